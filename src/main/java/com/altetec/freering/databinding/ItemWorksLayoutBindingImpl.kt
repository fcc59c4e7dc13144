/*
 * Fills a works row: the name of the item's file goes into a text view and the click listener goes
 * onto a rename view. Each setter stores into the base field and marks the binding dirty, and
 * executeBindings writes both at once. A null item or a null file leaves the name null.
 */
package com.altetec.freering.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import entity.WmFileEntity

class ItemWorksLayoutBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ItemWorksLayoutBinding(bindingComponent, root, 0) {
    private val name = bindings[1] as TextView
    private val rename = bindings[2] as View
    /**
     * True from construction so the first pass fills the row; executeBindings clears it before
     * writing.
     */
    private var dirty = true

    /**
     * mapBindings collects 3 bound views: root at index 0, then the name text and the rename view
     * read above.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    init {
        setRootTag(root)
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            5 -> setItem(value as WmFileEntity?)
            13 -> setOnClickListener(value as View.OnClickListener?)
            else -> return false
        }
        return true
    }

    override fun setItem(item: WmFileEntity?) {
        mItem = item
        invalidateAll()
    }

    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        mOnClickListener = onClickListener
        invalidateAll()
    }

    override fun hasPendingBindings() = dirty

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {
        dirty = false
        name.text = mItem?.file?.name
        rename.setOnClickListener(mOnClickListener)
    }
}
