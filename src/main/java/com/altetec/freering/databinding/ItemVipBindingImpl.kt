/*
 * Shows a goods row's name and price and marks the row selected when its item equals the view
 * model's selected goods. The selected goods is a LiveData watched in slot 0. A change there calls
 * onFieldChange, marks the binding dirty and makes the library rebind each row bound to that view
 * model.
 */
package com.altetec.freering.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.altetec.freering.data.bean.VipGoodBean
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

class ItemVipBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ItemVipBinding(bindingComponent, root, 1) {

    /**
     * mapBindings looks for 3 bound views; indexes 1 and 2 are the name and price text views.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    private val name = bindings[1] as TextView
    private val price = bindings[2] as TextView
    private var dirty = true

    init {
        setRootTag(root)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            5 -> setItem(variable as VipGoodBean?)
            22 -> setVm(variable as AhzyVipViewModel?)
            else -> return false
        }
        return true
    }

    override fun setItem(item: VipGoodBean?) {
        mItem = item
        invalidateAll()
    }

    override fun setVm(vm: AhzyVipViewModel?) {
        mVm = vm
        invalidateAll()
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        dirty = true
        return true
    }

    override fun executeBindings() {
        dirty = false
        val selectedGood = mVm?.selectedGood
        // Passing null when vm is null drops any earlier registration; the LiveData is observed
        // only once a lifecycle owner is set on this binding.
        updateLiveDataRegistration(0, selectedGood)
        name.text = mItem?.name
        // Example: a price of 30 shows as ¥30; a null item leaves the text null.
        price.text = mItem?.let { "¥" + it.price }
        // Example: when the selected value is item A, A's row is selected and B's is not. With no
        // vm, selectedGood is null and no row is selected.
        root.isSelected = mItem != null && mItem == selectedGood?.value
    }
}
