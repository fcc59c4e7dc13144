/*
 * Binds one RankListBean to a layout whose root is a TextView and shows the bean's name there.
 * setItem marks the binding dirty and requests a rebind for the next pass.
 */
package com.altetec.freering.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.altetec.freering.data.bean.ring.RankListBean

class ItemRankListBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ItemRankListBinding(bindingComponent, root, 0) {
    private var dirty = true

    init {
        root.tag = null
        setRootTag(root)
    }

    /**
     * Stores the value and returns true only for id 5. For example, setVariable(5, bean) sets
     * mItem, while setVariable(3, bean) returns false and leaves mItem alone.
     */
    override fun setVariable(variableId: Int, value: Any?) = (variableId == 5).also { if (it) setItem(value as RankListBean?) }

    override fun setItem(item: RankListBean?) {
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
        (root as TextView).text = mItem?.name
    }
}
