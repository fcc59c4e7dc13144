/*
 * Binds a layout whose root view is the RecyclerView itself, so the root is cast and passed
 * straight in without mapBindings. A root of any other type makes construction throw on the cast.
 */
package com.altetec.freering.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView

class FragmentWorksListBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    FragmentWorksListBinding(bindingComponent, root, 0, root as RecyclerView) {

    init {
        setRootTag(root)
    }

    override fun setVariable(variableId: Int, value: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
}
