/*
 * Adapts the untyped callback to a typed one by casting the item to T. A wrong type fails only
 * where the item is used as T.
 */
package listener

import android.view.View

interface OnItemViewClickListener<T> : OnItemClickListener {
    fun onItemViewClick(parent: View, view: View, item: T, position: Int)

    @Suppress("UNCHECKED_CAST")
    override fun onItemClick(itemView: View, view: View, item: Any?, position: Int) =
        onItemViewClick(itemView, view, item as T, position)
}
