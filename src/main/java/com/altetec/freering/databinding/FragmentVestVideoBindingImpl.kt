/*
 * Builds the video-screen binding. mapBindings collects four slots, and slots 1, 3 and 2 are
 * handed to the base as back, rvVideo and tabLayout. The layout has no variables, so every binding
 * hook does nothing.
 */
package com.altetec.freering.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.altetec.freering.R
import com.google.android.material.tabs.TabLayout

class FragmentVestVideoBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentVestVideoBinding(bindingComponent, root, 0, bindings[1] as TextView, bindings[3] as RecyclerView, bindings[2] as TabLayout) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    init {
        setRootTag(root)
    }

    override fun setVariable(variableId: Int, value: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}

    /**
     * Gives each view id the slot the constructor reads: back 1, tab_layout 2, rv_video 3.
     * Changing a number here without changing the matching index above casts the wrong view.
     */
    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.back, 1)
            put(R.id.tab_layout, 2)
            put(R.id.rv_video, 3)
        }
    }
}
