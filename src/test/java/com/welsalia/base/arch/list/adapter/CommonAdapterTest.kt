/*
 * Shows two Music items through a CommonAdapter in a laid-out RecyclerView, then checks the bound
 * text and the click callback. ListHelper's item callback lets submitList diff the list.
 */
package com.welsalia.base.arch.list.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.altetec.freering.R
import com.altetec.freering.data.bean.Music
import com.welsalia.base.arch.list.ListHelper
import listener.OnItemClickListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CommonAdapterTest {
    @Test
    fun bindsEachItemAndHandsARowTapToTheListenerWithItemAndPosition() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var tapped: Pair<Any?, Int>? = null
        // The anonymous subclass only supplies the row layout. The listener records the clicked
        // item with its adapter position and ignores its first two arguments.
        val adapter = object : CommonAdapter<Music>(21, itemCallback = ListHelper.getSimpleItemCallback(),
            onItemClickListener = OnItemClickListener { _, _, item, position -> tapped = item to position }) {
            override fun getLayoutId(viewType: Int) = R.layout.item_local
        }
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(FrameLayout(activity).apply { addView(list, 400, 800) })
        val songs = listOf(Music(mMusicItem = Music.MusicItem("a", "/a.mp3")), Music(mMusicItem = Music.MusicItem("b", "/b.mp3")))
        adapter.submitList(songs)
        // Lets any posted list update reach the adapter before layout.
        ShadowLooper.idleMainLooper()
        // Measuring and laying out creates the view holders that findViewHolderForAdapterPosition
        // returns.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 800)
        // The item_local row root is a TextView bound to the item's first MusicItem value, here
        // "b".
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView as TextView
        assertEquals("b", second.text)
        second.performClick()
        // Tapping row 1 must hand the listener the second song and position 1.
        assertEquals(songs[1] to 1, tapped)
    }
}
