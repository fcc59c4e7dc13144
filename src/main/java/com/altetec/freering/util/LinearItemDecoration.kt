/*
 * Leaves a one-dp gap, truncated to whole pixels, below every row: 3 pixels at density 3.0, and 1
 * pixel at 1.5.
 */
package com.altetec.freering.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LinearItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = view.resources.displayMetrics.density.toInt()
    }
}
