/*
 * Builds the download-item binding from eight mapBindings slots. Slots 0 and 4 to 7 go to the base
 * views, and slots 1 to 3 become private play, title and labels views that only executeBindings
 * touches. Each setter stores its value, sets dirty and requests a rebind. The next
 * executeBindings then pushes the listener, the file name and the joined label names into those
 * views together.
 */
package com.altetec.freering.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.altetec.freering.R
import com.altetec.freering.data.bean.ring.Labels
import com.welsalia.modulecommon.view.LeftSlideView
import java.io.File

class ItemDownloadBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ItemDownloadBinding(bindingComponent, root, 0, bindings[4] as View, bindings[7] as TextView,
        bindings[0] as LeftSlideView, bindings[5] as View, bindings[6] as TextView) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds))

    private val play = bindings[1] as View
    private val title = bindings[2] as TextView
    private val labelsView = bindings[3] as TextView
    private var dirty = true

    init {
        setRootTag(root)
    }

    @Suppress("UNCHECKED_CAST")
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Id 5 routes to setItem, 6 to setLabels and 13 to setOnClickListener. Any other id
        // returns false and changes nothing, and a value of the wrong type throws on the cast.
        when (variableId) {
            5 -> setItem(variable as File?)
            6 -> setLabels(variable as List<Labels>?)
            13 -> setOnClickListener(variable as View.OnClickListener?)
            else -> return false
        }
        return true
    }

    override fun setItem(item: File?) {
        mItem = item
        invalidateAll()
    }

    override fun setLabels(labels: List<Labels>?) {
        mLabels = labels
        invalidateAll()
    }

    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        mOnClickListener = onClickListener
        invalidateAll()
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {
        dirty = false
        play.setOnClickListener(mOnClickListener)
        title.text = mItem?.name
        // Names are joined with single spaces, so labels named Pop and Rock show as "Pop Rock". An
        // empty list gives an empty string, and a null list leaves the text null.
        labelsView.text = mLabels?.joinToString(" ") { it.name }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.content, 4)
            put(R.id.menu, 5)
            put(R.id.set_ring, 6)
            put(R.id.delete, 7)
        }
    }
}
