/*
 * Opens the home, search and rank screens one at a time inside FragmentAttachActivity, which hosts
 * the fragment named by the intent it starts with. The tests check what each screen lists and
 * which screen each tap starts. Navigation is followed by taking the next started intent from the
 * shadow application and building a new host from it, so each open consumes one intent. The
 * ApiStandIn rule serves the rings, boards and hot words that these screens request.
 */
package com.altetec.freering.module.home

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.altetec.freering.ApiStandIn
import com.altetec.freering.R
import com.altetec.freering.data.bean.ring.RankListBean
import com.altetec.freering.data.bean.ring.RingDataBean
import com.altetec.freering.idleUntil
import com.altetec.freering.module.home.new_file.PlayFragment
import com.altetec.freering.module.video.VestVideoFragment
import com.google.android.material.appbar.AppBarLayout
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.welsalia.modulecommon.base.FragmentAttachActivity.Companion.FRAGMENT_NAME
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VestHomePagesTest {
    @get:Rule
    val server = ApiStandIn()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Removes and returns the oldest started intent not yet taken, or null if none is left.
     */
    private fun next(): Intent = shadowOf(app).nextStartedActivity

    /**
     * single() requires the host to hold exactly one fragment.
     */
    private fun open(intent: Intent = next()): Fragment =
        Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get().supportFragmentManager.fragments.single()

    /**
     * Starts the page class through ActivityNavigator, then opens the intent that the start
     * produced.
     */
    private fun open(page: Class<out Fragment>) = open(ActivityNavigator(app).start(page).let { next() })

    /**
     * Waits for exactly count items, then lays the list out at 800 by 800 so the first row has a
     * view holder, and taps that row. The tap leaves a started intent for the caller to read with
     * next or open, and the adapter's current list is returned.
     */
    private fun items(page: Fragment, count: Int): List<Any?> {
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(idleUntil { list.adapter?.itemCount == count })
        val size = View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY)
        list.measure(size, size)
        list.layout(0, 0, 800, 800)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return (list.adapter as ListAdapter<*, *>).currentList
    }

    /**
     * Sends the IME search action, which starts a search from the field.
     */
    private fun search(page: Fragment) =
        page.requireView().findViewById<EditText>(R.id.search_edit).apply { onEditorAction(EditorInfo.IME_ACTION_SEARCH) }

    @Test
    fun searchesTheTypedWordOrTheHotWord() {
        // The hotWord extra becomes the field's hint, and searching with an empty field uses that
        // hint.
        ActivityNavigator(app).putExtra("hotWord", "钢琴").start(VestSearchFragment::class.java)
        val page = open()
        val edit = search(page)
        assertEquals("钢琴", edit.hint)
        assertTrue(page.requireView().findViewById<View>(R.id.swipe_refresh).isShown)
        assertEquals(listOf("钢琴来电"), items(page, 1).map { (it as RingDataBean).title })
        // Tapping the first result opens PlayFragment.
        assertEquals(PlayFragment::class.java.name, next().getStringExtra(FRAGMENT_NAME))
        edit.setText("闹钟")
        search(page)
        assertEquals(listOf("清晨闹钟", "海浪闹钟", "鸟鸣闹钟"), items(page, 3).map { (it as RingDataBean).title })
        val activity = page.requireActivity()
        // Back finishes the host activity.
        page.requireView().findViewById<View>(R.id.back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun homeOpensSearchAndVideosAndRefreshesWhileExpanded() {
        val page = open(VestHomeFragment::class.java) as VestHomeFragment
        val bar = page.requireView().findViewById<TextView>(R.id.search_bar)
        assertTrue(idleUntil { bar.hint != null })
        bar.performClick()
        // The home search bar passes its current hint as the hotWord extra.
        assertEquals(bar.hint, next().getStringExtra("hotWord"))

        page.requireView().findViewById<View>(R.id.video).performClick()
        val videos = open() as VestVideoFragment
        val activity = videos.requireActivity()
        videos.binding.back.performClick()
        assertTrue(activity.isFinishing)

        val refresh = page.requireView() as SwipeRefreshLayout
        // The spinner is set by hand and the private listener is invoked by reflection; it must
        // clear once the reload finishes.
        refresh.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(idleUntil { !refresh.isRefreshing })
        val appBar = page.requireView().findViewById<AppBarLayout>(R.id.app_bar)
        // onOffsetChanged is private and is called by reflection to move the bar: an offset of -10
        // disables pull-to-refresh, and 0 enables it again.
        val offsets = AppBarLayout::class.java.getDeclaredMethod("onOffsetChanged", Int::class.java).apply { isAccessible = true }
        offsets.invoke(appBar, -10)
        assertFalse(refresh.isEnabled)
        offsets.invoke(appBar, 0)
        assertTrue(refresh.isEnabled)
    }

    @Test
    fun rankListsTheBoardsAndOpensABoardOrSearch() {
        val page = open(VestRankActivity::class.java)
        assertEquals(listOf("热歌榜", "新歌榜", "飙升榜"), items(page, 3).map { (it as RankListBean).name })
        // The first-row tap inside items started a board detail, which is opened here.
        val board = open() as VestRankDetailActivity
        assertEquals(listOf("1", "2", "3", "8", "10"), items(board, 5).map { (it as RingDataBean).id })
        page.requireView().findViewById<View>(R.id.search).performClick()
        val search = next()
        assertEquals(VestSearchFragment::class.java.name, search.getStringExtra(FRAGMENT_NAME))
        // The rank page's search starts the search page without a hotWord extra.
        assertNull(search.getStringExtra("hotWord"))
    }

    @Test
    fun rankDetailNewOpensSearchWithNoHotWord() {
        open(VestRankDetailNewActivity::class.java).requireView().findViewById<View>(R.id.search).performClick()
        // With no hotWord and an empty field, a search only shows a prompt toast.
        search(open())
        assertEquals("请输入关键字搜索", ShadowToast.getTextOfLatestToast())
    }
}
