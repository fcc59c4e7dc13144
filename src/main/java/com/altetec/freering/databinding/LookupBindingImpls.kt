/*
 * Each class fills the abstract hooks of one layout's binding with no-ops: setVariable answers
 * false for every id, hasPendingBindings is always false, and invalidateAll and executeBindings do
 * nothing, so executePendingBindings changes no view. All pass a local field count of 0, so none
 * of them observes a field, and onFieldChange only answers false.
 */
package com.altetec.freering.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

// Bindings of the layouts that bind nothing: their pages look their views up by id, and no screen
// shows activity_vest_rank_detail, item_ringtone or item_rank_list_top_3.

class ActivityVestRankBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ActivityVestRankBinding(bindingComponent, root, 0) {
    /**
     * A caller setting a variable by id learns from false that this layout has no such variable,
     * instead of getting an exception.
     */
    override fun setVariable(variableId: Int, value: Any?) = false
    /**
     * Always false: this binding never reports work waiting to be written to its views.
     */
    override fun hasPendingBindings() = false
    /**
     * Does not call requestRebind, so invalidating schedules no frame callback.
     */
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    /**
     * Empty, so every text, list or listener on this page is set by the page's own code.
     */
    override fun executeBindings() {}
}

class ActivityVestRankDetailBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ActivityVestRankDetailBinding(bindingComponent, root, 0) {
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
}

class ActivityVestRankDetailNewBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ActivityVestRankDetailNewBinding(bindingComponent, root, 0) {
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
}

class ActivityVestSearchBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ActivityVestSearchBinding(bindingComponent, root, 0) {
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
}

/**
 * If a page gets this layout through MYBaseFragment.getLayoutId, the binding name maps to
 * fragment_vest_colorful_ringtong_list.
 */
class FragmentVestColorfulRingtongListBindingImpl(bindingComponent: DataBindingComponent?, root: View) : FragmentVestColorfulRingtongListBinding(bindingComponent, root, 0) {
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
}

/**
 * Through MYBaseFragment.getLayoutId this binding's name maps to fragment_vest_home.
 */
class FragmentVestHomeBindingImpl(bindingComponent: DataBindingComponent?, root: View) : FragmentVestHomeBinding(bindingComponent, root, 0) {
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
}

/**
 * The digit gets its own underscore in MYBaseFragment.getLayoutId, giving item_rank_list_top_3. An
 * adapter binding rows through setVariable gets false here.
 */
class ItemRankListTop3BindingImpl(bindingComponent: DataBindingComponent?, root: View) : ItemRankListTop3Binding(bindingComponent, root, 0) {
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
}

/**
 * An adapter that binds rows by setVariable gets false for every id here and has to fill the row's
 * views directly.
 */
class ItemRingtoneBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ItemRingtoneBinding(bindingComponent, root, 0) {
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
}
