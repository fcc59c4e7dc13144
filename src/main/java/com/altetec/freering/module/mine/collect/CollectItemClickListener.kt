/*
 * Attaches a click handler to the ivCollect image of each collected-ring row, passing action code
 * 1, the owning fragment and that row's CollectRing to ActionClickListener.
 */
package com.altetec.freering.module.mine.collect

import android.view.View
import android.widget.ImageView

import listener.ActionClickListener

import com.altetec.freering.R
import com.altetec.freering.data.bean.ring.CollectRing

import adapter.ItemViewBinder

class CollectItemClickListener(val fragment: CollectListFragment) : ItemViewBinder {
    override fun bindItemView(itemView: View, view: View, item: Any, position: Int) {
        // Throws ClassCastException if the adapter binds any item that is not a CollectRing.
        val data = item as CollectRing
        fragment.apply {
            itemView.findViewById<ImageView>(R.id.ivCollect).setOnClickListener(ActionClickListener(1, fragment, data))
        }
    }
}
