/*
 * Robolectric tests of the mine tab, VestMineFragment, inside the tab host of VestMainActivity,
 * plus helpers that the other mine tests reuse. openMineTab switches to the tab, clickRow presses
 * the row showing a label, and openPage builds FragmentAttachActivity from the last started intent
 * and returns its content fragment. Several cases depend on state that outlives a test: the
 * "ad_switch" preferences and the currentUser on AhzyMineViewModel, which the @After method
 * resets. The tests cover the header for a signed-out user and a member, navigation rows, the
 * update check, the parental switch and ringtone preview.
 */
package com.altetec.freering.module.mine

import android.content.Context
import android.media.AudioManager
import android.view.View
import android.view.ViewGroup
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.altetec.freering.ApiStandIn
import com.altetec.freering.R
import com.altetec.freering.module.base.RingtoneSetter
import com.altetec.freering.module.main.VestMainActivity
import com.altetec.freering.module.mine.collect.CollectListFragment
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.modulecommon.base.FragmentAttachActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import util.PrefsUtil
import java.io.File
import java.util.concurrent.TimeUnit

/** The mine tab as VestMainActivity's tab host shows it. */
fun openMineTab(main: ActivityController<VestMainActivity> = Robolectric.buildActivity(VestMainActivity::class.java)): VestMineFragment {
    // The tab tags are the fragment class names; idling lets the fragment transaction run before
    // the fragment is looked up by that same tag.
    main.setup().get().findViewById<TabHost>(R.id.tab_host).setCurrentTabByTag(VestMineFragment::class.java.name)
    ShadowLooper.idleMainLooper()
    return main.get().supportFragmentManager.findFragmentByTag(VestMineFragment::class.java.name) as VestMineFragment
}

/** Clicks the row that shows [label]. */
fun VestMineFragment.clickRow(label: String) {
    val found = ArrayList<View>().also { requireView().findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT) }
    // Walks from the matching view up through its parents to the first one with a click listener;
    // single() demands a unique label, and first() throws if no ancestor is clickable.
    generateSequence(found.single()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
}

/** The page that the last click started in FragmentAttachActivity. */
fun openPage(): Fragment = Robolectric.buildActivity(FragmentAttachActivity::class.java,
    shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get().supportFragmentManager.findFragmentById(android.R.id.content)!!

@RunWith(RobolectricTestRunner::class)
class VestMineFragmentTest {
    @get:Rule
    val server = ApiStandIn()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Holds the string switches such as "is_open", "is_ad_free" and "inter_click_change_tab" that
     * change what the tab shows and does.
     */
    private val switches = app.getSharedPreferences("ad_switch", Context.MODE_PRIVATE)

    @After
    fun reset() {
        // currentUser lives on AhzyMineViewModel itself rather than on one instance, so it is
        // cleared here to keep a test's user out of the next test.
        AhzyMineViewModel.currentUser.value = null
        switches.edit().clear().commit()
    }

    @Test
    fun headerShowsSignedOutThenTheMember() {
        val mine = openMineTab()
        // The header is the parent of buyNow; children 2 to 4 hold the texts for a signed-out
        // user, and children 1 to 4 hold those for a member.
        val header = mine.binding.buyNow.parent as ViewGroup
        fun text(i: Int) = (header.getChildAt(i) as TextView).text.toString()
        assertEquals(listOf("开通VIP会员", "升级纯净尊享版享受更多专属特权", "立即开通"), listOf(text(2), text(3), text(4)))
        assertEquals("official", mine.binding.userName.text)
        assertEquals(View.VISIBLE, mine.binding.customerService.visibility)
        AhzyMineViewModel.currentUser.value = User("0", true, "2099-12-31 00:00:00")
        // Idling delivers the new currentUser to the header before its texts are read.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("永久会员", "尊敬的会员您好!", "会员到期 2099-12-31", "已开通"), (1..4).map(::text))
    }

    @Test
    fun buyNowOpensTheVipPageUnlessBlocked() {
        val mine = openMineTab()
        mine.binding.buyNow.performClick()
        assertTrue(openPage() is VestBuyVipActivity)
        switches.edit().putString("is_ad_free", "1").commit()
        mine.binding.buyNow.performClick()
        // With "is_ad_free" set to "1", buy now starts nothing, so no intent is recorded.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun checkForUpdateWithTheSameVersionSaysItIsLatest() {
        val mine = openMineTab()
        // The shown version is the one compared during the update check; a matching answer gives
        // the "already latest" toast.
        assertEquals("1.0.0", mine.getVersionView().text)
        mine.clickRow("检查更新")
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun downloadsAndCollectsRowsOpenTheirPages() {
        val mine = openMineTab()
        mine.clickRow("我的下载")
        assertTrue(openPage() is VestDownloadActivity)
        mine.clickRow("我的收藏")
        assertTrue(openPage() is CollectListFragment)
    }

    @Test
    fun parentalSwitchRestoresSavesAndTogglesOnRowClick() {
        // A stored true and "is_open" = "1" make the switch start checked and the row shown.
        PrefsUtil.put(app, "parental_control", true)
        switches.edit().putString("is_open", "1").commit()
        val mine = openMineTab()
        assertTrue(mine.parentalSwitch.isChecked)
        assertTrue(mine.binding.parentalControl.isShown)
        mine.binding.parentalControl.performClick()
        assertFalse(mine.parentalSwitch.isChecked)
        // The default passed here is true, so reading false proves that the click wrote the new
        // value.
        assertFalse(PrefsUtil.prefs(app).getBoolean("parental_control", true))
    }

    @Test
    fun ringtoneRowPlaysAndStopsTheDefaultRingtone() {
        // A 64-byte file becomes the default ringtone; the media info of 5000 ms lets
        // ShadowMediaPlayer accept it as a data source.
        val file = File(app.filesDir, "ring.mp3").apply { writeBytes(ByteArray(64)) }
        RingtoneSetter.setRingtone(app, file)
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(5000, 0) }
        app.getSystemService(AudioManager::class.java).setStreamVolume(AudioManager.STREAM_RING, 5, 0)
        // The controller is kept so the test can pause and resume the activity later.
        val main = Robolectric.buildActivity(VestMainActivity::class.java)
        val mine = openMineTab(main)
        val row = mine.binding.ringtone
        // Each tap also advances the main looper by 100 ms so that posted player callbacks run.
        fun tap() = row.performClick().also { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        fun state() = listOf(mine.currentRingtone.value!!.isPlaying, row.isSelected)
        tap()
        assertEquals(listOf(true, true), state())
        // Pausing the activity stops the preview and deselects the row; after resume a tap plays
        // again, and the next tap stops it.
        main.pause()
        assertEquals(listOf(false, false), state())
        main.resume()
        tap()
        assertEquals(listOf(true, true), state())
        tap()
        assertEquals(listOf(false, false), state())
    }

    @Test
    fun ringtoneAndColourfulIconsShowTheFirstTab() {
        val mine = openMineTab()
        val tabs = mine.requireActivity().findViewById<TabHost>(R.id.tab_host)
        // The icon switches the tab host to tab 0; the mine tab is then shown again so the second
        // icon can be checked with "inter_click_change_tab" set to "1".
        mine.binding.ringtone.findViewById<View>(R.id.icon).performClick()
        assertEquals(0, tabs.currentTab)
        tabs.setCurrentTabByTag(VestMineFragment::class.java.name)
        switches.edit().putString("inter_click_change_tab", "1").commit()
        mine.binding.colorfulRingtone.findViewById<View>(R.id.icon).performClick()
        assertEquals(0, tabs.currentTab)
    }
}
