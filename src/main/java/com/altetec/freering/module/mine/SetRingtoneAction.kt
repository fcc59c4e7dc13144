/*
 * Sets the given file as the ringtone through RingtoneSetter, then shows a success toast without
 * checking any result.
 */
package com.altetec.freering.module.mine

import com.altetec.freering.module.base.RingtoneSetter
import ext.ToastUtil
import java.io.File

internal class SetRingtoneAction(private val activity: VestDownloadActivity, private val item: File) : () -> Unit {

    override fun invoke() {
        RingtoneSetter.setRingtone(activity.requireContext(), item)
        ToastUtil.show(activity, "设置成功")
    }

}
