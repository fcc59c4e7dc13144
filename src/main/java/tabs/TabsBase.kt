/*
 * Builds each tab's indicator in code and adds one tab per fragment class to the host. The icon,
 * selected-icon and title arrays are read at the same index as fragmentClasses, so each must be at
 * least as long. host.setup runs before any addTab, in the order the host needs.
 */
package tabs

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost

/** The tabs of a tab host: one per fragment class, each with its icon for each state over its title. */
abstract class TabsBase(
    private val host: StableFragmentTabHost,
    private val manager: FragmentManager,
    private val activity: FragmentActivity
) {
    abstract val fragmentClasses: Array<Class<*>>
    abstract val contentId: Int
    abstract val indicatorColor: Int
    abstract val tabIcons: Array<Int>
    abstract val tabSelectedIcons: Array<Int>
    abstract val tabTitles: Array<Int>

    fun setup() {
        host.setup(manager, contentId)
        val selected = intArrayOf(android.R.attr.state_selected)
        // Selected titles take indicatorColor; every other state falls through to the empty state
        // set, which is gray. The empty set matches every state, so it must come last.
        val colors = ColorStateList(arrayOf(selected, intArrayOf()), intArrayOf(ContextCompat.getColor(activity, indicatorColor), Color.GRAY))
        fragmentClasses.forEachIndexed { i, fragmentClass ->
            val icon = StateListDrawable().apply {
                addState(selected, ContextCompat.getDrawable(activity, tabSelectedIcons[i]))
                // Added after the selected state for the same reason: the empty set matches
                // everything, so it is the fallback.
                addState(intArrayOf(), ContextCompat.getDrawable(activity, tabIcons[i]))
            }
            val indicator = TextView(activity).apply {
                setText(tabTitles[i])
                setTextColor(colors)
                gravity = Gravity.CENTER
                setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null)
            }
            // The class name serves as the tab tag, so each fragment class yields one distinct
            // tab.
            host.addTab(host.newTabSpec(fragmentClass.name).setIndicator(indicator), fragmentClass, null)
        }
    }
}
