/*
 * Gives each dialog, fragment and list item layout here a binding whose hooks are empty: no
 * variable id is accepted, nothing is ever pending, invalidating schedules no rebind, and
 * executing bindings writes no view. Each passes a local field count of 0, so no observable is
 * registered, and onFieldChange, which only answers false, has nothing to report.
 */
package com.altetec.freering.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

// Bindings of the layouts that bind no variables and no views.

class ActivityVestVideoSampleRingtoneBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ActivityVestVideoSampleRingtoneBinding(bindingComponent, root, 0) {
    /**
     * False for every id, so code that sets a variable by id on any of these bindings gets a
     * result it can check rather than an exception.
     */
    override fun setVariable(variableId: Int, value: Any?) = false
    /**
     * Always false: none of these bindings ever has view updates waiting.
     */
    override fun hasPendingBindings() = false
    /**
     * Empty: nothing is marked dirty and no rebind is requested.
     */
    override fun invalidateAll() {}
    /**
     * Only false, which tells the library no rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    /**
     * Writes nothing, so text, images and listeners on this layout come from the code that shows
     * it.
     */
    override fun executeBindings() {}
}

/**
 * Whatever this dialog shows beyond its layout is set by the code that opens it, since the binding
 * writes nothing.
 */
class DialogLoadingLayoutBindingImpl(bindingComponent: DataBindingComponent?, root: View) : DialogLoadingLayoutBinding(bindingComponent, root, 0) {
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
}

class DialogPlayPopBindingImpl(bindingComponent: DataBindingComponent?, root: View) : DialogPlayPopBinding(bindingComponent, root, 0) {
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
}

class DialogProgressLayoutBindingImpl(bindingComponent: DataBindingComponent?, root: View) : DialogProgressLayoutBinding(bindingComponent, root, 0) {
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
}

class DialogVideoMoveTipBindingImpl(bindingComponent: DataBindingComponent?, root: View) : DialogVideoMoveTipBinding(bindingComponent, root, 0) {
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
}

/**
 * As with the other dialogs here, the code that opens this dialog sets every value and click
 * handler itself.
 */
class DialogVipBindingImpl(bindingComponent: DataBindingComponent?, root: View) : DialogVipBinding(bindingComponent, root, 0) {
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
}

class DialogWatchVideoAdBindingImpl(bindingComponent: DataBindingComponent?, root: View) : DialogWatchVideoAdBinding(bindingComponent, root, 0) {
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
}

/**
 * If a page gets this layout through MYBaseFragment.getLayoutId, FragmentCallUp2Binding maps to
 * fragment_call_up_2, because an underscore goes between a letter and a following digit.
 */
class FragmentCallUp2BindingImpl(bindingComponent: DataBindingComponent?, root: View) : FragmentCallUp2Binding(bindingComponent, root, 0) {
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
}

/**
 * Through MYBaseFragment.getLayoutId this name maps to fragment_commend_list. setLifecycleOwner on
 * this binding observes nothing, as no LiveData is bound.
 */
class FragmentCommendListBindingImpl(bindingComponent: DataBindingComponent?, root: View) : FragmentCommendListBinding(bindingComponent, root, 0) {
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
}

/**
 * Through MYBaseFragment.getLayoutId this name maps to fragment_random_list.
 */
class FragmentRandomListBindingImpl(bindingComponent: DataBindingComponent?, root: View) : FragmentRandomListBinding(bindingComponent, root, 0) {
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
}

/**
 * Through MYBaseFragment.getLayoutId this name maps to fragment_vest_guide_page.
 */
class FragmentVestGuidePageBindingImpl(bindingComponent: DataBindingComponent?, root: View) : FragmentVestGuidePageBinding(bindingComponent, root, 0) {
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
}

/**
 * Through MYBaseFragment.getLayoutId this name maps to fragment_wall_paper_detail, with one
 * underscore before each inner capital.
 */
class FragmentWallPaperDetailBindingImpl(bindingComponent: DataBindingComponent?, root: View) : FragmentWallPaperDetailBinding(bindingComponent, root, 0) {
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
}

/**
 * Through MYBaseFragment.getLayoutId this name maps to fragment_wall_paper_list.
 */
class FragmentWallPaperListBindingImpl(bindingComponent: DataBindingComponent?, root: View) : FragmentWallPaperListBinding(bindingComponent, root, 0) {
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
}

/**
 * Through MYBaseFragment.getLayoutId this name maps to fragment_wall_paper_square.
 */
class FragmentWallPaperSquareBindingImpl(bindingComponent: DataBindingComponent?, root: View) : FragmentWallPaperSquareBinding(bindingComponent, root, 0) {
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
}

/**
 * An adapter that binds rows through setVariable gets false for every id here and has to fill the
 * item's views directly.
 */
class ItemBannerBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ItemBannerBinding(bindingComponent, root, 0) {
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
}

class ItemGuidePageBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ItemGuidePageBinding(bindingComponent, root, 0) {
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
}

class ItemHomeOrderBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ItemHomeOrderBinding(bindingComponent, root, 0) {
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
}

/**
 * Like the other item bindings here, it leaves filling the row to the adapter's own code.
 */
class ItemWallPaperBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ItemWallPaperBinding(bindingComponent, root, 0) {
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
}
