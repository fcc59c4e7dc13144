package com.altetec.freering.module.home

import com.google.android.material.appbar.AppBarLayout

class SwipeRefreshOffsetListener(private val fragment: VestHomeFragment) :
    AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Pull-to-refresh only while the app bar is fully expanded
        fragment.mSwipeRefreshLayout?.also {
            // The offset is 0 when expanded and negative once collapsing starts.
            it.isEnabled = verticalOffset >= 0
        }
    }
}
