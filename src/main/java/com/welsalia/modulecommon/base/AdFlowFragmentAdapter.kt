/*
 * Both the count and each position read shouldInsertAd on every call. They agree with each other
 * only while it gives the same answer. Ad pages load their native ad when their view is created.
 */
package com.welsalia.modulecommon.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.anythink.nativead.api.ATNativeAdView
import com.welsalia.topon.module.nativee.NativeAdHelper2

/**
 * The pages of [inner] with a native ad page after every [adInterval] of them while [shouldInsertAd]
 * answers true: page p of inner shows at p + p / adInterval.
 */
class AdFlowFragmentAdapter(
    fragment: Fragment,
    private val inner: FragmentStateAdapter,
    val shouldInsertAd: () -> Boolean
) : FragmentStateAdapter(fragment) {
    val adInterval = 5

    /**
     * 12 inner pages give 12 + 2 = 14 pages with ads. 4 inner pages stay 4, since no ad follows
     * fewer than five.
     */
    override fun getItemCount() = inner.itemCount.let { if (shouldInsertAd()) it + it / adInterval else it }

    override fun createFragment(position: Int): Fragment = when {
        // Every sixth position (5, 11, 17) is an ad. Position 7 maps to inner page 7 - 7 / 6 = 6.
        !shouldInsertAd() -> inner.createFragment(position)
        (position + 1) % (adInterval + 1) == 0 -> AdPageFragment()
        else -> inner.createFragment(position - position / (adInterval + 1))
    }

    class AdPageFragment : Fragment() {
        /**
         * Loads the native_ad_video_flow placement into the page's own ad view.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            ATNativeAdView(requireContext()).also { NativeAdHelper2(requireActivity()).load("native_ad_video_flow", it) }
    }
}
