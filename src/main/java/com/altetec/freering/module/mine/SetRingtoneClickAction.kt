/*
 * Handles a set-ringtone click by passing RingtoneActionGate two switch keys and a
 * SetRingtonePermissionAction for the clicked file as the action to run.
 */
package com.altetec.freering.module.mine

import com.altetec.freering.module.base.RingtoneActionGate
import java.io.File

internal class SetRingtoneClickAction(private val activity: VestDownloadActivity) : (File) -> Unit {

    override fun invoke(item: File) {
        RingtoneActionGate.execute(activity, "is_show_dialog_on_set_ringtone", "is_show_ad_on_set_ringtone", SetRingtonePermissionAction(activity, item))
    }

}
