/*
 * A Robolectric test of the collect list. It inserts one CollectRing through the Room DAO and
 * opens CollectListFragment inside FragmentAttachActivity. It then waits for one row, taps that
 * row's collect icon and checks that both the adapter and the database end up empty.
 */
package com.altetec.freering.module.mine.collect

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.altetec.freering.R
import com.altetec.freering.idleUntil
import com.altetec.freering.data.bean.ring.CollectRing
import com.altetec.freering.data.db.CollectDataBase
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.modulecommon.base.FragmentAttachActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CollectListFragmentTest {
    @Test
    fun listsTheCollectsAndTheCollectIconRemovesOne() {
        val dao = CollectDataBase.getInstance().collectRingDao()
        // The row is inserted before the page starts, so the page's first load must already show
        // it.
        runBlocking { dao.insert(CollectRing(null, "3", "钢琴来电", null, null)) }
        val app = RuntimeEnvironment.getApplication()
        // start() only records the intent; nextStartedActivity hands it back so
        // FragmentAttachActivity can be built with it.
        ActivityNavigator(app).start(CollectListFragment::class.java)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.fragments.single() as CollectListFragment
        val list: RecyclerView = page.binding.recyclerView
        idleUntil { list.adapter!!.itemCount == 1 }
        // Layout creates the view holder for position 0; without it the lookup below returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivCollect).performClick()
        idleUntil { list.adapter!!.itemCount == 0 }
        assertEquals(0, list.adapter!!.itemCount)
        // The DAO itself is queried, so the removal must reach the database and not only the
        // adapter.
        assertEquals(emptyList<CollectRing>(), runBlocking { dao.findAll() })
    }
}
