package com.altetec.freering.module.colorfulringtone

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
import com.altetec.freering.data.db.CollectDataBase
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
    private val app = RuntimeEnvironment.getApplication()
    private val main = Robolectric.buildActivity(VestMainActivity::class.java)
    private val hotWords = listOf("热门", "来电", "闹钟", "钢琴", "短信", "海浪")

    @After
    fun close() {
        main.pause().stop().destroy()
    }

    private fun openTab(): VestColorfulRingtoneFragment {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        return main.setup().get().supportFragmentManager.fragments.filterIsInstance<VestColorfulRingtoneFragment>().single()
    }

    private fun firstPage(tab: VestColorfulRingtoneFragment): RecyclerView {
        idleUntil { tab.childFragmentManager.fragments.isNotEmpty() }
        val list = tab.childFragmentManager.fragments[0].requireView().findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { list.adapter!!.itemCount > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        return list
    }

    /** Taps the play button of the first page's first row; returns the ring it plays. */
    private fun playFirstRow(tab: VestColorfulRingtoneFragment): RingDataBean {
        val row = firstPage(tab).findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        row.getChildAt(1).performClick()
        idleUntil { tab.viewModel.isPlaying.value == true }
        return tab.viewModel.currentRing.value!!
    }

    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun theRingTypesBecomeTheTabs() {
        val tab = openTab()
        idleUntil { tab.binding.tabLayout.tabCount == 4 }
        assertEquals(listOf("热门", "来电", "闹钟", "短信"), (0 until 4).map { tab.binding.tabLayout.getTabAt(it)!!.text })
    }

    @Test
    fun aFailedRequestShowsItsError() {
        server.after()
        val tab = openTab()
        val errors = { ShadowLog.getLogsForTag("FreeRing").filter { it.msg.contains("127.0.0.1") } }
        idleUntil { errors().size == 2 }
        assertEquals(2, errors().size)
        assertEquals(0, tab.binding.tabLayout.tabCount)
    }

    @Test
    fun aHotWordIsTheSearchHint() {
        val tab = openTab()
        val hint = { ((tab.binding.search as ViewGroup).getChildAt(0) as TextView).hint?.toString() }
        idleUntil { !hint().isNullOrEmpty() }
        assertTrue(hint() in hotWords)
    }

    @Test
    fun eachTypeListsItsRingsAndReloads() {
        val tab = openTab()
        val list = firstPage(tab)
        val titles = { (0 until list.adapter!!.itemCount).map { (list.adapter as CommonAdapter<*>).currentList[it].let { r -> (r as RingDataBean).title } } }
        assertEquals(listOf("热门铃声一号", "热门铃声二号", "热门铃声三号", "热门铃声四号"), titles())
        val swipe = list.parent as SwipeRefreshLayout
        assertEquals(false, swipe.isRefreshing)
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idleUntil { swipe.isRefreshing }
        assertTrue(swipe.isRefreshing)
        idleUntil { !swipe.isRefreshing }
        server.after()
        EventBus.getDefault().post(RefreshEvent())
        assertTrue(swipe.isRefreshing)
        idleUntil { list.adapter!!.itemCount == 0 }
        assertEquals(emptyList<String>(), titles())
        assertEquals(false, swipe.isRefreshing)
    }

    @Test
    fun aRowPlaysInTheBottomPlayer() {
        val tab = openTab()
        val ring = playFirstRow(tab)
        assertEquals("热门铃声一号", ring.title)
        assertEquals(View.VISIBLE, tab.binding.menuPlayer.visibility)
        assertEquals(2131231549, icon(tab.binding.ivChangePlay))
        tab.binding.ivChangePlay.performClick()
        idleUntil { icon(tab.binding.ivChangePlay) == 2131231548 }
        assertEquals(false, tab.viewModel.isPlaying.value)
        tab.binding.ivChangePlay.performClick()
        idleUntil { icon(tab.binding.ivChangePlay) == 2131231549 }
        tab.binding.ivToDetail.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FragmentAttachActivity::class.java.name, intent.component!!.className)
        assertEquals(ring, intent.getSerializableExtra("audio_info"))
        tab.binding.cancel.performClick()
        idleUntil { icon(tab.binding.ivChangePlay) == 2131231548 }
        assertEquals(null, tab.viewModel.currentRing.value)
    }

    @Test
    fun theStarCollectsAndUncollects() {
        val tab = openTab()
        val ring = playFirstRow(tab)
        val star = (tab.binding.ivChangePlay.parent as ViewGroup).getChildAt(2) as ImageView
        val rows = { runBlocking { CollectDataBase.getInstance().collectRingDao().findByTitle(ring.title) } }
        assertEquals(2131231544, icon(star))
        star.performClick()
        idleUntil { icon(star) == 2131231547 }
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(ring.audiourl), rows().map { it.audiourl })
        star.performClick()
        idleUntil { icon(star) == 2131231544 }
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast())
        assertEquals(0, rows().size)
    }

    @Test
    fun theSearchButtonOpensTheSearchPageWithTheHotWord() {
        val tab = openTab()
        idleUntil { tab.viewModel.searchKeyword.value!!.isNotEmpty() }
        tab.binding.search.performClick()
        val page = Robolectric.buildActivity(FragmentAttachActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val hint = page.findViewById<EditText>(R.id.search_edit).hint.toString()
        assertEquals(tab.viewModel.searchKeyword.value, hint)
        assertTrue(hint in hotWords)
    }
}
