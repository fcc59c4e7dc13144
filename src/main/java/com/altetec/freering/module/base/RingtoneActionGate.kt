/*
 * show finds the activity from a fragment or activity owner, then wraps the action: with the ad
 * switch on, it runs only when the reward ad callback reports true. With the dialog switch off,
 * the wrapped action runs at once; otherwise it runs from the confirm button, and cancelling drops
 * it. execute makes the same call.
 */
package com.altetec.freering.module.base

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.welsalia.common.topon.RewardAdManager
import com.welsalia.common.util.AdSwitchUtil

/** Runs a set-ringtone action after a confirm dialog and a rewarded ad, each while its switch is on. */
object RingtoneActionGate {
    fun show(owner: LifecycleOwner, dialogKey: String, adKey: String, action: () -> Unit) {
        // Any owner that is neither a Fragment nor an Activity fails this cast.
        val activity = if (owner is Fragment) owner.requireActivity() else owner as Activity
        val gated = if (AdSwitchUtil.isAdEnabled(adKey)) {
            { RewardAdManager.showRewardAd(activity, adKey) { if (it) action() } }
        } else action
        if (!AdSwitchUtil.isEnabled(dialogKey)) return gated()
        AlertDialog.Builder(activity).setMessage("确定设为铃声吗？")
            .setPositiveButton("确定") { _, _ -> gated() }.setNegativeButton("取消", null).show()
    }

    fun execute(owner: LifecycleOwner, dialogKey: String, adKey: String, action: () -> Unit) = show(owner, dialogKey, adKey, action)
}
