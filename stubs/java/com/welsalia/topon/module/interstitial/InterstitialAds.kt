// Stand-in for the maker's TopOn ad module (an ad service, not rebuilt): no interstitial is ever
// shown; each one reports closed at once, before its timeout could come, so timeoutAction never
// runs and the follow-up runs once.
package com.welsalia.topon.module.interstitial

import android.app.Activity

object InterstitialAds {
    fun show(
        activity: Activity,
        adUnitId: String,
        timeoutMillis: Long = 0L,
        listener: InterstitialCallback? = null,
        timeoutAction: (() -> Unit)? = null,
        callback: InterstitialCallback? = null
    ) {
        listener?.onAdClose()
        callback?.onAdClose()
    }

    fun showInterstitial(activity: Activity, adUnitId: String) = show(activity, adUnitId)
}
