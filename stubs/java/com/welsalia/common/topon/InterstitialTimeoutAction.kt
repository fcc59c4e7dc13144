// Stand-in for the maker's interstitial timeout (an ad service, not rebuilt): what runs when an
// interstitial has not closed in time.
package com.welsalia.common.topon

class InterstitialTimeoutAction(activity: Any?, private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
