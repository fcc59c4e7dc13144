// Stand-in for the maker's interstitial listener (an ad service, not rebuilt): runs onClose when
// the interstitial closes.
package com.welsalia.common.topon

import com.welsalia.topon.module.interstitial.InterstitialCallback

class InterstitialAdListener(onShow: Any?, onError: Any?, private val onClose: () -> Unit) : InterstitialCallback() {
    override fun onAdClose() = onClose()
}
