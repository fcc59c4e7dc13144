package com.altetec.freering.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

class ActivityVestVideoSampleCallInBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ActivityVestVideoSampleCallInBinding(bindingComponent, root, 0) {
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
}
