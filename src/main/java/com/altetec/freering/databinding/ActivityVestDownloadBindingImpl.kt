/*
 * Binds the download layout to VestDownloadViewModel and observes its isEmptyState LiveData to
 * show or hide the empty view. setVm and every LiveData change mark the binding dirty and request
 * a rebind. executeBindings then re-registers the LiveData and re-reads its value.
 */
package com.altetec.freering.databinding

import adapter.ViewAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.altetec.freering.R
import com.altetec.freering.module.mine.VestDownloadViewModel

/**
 * Four slots: 1 is the empty view, 2 is back and 3 is the recycler, found by id; there is one
 * observed field, in slot 0.
 */
class ActivityVestDownloadBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ActivityVestDownloadBinding(bindingComponent, root, 1, bindings[2] as TextView, bindings[3] as RecyclerView) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    private val emptyView = bindings[1] as TextView
    private var dirty = true

    init {
        setRootTag(root)
    }

    override fun setVariable(variableId: Int, variable: Any?) =
        (variableId == 22).also { if (it) setVm(variable as VestDownloadViewModel?) }

    override fun setVm(vm: VestDownloadViewModel?) {
        mVm = vm
        invalidateAll()
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        dirty = true
        return true
    }

    override fun executeBindings() {
        dirty = false
        val isEmptyState = mVm?.isEmptyState
        updateLiveDataRegistration(0, isEmptyState)
        // Visible only for exactly true: false, a null value or a null vm all give GONE.
        ViewAdapters.setVisible(emptyView, isEmptyState?.value == true)
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.back, 2)
            put(R.id.recycler_view, 3)
        }
    }
}
