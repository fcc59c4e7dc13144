package com.altetec.freering.module.home.local

import com.welsalia.common.topon.RewardAdManager

class ScanRewardRequester(
    private val f: LocalMusicFragment
) : () -> Unit {
    override fun invoke() {
        val action = ScanRewardAction(f)
        // The scan runs only after the reward ad reports success.
        RewardAdManager.showRewardAd(f.requireActivity(), "reward_ad_scan_local", RewardResultCallback(action))
    }
}
