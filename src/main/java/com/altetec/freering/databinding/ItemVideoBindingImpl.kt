/*
 * Shows a video item's title in the layout's root, which must be a TextView or executeBindings
 * throws a ClassCastException. Only variable id 5 is accepted; setting it stores the item and
 * requests a rebind, and a null item leaves the text null.
 */
package com.altetec.freering.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.altetec.freering.data.bean.VideoBean

class ItemVideoBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ItemVideoBinding(bindingComponent, root, 0) {
    /**
     * True from construction so the first pending-bindings pass writes the title once.
     */
    private var dirty = true

    init {
        setRootTag(root)
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != 5) return false
        setItem(value as VideoBean?)
        return true
    }

    override fun setItem(item: VideoBean?) {
        mItem = item
        invalidateAll()
    }

    override fun hasPendingBindings() = dirty

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {
        dirty = false
        (root as TextView).text = mItem?.title
    }
}
