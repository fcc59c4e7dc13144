/*
 * Switches the host activity's TabHost to HOME_TAB_INDEX (0). requireActivity throws if the
 * fragment is not attached to an activity.
 */
package com.altetec.freering.module.mine

import android.widget.TabHost
import com.altetec.freering.R

internal class ShowHomeTabAction2(private val fragment: VestMineFragment) : () -> Unit {

    override fun invoke() {
        val activity = fragment.requireActivity()
        val tabHost = activity.findViewById<TabHost>(R.id.tab_host)
        tabHost.currentTab = VestMineFragment.HOME_TAB_INDEX
    }

}
