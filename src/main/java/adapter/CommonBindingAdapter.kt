/*
 * Forwards click and visibility bindings to ViewAdapters, so both share one implementation.
 */
package adapter

import android.view.View

object CommonBindingAdapter {
    fun bindClick(view: View, action: (() -> Unit)?) = ViewAdapters.setOnClickAction(view, action)

    fun bindVisibility(view: View, visible: Boolean) = ViewAdapters.setVisible(view, visible)
}
