package com.altetec.freering.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.altetec.freering.R
import com.google.android.material.appbar.AppBarLayout

class FragmentVestHomeBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentVestHomeBinding(bindingComponent, root, 0, bindings[1] as AppBarLayout, bindings[2] as TextView, bindings[0] as SwipeRefreshLayout, bindings[3] as TextView) {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null,
        SparseIntArray().apply {
            put(R.id.app_bar, 1)
            put(R.id.search_bar, 2)
            put(R.id.video, 3)
        }))

    init {
        root.tag = null
        setRootTag(root)
    }

    override fun setVariable(variableId: Int, value: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
}
