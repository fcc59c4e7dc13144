/*
 * Drives the video tab and the video detail pages under Robolectric against the ApiStandIn server
 * rule, whose lambda here adds eight rows of type 301. Detail pages open through a Launcher call
 * from a throwaway activity. open() then builds a FragmentAttachActivity from the intent
 * Robolectric recorded, and page takes the one fragment that host holds. The detail tests set the
 * ad_switch preference before opening, so the pager mixes in ad pages. The lists load
 * asynchronously, so most checks first wait with idleUntil.
 */
package com.altetec.freering.module.video

import android.content.Context
import android.view.View
import android.widget.TabHost
import androidx.fragment.app.FragmentActivity
import com.altetec.freering.ApiStandIn
import com.altetec.freering.R
import com.altetec.freering.idleUntil
import com.altetec.freering.module.main.VestMainActivity
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.modulecommon.base.AdFlowFragmentAdapter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowVideoView

@RunWith(RobolectricTestRunner::class)
class VestVideoTest {
    @get:Rule
    val server = ApiStandIn { it + (9..16).joinToString("") { id -> "video\t$id\t301\t视频$id\n" } }
    private val app = RuntimeEnvironment.getApplication()

    private fun open(): FragmentAttachActivity =
        Robolectric.buildActivity(FragmentAttachActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

    private fun openDetail(position: Int): FragmentAttachActivity {
        // Opens the detail at the given index of 12 videos of type 301; the launching
        // FragmentActivity only serves as a context.
        VestVideoDetailActivity.Launcher.start(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), position, 12, "301")
        return open()
    }

    /**
     * single() fails the test unless the host holds exactly one fragment.
     */
    private val FragmentAttachActivity.page get() = supportFragmentManager.fragments.single()

    @Test
    fun theVideoTabListsATypesVideosAndOpensTheTappedOne() {
        val activity = Robolectric.buildActivity(VestMainActivity::class.java).setup().get()
        activity.findViewById<TabHost>(R.id.tab_host).currentTab = 1
        ShadowLooper.idleMainLooper()
        val page = activity.supportFragmentManager.findFragmentByTag(VestVideoFragment::class.java.name) as VestVideoFragment
        val tabs = page.binding.tabLayout
        val list = page.binding.rvVideo
        // Waits for three type tabs and the 12 videos of the first tab before switching, so the
        // later count of 2 can only come from the newly selected tab.
        idleUntil { tabs.tabCount == 3 && list.adapter!!.itemCount == 12 }
        tabs.getTabAt(1)!!.select()
        idleUntil { list.adapter!!.itemCount == 2 }
        assertEquals("萌宠", tabs.getTabAt(1)!!.text)
        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(VestVideoDetailActivity::class.java.name, intent.getStringExtra(FragmentAttachActivity.FRAGMENT_NAME))
        // The detail receives the tapped index, the size of the selected tab's list and that tab's
        // type id, here 302.
        assertEquals(listOf(1, 2, "302"), listOf(intent.getIntExtra("position", -1), intent.getIntExtra("total", -1), intent.getStringExtra("typeId")))
    }

    @Test
    fun theDetailPagesThroughTheVideosWithAnAdPageAfterEveryFive() {
        // The value "1" turns on the ad pages that the page count below depends on; commit()
        // writes it before the detail opens.
        app.getSharedPreferences("ad_switch", Context.MODE_PRIVATE).edit().putString("is_show_ad_on_video_interstitial", "1").commit()
        val page = openDetail(7).page as VestVideoDetailActivity
        val pager = page.binding.viewPager
        // 12 videos plus an ad page after the 5th and the 10th give 14 pages. Videos 0–4 sit on
        // pages 0–4, with an ad on 5. Videos 5–9 sit on pages 6–10, with an ad on 11. Videos 10
        // and 11 sit on pages 12 and 13.
        assertEquals(14, pager.adapter!!.itemCount)
        // Video index 7 comes after one ad page, so it sits on page 8.
        assertEquals(8, pager.currentItem)
        // Looks a page fragment up by the tag "f" plus its position, as ViewPager2's
        // FragmentStateAdapter tags pages whose item ids equal their positions.
        val shown = { position: Int -> page.childFragmentManager.findFragmentByTag("f$position") }
        idleUntil { (shown(8) as? VestVideoDetailItemFragment)?.binding?.tvTitle?.text == "视频12" }
        val video = shadowOf((shown(8) as VestVideoDetailItemFragment).binding.videoView)
        assertEquals(server.url + "media/video.mp4", video.videoPath)
        // The page's VideoView has been started, not only given its path.
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        pager.setCurrentItem(11, false)
        idleUntil { shown(11) != null }
        assertTrue(shown(11) is AdFlowFragmentAdapter.AdPageFragment)
        // currentPosition counts only video pages. Page 11 minus the one earlier ad page on 5
        // gives 10, so the ad reports the index of the video after it.
        assertEquals(10, page.binding.vm!!.currentPosition.value)
    }

    @Test
    fun aRecreatedDetailKeepsItsVideo() {
        app.getSharedPreferences("ad_switch", Context.MODE_PRIVATE).edit().putString("is_show_ad_on_video_interstitial", "1").commit()
        VestVideoDetailActivity.Launcher.start(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), 7, 12, "301")
        // Built by hand rather than with open() so the controller stays at hand for recreate().
        val host = Robolectric.buildActivity(FragmentAttachActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        (host.get().page as VestVideoDetailActivity).binding.viewPager.setCurrentItem(9, false)
        // recreate() destroys and rebuilds the host, so both values come from restored state. Page
        // 9 minus the ad page on 5 gives position 8.
        val page = host.recreate().get().page as VestVideoDetailActivity
        assertEquals(listOf(9, 8), listOf(page.binding.viewPager.currentItem, page.binding.vm!!.currentPosition.value))
    }

    @Test
    fun theSwipeGuideShowsUntilTappedWhileIsFirstVideoIsNotFalse() {
        openDetail(0)
        // No isFirstVideo value has been stored in this test yet, so the first open shows the
        // guide dialog.
        val guide = ShadowDialog.getLatestDialog()
        assertTrue(guide.isShowing)
        guide.findViewById<View>(R.id.ll_g).performClick()
        assertFalse(guide.isShowing)
        // Once isFirstVideo is stored as false in myPrefs, opening the detail again must show no
        // guide.
        app.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstVideo", false).commit()
        openDetail(0)
        // The latest dialog is still the first one, so the second open showed no new dialog.
        assertSame(guide, ShadowDialog.getLatestDialog())
    }

    @Test
    fun theReturnIconClosesTheDetail() {
        // The return icon finishes the whole host activity, not just its fragment.
        val activity = openDetail(0)
        (activity.page as VestVideoDetailActivity).binding.icReturn.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theCallInSampleCloseViewClosesIt() {
        // Starts the call-in sample by class name with no extras; open() then builds its host from
        // the recorded intent.
        ActivityNavigator(app).startFragment(VestVideoSampleCallInActivity::class.java.name, FragmentAttachActivity::class.java, null)
        val activity = open()
        (activity.page as VestVideoSampleCallInActivity).binding.close.performClick()
        assertTrue(activity.isFinishing)
    }
}
