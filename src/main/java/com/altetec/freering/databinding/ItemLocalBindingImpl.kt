/*
 * Binds one Music to a layout whose root is a TextView: setViewModel stores it and requests a
 * rebind, and executeBindings writes the music item's title into the root.
 */
package com.altetec.freering.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.altetec.freering.data.bean.Music

class ItemLocalBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ItemLocalBinding(bindingComponent, root, 0) {
    private var dirty = true

    init {
        setRootTag(root)
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != 21) return false
        setViewModel(value as Music?)
        return true
    }

    override fun setViewModel(viewModel: Music?) {
        mViewModel = viewModel
        invalidateAll()
    }

    override fun hasPendingBindings() = dirty

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {
        // Dirty is cleared before binding. A null Music or a null mMusicItem sets the text to
        // null, and a root that is not a TextView throws on the cast below.
        dirty = false
        (root as TextView).text = mViewModel?.mMusicItem?.title
    }
}
