/*
 * Helpers that set a view's visibility, text colour and click handling from plain values.
 */
package adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

object ViewAdapters {
    fun setVisible(view: View, visible: Boolean) {
        // False gives GONE rather than INVISIBLE, so a hidden view takes no layout space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** [color] is "#RRGGBB"; null keeps the current colour. */
    fun setTextColor(view: TextView, color: String?) {
        color?.let { view.setTextColor(Color.parseColor(it)) }
    }

    fun setOnClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    /**
     * A null action passes a null listener, which clears any earlier click handling.
     */
    fun setOnClickAction(view: View, action: (() -> Unit)?) =
        view.setOnClickListener(action?.let { View.OnClickListener { it() } })
}
