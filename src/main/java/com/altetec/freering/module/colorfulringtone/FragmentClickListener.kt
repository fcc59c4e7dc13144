/*
 * Routes a click to one of two fragment actions chosen by type: 0 finishes the colorful ringtone
 * page, and any other value runs a ShowHomeTabAction through the mine fragment's
 * runWithInterstitial.
 */
package com.altetec.freering.module.colorfulringtone

import android.view.View
import com.welsalia.base.arch.BaseVMFragment
import com.altetec.freering.module.mine.ShowHomeTabAction
import com.altetec.freering.module.mine.VestMineFragment

class FragmentClickListener(val fragment: BaseVMFragment, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {

        // The casts assume the fragment matches the type, so a mismatch throws ClassCastException.
        when (type) {
            0 -> {
                (fragment as VestColorfulRingtoneFragment).finishPage()
            }

            else -> {

                (fragment as VestMineFragment).runWithInterstitial(ShowHomeTabAction(fragment))

            }
        }
    }


}
