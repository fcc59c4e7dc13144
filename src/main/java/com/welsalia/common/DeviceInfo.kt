/*
 * Answers questions about this install for its callers: the channel, the brand, and five names for
 * one switch. Every ad, VIP and limit check returns AdSwitchUtil.isAdFree().
 */
package com.welsalia.common

import android.content.Context
import android.os.Build
import com.welsalia.base.util.ChannelUtil
import com.welsalia.common.util.AdSwitchUtil

/**
 * What this install may show. A privileged install (the ad-free switch is on) shows no ads, opens
 * no VIP page and has no free-use limit.
 */
object DeviceInfo {
    /**
     * Null when the manifest carries no CHANNEL string.
     */
    fun getChannel(context: Context) = ChannelUtil.getChannel(context)

    /** Build.BRAND in lower case, as the callers compare it ("honor"). */
    fun getBrand(context: Context): String? = Build.BRAND?.lowercase()

    fun isPrivileged(context: Context) = AdSwitchUtil.isAdFree()
    fun isAdFree(context: Context) = isPrivileged(context)
    fun isAdRestricted(context: Context) = isPrivileged(context)
    fun shouldHideAd(context: Context) = isPrivileged(context)
    fun shouldBlockVipPage(context: Context) = isPrivileged(context)
}
