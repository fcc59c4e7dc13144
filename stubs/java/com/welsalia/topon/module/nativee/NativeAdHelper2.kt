// Stand-in for the maker's TopOn ad module (an ad service, not rebuilt): no native ad is loaded,
// the container stays empty.
package com.welsalia.topon.module.nativee

import android.app.Activity
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner

class NativeAdHelper2(activity: Activity, owner: LifecycleOwner? = null) {
    fun load(placementId: String, container: FrameLayout) {}
}
