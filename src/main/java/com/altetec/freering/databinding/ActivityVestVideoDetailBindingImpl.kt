/*
 * Binds the two views of the video-detail layout and keeps the VestVideoDetailViewModel passed in.
 * It binds nothing from that view model, so every rebind hook does nothing.
 */
package com.altetec.freering.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.altetec.freering.R
import com.altetec.freering.module.video.VestVideoDetailViewModel

/**
 * There are no observed fields; the ViewPager2 fills slot 1 and the return text fills slot 2, both
 * found by id.
 */
class ActivityVestVideoDetailBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ActivityVestVideoDetailBinding(bindingComponent, root, 0, bindings[2] as TextView, bindings[1] as ViewPager2) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    init {
        setRootTag(root)
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Only 22 is accepted, the same id the other bindings use for vm; other ids return false.
        if (variableId != 22) return false
        setVm(value as VestVideoDetailViewModel?)
        return true
    }

    /**
     * There is no invalidateAll here: executeBindings reads nothing, so a new vm needs no rebind.
     */
    override fun setVm(vm: VestVideoDetailViewModel?) {
        mVm = vm
    }

    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.view_pager, 1)
            put(R.id.ic_return, 2)
        }
    }
}
