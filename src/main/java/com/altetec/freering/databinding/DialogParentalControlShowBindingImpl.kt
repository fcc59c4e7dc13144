/*
 * Binds the parental-control dialog's check view and close view, found by id, into slots 1 and 2.
 * There are no variables and no observed fields, so every binding hook does nothing.
 */
package com.altetec.freering.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.altetec.freering.R

class DialogParentalControlShowBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    DialogParentalControlShowBinding(bindingComponent, root, 0, bindings[1] as CheckedTextView, bindings[2] as TextView) {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null,
        SparseIntArray().apply {
            put(R.id.checkedTextView, 1)
            put(R.id.close, 2)
        }))

    init {
        // Clears the root's plain tag first; setRootTag then ties the root to this binding so
        // getBinding can find it.
        root.tag = null
        setRootTag(root)
    }

    override fun setVariable(variableId: Int, value: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
}
