/*
 * Binds the local-music layout. The public constructor has mapBindings collect three view slots,
 * and the private one casts slot 2 to rvLocal and slot 1 to a click target. executeBindings then
 * points that target at the current page's scan(). Only setPage marks the binding dirty and
 * requests a rebind, so a page change reaches the listener on the next pass. setViewModel just
 * stores its value, since executeBindings never reads it.
 */
package com.altetec.freering.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.altetec.freering.R
import com.altetec.freering.module.home.local.LocalMusicFragment
import com.altetec.freering.module.home.local.LocalMusicViewModel

class FragmentLocalMusicBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentLocalMusicBinding(bindingComponent, root, 0, bindings[2] as RecyclerView) {
    private val scan = bindings[1] as View
    /**
     * Starts true so that the first pending-bindings pass runs executeBindings even if nothing was
     * set; executeBindings resets it.
     */
    private var dirty = true

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    init {
        setRootTag(root)
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            17 -> setPage(value as LocalMusicFragment?)
            21 -> setViewModel(value as LocalMusicViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: LocalMusicFragment?) {
        mPage = page
        invalidateAll()
    }

    override fun setViewModel(viewModel: LocalMusicViewModel?) {
        mViewModel = viewModel
    }

    override fun hasPendingBindings() = dirty

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {
        dirty = false
        val page = mPage
        // The listener captures the page read at bind time, and a null page clears the listener so
        // that a click does nothing.
        scan.setOnClickListener(if (page == null) null else View.OnClickListener { page.scan() })
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.rv_local, 2)
        }
    }
}
