/*
 * Robolectric tests of the tab layout and the parental-control dialog of VestMainActivity.
 * assertTabs builds a new activity on every call, selects each tab index in turn and checks which
 * fragment class the tab host shows and that it is visible, so the expected classes also fix the
 * tab order. The first test checks the order twice: once with default settings, then after the
 * "is_open" switch and the device brand change. The second test drives the dialog that the
 * activity shows at start.
 */
package com.altetec.freering.module.main

import android.content.Context
import android.view.View
import android.widget.CheckedTextView
import android.widget.TabHost
import com.altetec.freering.ApiStandIn
import com.altetec.freering.R
import com.altetec.freering.module.colorfulringtone.VestColorfulRingtoneFragment
import com.altetec.freering.module.home.local.LocalMusicFragment
import com.altetec.freering.module.mine.VestMineFragment
import com.altetec.freering.module.video.VestVideoFragment
import com.altetec.freering.module.waterclean.WaterCleanFragment
import com.rainy.dialog.buttom.CommonBottomDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLooper
import util.PrefsUtil

@RunWith(RobolectricTestRunner::class)
class VestMainActivityTest {
    /**
     * Held as a JUnit rule so it is applied around every test in this class.
     */
    @get:Rule val server = ApiStandIn()

    /**
     * setup() runs the activity through create, start, resume and visible, so the tab host and its
     * first fragment exist when this returns.
     */
    private fun start() = Robolectric.buildActivity(VestMainActivity::class.java).setup().get()

    private fun assertTabs(vararg expected: Class<*>) {
        val activity = start()
        val host = activity.findViewById<TabHost>(R.id.tab_host)
        expected.forEachIndexed { i, type ->
            host.currentTab = i
            // Each tab tag is also the fragment manager tag of the fragment it shows; the !! makes
            // a missing fragment fail here instead of in the class check.
            val shown = activity.supportFragmentManager.findFragmentByTag(host.currentTabTag)!!
            assertEquals(type, shown.javaClass)
            assertTrue(shown.isVisible)
        }
    }

    @Test
    fun tabsFollowTheSwitchAndTheBrand() {
        assertTabs(VestColorfulRingtoneFragment::class.java, VestVideoFragment::class.java, WaterCleanFragment::class.java, VestMineFragment::class.java)
        // The switch and the brand are changed between two separate starts; the first activity is
        // never reused, so only the new one built by the second assertTabs has to reflect them.
        RuntimeEnvironment.getApplication().getSharedPreferences("ad_switch", Context.MODE_PRIVATE).edit().putString("is_open", "1").commit()
        ShadowBuild.setBrand("honor")
        assertTabs(VestColorfulRingtoneFragment::class.java, LocalMusicFragment::class.java, VestVideoFragment::class.java, VestMineFragment::class.java)
    }

    @Test
    fun parentalControlDialogTogglesTeenModeAndCloses() {
        // Recreated while it shows, the dialog is still wired.
        val activity = Robolectric.buildActivity(VestMainActivity::class.java).setup().recreate().get()
        // single() also fails if recreating the activity left two copies of the dialog or none.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CommonBottomDialog<*>>().single()
        val toggle = dialog.requireView().findViewById<CheckedTextView>(R.id.checkedTextView)
        assertFalse(toggle.isChecked)
        assertEquals("开启青少年模式", toggle.text)
        // One click flips the check mark, swaps the label and stores "parental_control" as true
        // through PrefsUtil.
        toggle.performClick()
        assertTrue(toggle.isChecked)
        assertEquals("关闭青少年模式", toggle.text)
        assertTrue(PrefsUtil.prefs(activity).getBoolean("parental_control", false))
        dialog.requireView().findViewById<View>(R.id.close).performClick()
        // The close click removes the dialog through the main looper, so idling is needed before
        // isAdded can turn false.
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isAdded)
    }
}
