/*
 * Splash screen that lets the base class show splash ads while a progress bar advances in random
 * steps. getAdUnitId reads adUnitIds at adIndex. After the base handling, each jumpToMain call
 * moves to the next id and shows another splash ad. Once the ids run out it opens VestMainActivity
 * with CLEAR_TOP and SINGLE_TOP. A notification launch skips both and only finishes.
 */
package com.altetec.freering.module.splash

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.topon.TopOnGlobalCallBack
import com.altetec.freering.R
import com.altetec.freering.module.main.VestMainActivity
import com.qmuiteam.qmui.widget.QMUIProgressBar

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.random.Random

import statusbar.StatusBarHelper

/**
 * 闪屏页
 */
class VestSplashActivity : AhzySplashActivity() {

    /**
     * The interstitial and reward placements are handed to the base class alongside the splash
     * placement below.
     */
    override fun getAdConfigs(): List<AhzySplashActivity.AdConfig> {
        return listOf(
            AhzySplashActivity.AdConfig(
                arrayOf("TOPON_INTERSTITIAL_PLACEMENT_ID"),//插屏
                TopOnGlobalCallBack.AdType.INTERSTITIAL
            ),AhzySplashActivity.AdConfig(
                arrayOf("TOPON_REWARD_PLACEMENT_ID"),//激励视频
                TopOnGlobalCallBack.AdType.REWARD
            )
        )
    }

    val adUnitIds = arrayOf("TOPON_SPLASH_PLACEMENT_ID")

    /**
     * With a single id, the first jumpToMain raises this to 1, which equals the array size, so it
     * goes straight to main.
     */
    var adIndex = 0

    override fun getLayoutId(): Int = R.layout.activity_vest_splash

    override fun getAdUnitId() = adUnitIds[adIndex]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarHelper.translucent(this)
        StatusBarHelper.setLightMode(this)

        val processBar:QMUIProgressBar=findViewById(R.id.pb)
        lifecycleScope.launch {
            // The loop ends only when lifecycleScope is cancelled on destroy. Each step adds 5 to
            // 9, since nextInt's upper bound is exclusive, after a 0.5 to 3 second wait.
            delay(Random.nextLong(500,3000))
            while (true) {
                processBar.progress=processBar.progress + Random.nextInt(5, 10)
                delay(Random.nextLong(500,3000))
            }
        }
    }

    override fun jumpToMain() {
        super.jumpToMain()

        if (!isNotifyIntent) {
            adIndex++
            if (adIndex < adUnitIds.size) {
                showSplashAd()
                // Returning here skips finish, so the activity stays up to host the next splash
                // ad.
                return
            }
            ActivityNavigator(this).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }.startActivity(VestMainActivity::class.java, null)
        }

        finish()

    }

}
