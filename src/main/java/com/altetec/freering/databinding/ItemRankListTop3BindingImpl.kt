package com.altetec.freering.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.altetec.freering.data.bean.ring.RankListBean

/** A rank board row: its name. */
class ItemRankListTop3BindingImpl(bindingComponent: DataBindingComponent?, root: View) : ItemRankListTop3Binding(bindingComponent, root, 0) {
    private val name = root as TextView
    private var dirty = true

    init {
        root.tag = null
        setRootTag(root)
    }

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
        name.text = mItem?.name
    }
}
