/*
 * Binds the collect list layout, whose root is itself the RecyclerView, so no mapBindings lookup
 * is needed. A root of any other type fails the cast with a ClassCastException. With no variables,
 * nothing is ever bound.
 */
package com.altetec.freering.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView

class FragmentCollectListBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    FragmentCollectListBinding(bindingComponent, root, 0, root as RecyclerView) {

    init {
        setRootTag(root)
    }

    override fun setVariable(variableId: Int, variable: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
}
