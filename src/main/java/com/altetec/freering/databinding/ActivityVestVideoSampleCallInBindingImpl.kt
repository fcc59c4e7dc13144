/*
 * Binds the call-in layout's close view, found by id, into slot 1. With no variables and no
 * observed fields, it accepts no variable and never rebinds.
 */
package com.altetec.freering.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.altetec.freering.R

class ActivityVestVideoSampleCallInBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ActivityVestVideoSampleCallInBinding(bindingComponent, root, 0, bindings[1] as TextView) {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null,
        SparseIntArray().apply { put(R.id.close, 1) }))

    init {
        // setRootTag lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root)
    }

    override fun setVariable(variableId: Int, value: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
}
