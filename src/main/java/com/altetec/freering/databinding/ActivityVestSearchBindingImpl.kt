package com.altetec.freering.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.altetec.freering.R

class ActivityVestSearchBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ActivityVestSearchBinding(bindingComponent, root, 0, bindings[1] as ImageView, bindings[2] as EditText, bindings[3] as SwipeRefreshLayout) {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null,
        SparseIntArray().apply {
            put(R.id.back, 1)
            put(R.id.search_edit, 2)
            put(R.id.swipe_refresh, 3)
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
