// Stand-in for the maker's rewarded-ad helper (an ad service, not rebuilt): no ad is shown and the
// reward is reported at once.
package com.welsalia.common.topon

import android.app.Activity

object RewardAdManager {
    fun showRewardAd(activity: Activity, key: String, callback: (Boolean) -> Unit) = callback(true)
}
