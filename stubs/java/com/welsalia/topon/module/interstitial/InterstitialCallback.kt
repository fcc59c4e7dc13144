// Stand-in for the maker's TopOn ad module (an ad service, not rebuilt): told when an interstitial
// has closed.
package com.welsalia.topon.module.interstitial

open class InterstitialCallback {
    open fun onAdClose() {}
}
