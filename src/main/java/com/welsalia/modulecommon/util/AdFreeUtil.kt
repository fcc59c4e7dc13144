/*
 * Passes through to AdSwitchUtil's is_ad_free switch, so it stays false until that key holds "1".
 */
package com.welsalia.modulecommon.util

import com.welsalia.common.util.AdSwitchUtil

object AdFreeUtil {
    fun isAdFree() = AdSwitchUtil.isAdFree()
}
