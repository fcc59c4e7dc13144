/*
 * Shows the "reward_ad_scan_local" reward ad and runs ScanRewardAction only when the callback
 * reports success.
 */
package com.altetec.freering.module.home.local

import com.welsalia.common.topon.RewardAdManager

class ScanRewardRequester(
    private val fragment: LocalMusicFragment
) : () -> Unit {
    override fun invoke() {
        val action = ScanRewardAction(fragment)
        RewardAdManager.showRewardAd(fragment.requireActivity(), "reward_ad_scan_local", RewardResultCallback(action))
    }
}
