/*
 * Robolectric tests of the consent flow in VestSplashActivity. launch() starts the splash screen
 * with the app's launcher intent plus the NOTIFY extra. On a first start, a consent dialog that
 * cannot be cancelled offers two policy links; agreeing stores POLICY_AGREED through PrefsUtil,
 * starts VestMainActivity and finishes the splash. Later starts skip the dialog, and a start with
 * NOTIFY only finishes.
 */
package com.altetec.freering.module.splash

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.altetec.freering.R
import com.altetec.freering.module.main.VestMainActivity
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.modulecommon.base.FragmentAttachActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import util.PrefsUtil

@RunWith(RobolectricTestRunner::class)
class VestSplashActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Read again on every access, so it shows the value stored at that moment.
     */
    private val agreed get() = PrefsUtil.prefs(app).getBoolean(AhzySplashActivity.POLICY_AGREED, false)

    private fun launch(notify: Boolean = false) = Robolectric.buildActivity(
        VestSplashActivity::class.java,
        app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra(AhzySplashActivity.NOTIFY, notify)
    ).setup().get()

    @Test
    fun firstStartAsksForConsentWithTwoLinksAndAgreeGoesOnToMain() {
        val splash = launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The dialog cannot be cancelled, so the only ways out are its agree and disagree buttons.
        assertFalse(shadowOf(dialog).isCancelable)
        val content = dialog.findViewById<TextView>(R.id.policy_content)
        assertEquals("欢迎使用！请阅读并同意《用户协议》和《隐私政策》后开始使用。", content.text.toString())
        val links = (content.text as Spanned).run { getSpans(0, length, ClickableSpan::class.java) }
        assertEquals(2, links.size)

        // The second link opens the privacy policy page in FragmentAttachActivity; that page loads
        // the policy file from api_base_url into a WebView.
        links[1].onClick(content)
        val page = Robolectric.buildActivity(FragmentAttachActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("隐私政策", page.supportActionBar!!.title)
        val web = page.supportFragmentManager.fragments.single().view as WebView
        assertEquals(app.getString(R.string.api_base_url) + "media/privacy_policy.html", shadowOf(web).lastLoadedUrl)

        dialog.findViewById<View>(R.id.agree).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(agreed)
        val main = shadowOf(app).nextStartedActivity
        assertEquals(VestMainActivity::class.java.name, main.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, main.flags)
        assertTrue(splash.isFinishing)

        val later = launch()
        // Once consent is stored, the newest dialog is still the first one, so this start showed
        // no new dialog and went straight on to main.
        assertSame(dialog, ShadowDialog.getLatestDialog())
        assertEquals(VestMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(later.isFinishing)
    }

    @Test
    fun disagreeOrANotificationLaunchOnlyFinishes() {
        val splash = launch()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.disagree).performClick()
        assertTrue(splash.isFinishing)
        assertFalse(agreed)

        // Even with consent stored, a launch with NOTIFY finishes the splash without starting any
        // activity.
        PrefsUtil.put(app, AhzySplashActivity.POLICY_AGREED, true)
        assertTrue(launch(notify = true).isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
