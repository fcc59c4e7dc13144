/*
 * Fills a ring row: the item's title goes into one text view and the click listener goes onto a
 * play image. Either setter stores its value in the base field and marks the binding dirty.
 * executeBindings, run later by the library, clears the flag and writes both values, so setting
 * the item and the listener in one frame updates the views together.
 */
package com.altetec.freering.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.altetec.freering.data.bean.ring.RingDataBean

class ItemRingtoneNewBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ItemRingtoneNewBinding(bindingComponent, root, 0) {
    private val title = bindings[1] as TextView
    private val play = bindings[2] as ImageView
    /**
     * Starts true so the first executePendingBindings fills the views even if no setter ran;
     * executeBindings clears it before writing.
     */
    private var dirty = true

    /**
     * mapBindings finds 3 bound views under root: slot 0 is root itself, and slots 1 and 2 are the
     * title and play views read above.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null))

    init {
        // Clears the plain tags that mapBindings matched the views by; setRootTag then links this
        // binding to root so it can be found from the view.
        root.tag = null
        title.tag = null
        play.tag = null
        setRootTag(root)
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            5 -> setItem(value as RingDataBean?)
            13 -> setOnClickListener(value as View.OnClickListener?)
            else -> return false
        }
        return true
    }

    override fun setItem(item: RingDataBean?) {
        mItem = item
        invalidateAll()
    }

    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        mOnClickListener = onClickListener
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
        title.text = mItem?.title
        play.setOnClickListener(mOnClickListener)
    }
}
