/*
 * Slides by scrolling the whole row horizontally between 0 and menuWidth, so the menu sits to the
 * right of the content. A horizontal drag is taken from the children only once it passes the touch
 * slop. On release, the row snaps fully open or shut.
 */
package com.welsalia.modulecommon.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import kotlin.math.abs

/** A row whose content slides left under the finger to show the menu on its right. */
class LeftSlideView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    lateinit var contentView: View
    lateinit var menuView: View
    /**
     * 140 dp in pixels, which is the end of the scroll range: 420 px on a 3x screen.
     */
    val menuWidth = (140 * resources.displayMetrics.density).toInt()
    private var downX = 0f
    private var downScrollX = 0

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            downX = event.x
            // Remembering the scroll at touch-down lets a drag start from a row that is already
            // open.
            downScrollX = scrollX
        }
        return event.action == MotionEvent.ACTION_MOVE && abs(event.x - downX) > ViewConfiguration.get(context).scaledTouchSlop
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Reuses the interception code to record the start point when no child took the down
            // event.
            MotionEvent.ACTION_DOWN -> onInterceptTouchEvent(event)
            MotionEvent.ACTION_MOVE -> scrollTo((downScrollX + downX - event.x).toInt().coerceIn(0, menuWidth), 0)
            // Past half the menu it snaps open, otherwise shut. With 420 px, a release at scrollX
            // 211 opens and one at 210 closes.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (scrollX > menuWidth / 2) scrollTo(menuWidth, 0) else close()
        }
        return true
    }

    fun close() = scrollTo(0, 0)
}
