/*
 * Asks for permission through PermissionRequester and hands it a SetRingtoneAction for the same
 * file as the step to run.
 */
package com.altetec.freering.module.mine

import com.welsalia.permission.PermissionRequester
import java.io.File

internal class SetRingtonePermissionAction(private val activity: VestDownloadActivity, private val item: File) : () -> Unit {

    override fun invoke() {
        PermissionRequester.request(activity, SetRingtoneAction(activity, item))
    }

}
