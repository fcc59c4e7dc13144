// Stand-in for the maker's TopOn ad module (an ad service, not rebuilt): the ad kinds it preloads.
package com.welsalia.topon

object TopOnGlobalCallBack {
    enum class AdType { INTERSTITIAL, REWARD }
}
