/*
 * Binds one CollectRing to a title TextView: setItem stores the item, marks the binding dirty and
 * requests a rebind, and executeBindings then copies the item's title into the view.
 */
package com.altetec.freering.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.altetec.freering.data.bean.ring.CollectRing

class ItemCollectRingBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    ItemCollectRingBinding(bindingComponent, root, 0) {

    /**
     * The title is slot 1 of a two-slot mapBindings result built without an id table; an empty
     * slot makes this cast throw during construction.
     */
    private val title = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null)[1] as TextView
    private var dirty = true

    init {
        setRootTag(root)
    }

    override fun setVariable(variableId: Int, variable: Any?) =
        (variableId == 5).also { if (it) setItem(variable as CollectRing?) }

    override fun setItem(item: CollectRing?) {
        mItem = item
        invalidateAll()
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {
        dirty = false
        // A null item sets the text to null, which clears the view.
        title.text = mItem?.title
    }
}
