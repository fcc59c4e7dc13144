/*
 * Inert binding for the video play item: it accepts no variables, never has pending bindings and
 * writes nothing, so the views keep whatever the layout or other code sets.
 */
package com.altetec.freering.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

class ItemVestVideoPlayBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ItemVestVideoPlayBinding(bindingComponent, root, 0) {
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
}
