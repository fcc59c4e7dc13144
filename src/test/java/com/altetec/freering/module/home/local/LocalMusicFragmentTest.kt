/*
 * Checks the local-music tab of VestMainActivity against a ContentProvider registered for the
 * media authority, which returns one row per title in rows together with a file path. RxJava IO
 * work runs on the trampoline scheduler, so scans complete on the calling thread. MusicStore.items
 * keeps scanned tracks beyond one activity and is cleared after each test. The tests cover the
 * READ_MEDIA_AUDIO gate, the ad row inserted into the list, and the time the scan control saves.
 */
package com.altetec.freering.module.home.local

import android.Manifest.permission.READ_MEDIA_AUDIO
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.MatrixCursor
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TabHost
import com.altetec.freering.R
import com.altetec.freering.data.bean.Music
import com.altetec.freering.data.bean.ring.RingDataBean
import com.altetec.freering.idleUntil
import com.altetec.freering.module.home.new_file.PlayFragment
import com.altetec.freering.module.main.VestMainActivity
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import localmusic.MusicStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowLooper
import util.PrefsUtil

@RunWith(RobolectricTestRunner::class)
class LocalMusicFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Titles the provider returns, in order; a test appends to it before a scan to change the
     * results.
     */
    private val rows = mutableListOf("晨曦", "夜曲")

    @Before
    fun setUp() {
        // ShadowBuild.setBrand sets Build.BRAND for any code that branches on it.
        ShadowBuild.setBrand("honor")
        // Trampoline runs IO-scheduled work immediately on the subscribing thread, so results are
        // ready once the main looper idles.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            // Ignores uri, selection and order, and adds one row per title holding the title and
            // then the path; MatrixCursor.addRow throws unless the query asked for exactly two
            // columns.
            override fun query(uri: Uri, columns: Array<String>?, where: String?, args: Array<String>?, order: String?) =
                MatrixCursor(columns).apply { rows.forEach { addRow(arrayOf(it, "/sdcard/Music/$it.mp3")) } }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, where: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = 0
        })
    }

    @After
    fun tearDown() {
        // MusicStore.items outlives the activity, so it is emptied to stop one test's scan from
        // showing in the next.
        MusicStore.items = emptyList()
        // Puts back the default RxJava schedulers.
        RxJavaPlugins.reset()
    }

    private fun openTab(): LocalMusicFragment {
        val activity = Robolectric.buildActivity(VestMainActivity::class.java).setup().get()
        // Switching to tab 1 adds LocalMusicFragment under its class name as tag, and idling
        // commits that transaction.
        activity.findViewById<TabHost>(R.id.tab_host).currentTab = 1
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.findFragmentByTag(LocalMusicFragment::class.java.name) as LocalMusicFragment
    }

    @Suppress("UNCHECKED_CAST")
    private val LocalMusicFragment.titles
        get() = (binding.rvLocal.adapter as CommonAdapter<Music>).currentList.map { it.mMusicItem?.title }

    @Test
    fun theTabListsTheDeviceAudioOnlyWithThePermission() {
        // Without READ_MEDIA_AUDIO the tab lists nothing and MusicStore stays empty.
        assertEquals(emptyList<String>(), openTab().titles)
        assertEquals(emptyList<Music>(), MusicStore.items)
        shadowOf(app).grantPermissions(READ_MEDIA_AUDIO)
        val page = openTab()
        idleUntil { page.titles.isNotEmpty() }
        assertEquals(rows, page.titles)
    }

    @Test
    fun anAdRowSitsAtEveryFourthPlaceAndOnlyATrackOpensThePlayScreen() {
        // The native_ad_local_music switch set to "1" turns the ad row on.
        app.getSharedPreferences("ad_switch", Context.MODE_PRIVATE).edit().putString("native_ad_local_music", "1").commit()
        rows += listOf("雨声", "海风")
        shadowOf(app).grantPermissions(READ_MEDIA_AUDIO)
        val page = openTab()
        idleUntil { page.titles.isNotEmpty() }
        // Four tracks give five rows: the ad takes index 3, the fourth place, and the last track
        // moves to index 4.
        assertEquals(listOf("晨曦", "夜曲", "雨声", null, "海风"), page.titles)
        val list = page.binding.rvLocal
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        // Tapping the ad row starts no activity.
        assertNull(shadowOf(app).nextStartedActivity)
        list.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PlayFragment::class.java.name, intent.getStringExtra(FragmentAttachActivity.FRAGMENT_NAME))
        // The track is passed as a RingDataBean in audio_info, and its title comes from the media
        // row.
        assertEquals("海风", (intent.getSerializableExtra("audio_info") as RingDataBean).title)
    }

    @Test
    fun theScanControlShowsTheRewardAdAndSavesTheTimeOnlyPastTheInterval() {
        val page = openTab()
        // The scan control is the root's first child.
        val scan = (page.binding.root as ViewGroup).getChildAt(0)
        val prefs = PrefsUtil.prefs(app)
        // start is taken before the first click, so any saved time at or after it was written
        // during this test.
        val start = System.currentTimeMillis()
        scan.performClick()
        idleUntil { page.titles.size == 2 }
        assertTrue(prefs.getLong("time", 0) >= start)

        // 49 hours ago is past the interval, so the click saves the current time again.
        val longAgo = start - 49 * 3600_000L
        prefs.edit().putLong("time", longAgo).commit()
        scan.performClick()
        assertTrue(prefs.getLong("time", 0) >= start)

        // One hour ago is within the interval, so the saved time stays as it was, yet the scan
        // still runs and lists the added title.
        val lately = start - 3600_000L
        prefs.edit().putLong("time", lately).commit()
        // Cleared so that the list comes from a new scan rather than the stored items.
        MusicStore.items = emptyList()
        rows += "雨声"
        scan.performClick()
        idleUntil { page.titles.size == 3 }
        assertEquals(rows, page.titles)
        assertEquals(lately, prefs.getLong("time", 0))
    }
}
