/*
 * Saves the switch's checked state under the "parental_control" preference; if the fragment has no
 * context, such as when detached, the change is not stored.
 */
package com.altetec.freering.module.mine

import android.widget.CompoundButton
import util.PrefsUtil

class VestParentalControlSwitchListener(
    private val fragment: VestMineFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.context?.let { context ->
            PrefsUtil.put(context, "parental_control", isChecked)
        }
    }
}
