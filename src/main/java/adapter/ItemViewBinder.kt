/*
 * Contract for filling a list row's views from an item at a position.
 */
package adapter

import android.view.View

interface ItemViewBinder {
    fun bindItemView(itemView: View, view: View, item: Any, position: Int)
}
