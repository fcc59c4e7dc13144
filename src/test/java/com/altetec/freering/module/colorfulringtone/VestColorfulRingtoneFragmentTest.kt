/*
 * Drives the colourful-ringtone tab of VestMainActivity against the local API server. It checks
 * the tabs built from ring types and the per-type list with pull and event refresh. It also covers
 * the bottom player (play, pause, detail, cancel), the collect star that writes to the database,
 * the hot-word hint, and the release of the player when the view is destroyed. The activity is
 * built lazily through tab, so a test can stop the server or set listeners first, and close tears
 * it down afterwards. Most checks poll with idleUntil, because results come from network
 * coroutines that post to the main looper.
 */
package com.altetec.freering.module.colorfulringtone

import android.media.MediaPlayer
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.altetec.freering.ApiStandIn
import com.altetec.freering.R
import com.altetec.freering.data.bean.ring.RingDataBean
import com.altetec.freering.data.bean.ring.RingListBean
import com.altetec.freering.data.db.CollectDataBase
import com.altetec.freering.data.net.ApiResult
import com.altetec.freering.idleUntil
import com.altetec.freering.module.main.VestMainActivity
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import event.RefreshEvent
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VestColorfulRingtoneFragmentTest {
    @get:Rule
    val server = ApiStandIn()
    /**
     * Only created here; setup runs the first time tab is read.
     */
    private val main = Robolectric.buildActivity(VestMainActivity::class.java)
    private val tab by lazy {
        // Gives every MediaPlayer data source a 3000 ms duration and no preparation delay, so
        // playback can start under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        // single() asserts that the main activity hosts exactly one fragment of this type.
        main.setup().get().supportFragmentManager.fragments.filterIsInstance<VestColorfulRingtoneFragment>().single()
    }
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun close() {
        // Walks the activity through pause, stop and destroy so its fragments end before the next
        // test.
        main.pause().stop().destroy()
    }

    private fun firstPage(): RecyclerView {
        // The per-type list is a child fragment that appears only after the types have loaded.
        idleUntil { tab.childFragmentManager.fragments.isNotEmpty() }
        val list = tab.childFragmentManager.fragments[0].requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(idleUntil { list.adapter!!.itemCount > 0 })
        // Measuring with unspecified sizes and laying out at 480 by 800 creates view holders, so
        // findViewHolderForAdapterPosition can return rows.
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        return list
    }

    /** Taps the play button of the first row; returns the ring it plays. */
    private fun playFirstRow(): RingDataBean {
        (firstPage().findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup).getChildAt(1).performClick()
        // The row's child at index 1 is the button being tapped; waiting for isPlaying ensures
        // currentRing has been set before it is read.
        assertTrue(idleUntil { tab.viewModel.isPlaying.value == true })
        return tab.viewModel.currentRing.value!!
    }

    /**
     * Polls until the drawable was created from the given resource id, and returns false after 10
     * s.
     */
    private fun iconIs(view: ImageView, id: Int) = idleUntil { shadowOf(view.drawable).createdFromResId == id }

    @Test
    fun theRingTypesBecomeTheTabs() {
        // One tab per ring type that the server returns.
        assertTrue(idleUntil { tab.binding.tabLayout.tabCount == 4 })
        assertEquals(listOf("热门", "来电", "闹钟", "短信"), (0 until 4).map { tab.binding.tabLayout.getTabAt(it)!!.text })
    }

    @Test
    fun aFailedRequestShowsItsError() {
        // The server stops before tab is first read, so the activity's first requests fail.
        server.after()
        val tabs = tab.binding.tabLayout
        // The types' and the hot words' errors.
        assertTrue(idleUntil { ShadowLog.getLogsForTag("FreeRing").count { it.msg.contains("127.0.0.1") } == 2 })
        // No tabs are created when the type request fails.
        assertEquals(0, tabs.tabCount)
    }

    @Test
    fun eachTypeListsItsRingsAndReloads() {
        val list = firstPage()
        val titles = { (list.adapter as CommonAdapter<*>).currentList.map { (it as RingDataBean).title } }
        assertEquals(listOf("热门铃声一号", "热门铃声二号", "热门铃声三号", "热门铃声四号"), titles())
        val swipe = list.parent as SwipeRefreshLayout
        // The refresh listener is a private field, so it is read by reflection and called directly
        // in place of a pull gesture.
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The refresh shows the spinner first and hides it when the reload completes.
        assertTrue(idleUntil { swipe.isRefreshing })
        assertTrue(idleUntil { !swipe.isRefreshing })
        server.after()
        // Posting RefreshEvent on the default EventBus reloads the list; the spinner is already on
        // right after post, and with the server down the reload ends with an empty list.
        EventBus.getDefault().post(RefreshEvent())
        assertTrue(swipe.isRefreshing)
        assertTrue(idleUntil { titles().isEmpty() && !swipe.isRefreshing })
    }

    @Test
    fun aRowPlaysInTheBottomPlayer() {
        val ring = playFirstRow()
        assertEquals("热门铃声一号", ring.title)
        // Playing a row reveals the bottom player.
        assertEquals(View.VISIBLE, tab.binding.menuPlayer.visibility)
        assertTrue(iconIs(tab.binding.ivChangePlay, 2131231549))
        // Each tap on the play button switches between the two icons.
        tab.binding.ivChangePlay.performClick()
        assertTrue(iconIs(tab.binding.ivChangePlay, 2131231548))
        tab.binding.ivChangePlay.performClick()
        assertTrue(iconIs(tab.binding.ivChangePlay, 2131231549))
        tab.binding.ivToDetail.performClick()
        // The detail button starts an activity whose audio_info extra equals the ring that is
        // playing.
        assertEquals(ring, shadowOf(app).nextStartedActivity.getSerializableExtra("audio_info"))
        // Cancel switches the icon back and clears currentRing.
        tab.binding.cancel.performClick()
        assertTrue(iconIs(tab.binding.ivChangePlay, 2131231548))
        assertEquals(null, tab.viewModel.currentRing.value)
    }

    @Test
    fun theStarCollectsAndUncollects() {
        val ring = playFirstRow()
        val star = (tab.binding.ivChangePlay.parent as ViewGroup).getChildAt(2) as ImageView
        // Reads the stored rows for the ring's title, mapped to their audio URLs, blocking the
        // test thread.
        val rows = { runBlocking { CollectDataBase.getInstance().collectRingDao().findByTitle(ring.title) }.map { it.audiourl } }
        assertTrue(iconIs(star, 2131231544))
        // The first tap collects: the icon changes, a toast appears and one row holding the ring's
        // audio URL is stored; the second tap reverses all three.
        star.performClick()
        assertTrue(iconIs(star, 2131231547))
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(ring.audiourl), rows())
        star.performClick()
        assertTrue(iconIs(star, 2131231544))
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast())
        assertEquals(0, rows().size)
    }

    @Test
    fun aHotWordIsTheHintOfTheFieldAndOfTheSearchPage() {
        val field = (tab.binding.search as ViewGroup).getChildAt(0) as TextView
        // Any of the six hot words returned by the server is accepted as the hint.
        assertTrue(idleUntil { field.hint?.toString() in listOf("热门", "来电", "闹钟", "钢琴", "短信", "海浪") })
        tab.binding.search.performClick()
        // The search page is built from the intent that the click started, and it must show the
        // same hint.
        val page = Robolectric.buildActivity(FragmentAttachActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(field.hint, page.findViewById<EditText>(R.id.search_edit).hint)
    }

    @Test
    fun anEmptyHotWordListKeepsTheHint() {
        val hint = tab.viewModel.searchKeyword.value
        // Feeds RandomRingCollector an empty list directly; the search keyword must keep its
        // previous value.
        runBlocking { VestColorfulRingtoneViewModel.RandomRingCollector(tab.viewModel).emit(ApiResult(RingListBean(emptyList()))) }
        assertEquals(hint, tab.viewModel.searchKeyword.value)
    }

    @Test
    fun aDestroyedViewReleasesItsPlayer() {
        val players = mutableListOf<MediaPlayer>()
        // The listener records every MediaPlayer created from now on; tab is lazy and is first
        // built on the next line, so its player is captured.
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        // Detaching destroys the fragment's view, and commitNow runs the transaction
        // synchronously.
        tab.parentFragmentManager.beginTransaction().detach(tab).commitNow()
        // END is the MediaPlayer state after release().
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players[0]).state)
    }
}
