/*
 * Every check reads the store again on each call, through the application Context held in Koin. So
 * a new value counts at once, and Koin must be started first.
 */
package com.welsalia.common.util

import android.content.Context
import org.koin.core.context.GlobalContext

/**
 * The remote switches, kept as strings in one settings store ("1" is on). A switch that was never
 * set is off. Several names stand for one switch; each hands on to [getConfig].
 */
object AdSwitchUtil {
    private const val MAIN_SWITCH = "is_open"
    private const val AD_FREE = "is_ad_free"
    private const val SECURE_SCREEN = "is_secure_screen"

    /**
     * Reads the "ad_switch" preferences on each call. Any value other than exactly "1", such as
     * "true" or "01", also counts as off.
     */
    fun getConfig(key: String): String? = GlobalContext.get().get<Context>()
        .getSharedPreferences("ad_switch", Context.MODE_PRIVATE).getString(key, null)

    fun isSwitchOn(key: String) = getConfig(key) == "1"
    fun isEnabled(key: String) = isSwitchOn(key)
    fun isAdEnabled(key: String) = isSwitchOn(key)

    fun isSwitchOn() = isSwitchOn(MAIN_SWITCH)
    fun isEnabled() = isSwitchOn(MAIN_SWITCH)
    fun isOpen() = isSwitchOn(MAIN_SWITCH)

    fun isAdFree() = isSwitchOn(AD_FREE)
    fun isAdBlocked() = isSwitchOn(AD_FREE)
    fun isAdDisabled() = isSwitchOn(AD_FREE)
    fun isAdClosed() = isSwitchOn(AD_FREE)

    fun isSecureScreen() = isSwitchOn(SECURE_SCREEN)
    fun isFlagSet() = isSwitchOn(SECURE_SCREEN)
}
