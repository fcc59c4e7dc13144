/*
 * Binds a layout whose root is the ATNativeAdView itself, so the root is cast directly instead of
 * being looked up through mapBindings. Any other root type throws at construction.
 */
package com.altetec.freering.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.anythink.nativead.api.ATNativeAdView

class ItemAdBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    ItemAdBinding(bindingComponent, root, 0, root as ATNativeAdView) {

    init {
        setRootTag(root)
    }

    override fun setVariable(variableId: Int, value: Any?) = false
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
}
