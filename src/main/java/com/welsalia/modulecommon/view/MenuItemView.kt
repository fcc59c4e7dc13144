/*
 * A LinearLayout whose rightView is looked up again on each read, so it follows children added or
 * removed later.
 */
package com.welsalia.modulecommon.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/** A row of the "mine" menu: its children in the layout, the last one on the right. */
class MenuItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val rightView: View get() = getChildAt(childCount - 1)
}
