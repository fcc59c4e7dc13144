// Stand-in for the AnyThink (TopOn) ad SDK's native ad view (not served): a plain container that
// no ad ever fills.
package com.anythink.nativead.api

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ATNativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
