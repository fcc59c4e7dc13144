/*
 * The launch order is the layout, then the stored POLICY_AGREED flag, then the interstitial, then
 * jumpToMain when the interstitial closes. jumpToMain does nothing here and is left for
 * subclasses. Subclasses supply the layout, the ad unit id and the ad configurations.
 */
package com.welsalia.common.module

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.rainy.dialog.CommonBindDialog
import com.welsalia.common.module.policy.PolicyDialogBinder
import com.welsalia.topon.TopOnGlobalCallBack
import com.welsalia.topon.module.interstitial.InterstitialAds
import com.welsalia.topon.module.interstitial.InterstitialCallback
import util.PrefsUtil

/**
 * The launcher page: asks for agreement to the privacy policy on the first start, then shows the
 * splash ad and goes on to the main page once it closes.
 */
abstract class AhzySplashActivity : AppCompatActivity() {
    class AdConfig(val adUnitIds: Array<String>, val adType: TopOnGlobalCallBack.AdType)

    abstract fun getAdConfigs(): List<AdConfig>

    abstract fun getLayoutId(): Int

    abstract fun getAdUnitId(): String

    /** Opened from a notification rather than the launcher. */
    val isNotifyIntent get() = intent.getBooleanExtra(NOTIFY, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // Once agreement is stored, later launches skip the dialog. A missing value counts as not
        // agreed.
        if (PrefsUtil.prefs(this).getBoolean(POLICY_AGREED, false)) {
            showSplashAd()
        } else {
            // The lambda handed to PolicyDialogBinder stores the agreement before showing the ad,
            // so the dialog appears again only if that lambda never runs.
            CommonBindDialog().also(PolicyDialogBinder(this, null) {
                PrefsUtil.put(this, POLICY_AGREED, true)
                showSplashAd()
            }).show(this)
        }
    }

    fun showSplashAd() = InterstitialAds.show(this, getAdUnitId(), callback = object : InterstitialCallback() {
        override fun onAdClose() = jumpToMain()
    })

    open fun jumpToMain() {}

    companion object {
        const val NOTIFY = "is_notify"
        const val POLICY_AGREED = "policy_agreed"
    }
}
