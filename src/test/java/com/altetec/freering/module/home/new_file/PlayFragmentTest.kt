/*
 * Opens PlayFragment in FragmentAttachActivity from each route that starts it: the
 * colourful-ringtone detail, a local-music row and a search result. The tests check playback, the
 * collect star, setting the ringtone, and the back and colourful-link controls. ring is the first
 * ring of type 101, read straight from the local API server and fetched lazily after the rule has
 * set the base URL. Each open waits until the player has prepared, which shows when the seek bar's
 * max equals the 3000 ms duration given to every MediaPlayer.
 */
package com.altetec.freering.module.home.new_file

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.net.Uri
import android.os.Process
import android.provider.Settings
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TabHost
import androidx.recyclerview.widget.RecyclerView
import com.altetec.freering.ApiStandIn
import com.altetec.freering.R
import com.altetec.freering.data.bean.Music
import com.altetec.freering.data.db.CollectDataBase
import com.altetec.freering.data.source.RingRepository
import com.altetec.freering.idleUntil
import com.altetec.freering.module.colorfulringtone.toDetailFragment
import com.altetec.freering.module.home.VestSearchFragment
import com.altetec.freering.module.main.VestMainActivity
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.modulecommon.base.FragmentAttachActivity
import di.KoinQualifiers
import kotlinx.coroutines.runBlocking
import localmusic.MusicStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PlayFragmentTest {
    @get:Rule
    val server = ApiStandIn()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Blocks on the repository call the first time ring is read.
     */
    private val ring by lazy { runBlocking { GlobalContext.get().get<RingRepository>().api.getRingPage("101", 1, 20).data.data[0] } }

    @After
    fun reset() {
        MusicStore.items = emptyList()
    }

    /** Opens the play screen that the last started intent names, once it has prepared its ring. */
    private fun openStarted(): PlayFragment {
        // Set before the activity is built, so its player gets a 3000 ms duration and no
        // preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val page = activity.supportFragmentManager.fragments.single() as PlayFragment
        // The seek bar's max is set from the prepared duration, so reaching 3000 means preparation
        // has finished.
        assertTrue(idleUntil { page.binding.seekBar.max == 3000 })
        return page
    }

    private fun open(): PlayFragment {
        // toDetailFragment(false) starts the play-screen intent that openStarted then consumes.
        ring.toDetailFragment(false)
        return openStarted()
    }

    private fun tapFirstRow(list: RecyclerView) {
        assertTrue(idleUntil { list.adapter!!.itemCount > 0 })
        // Unspecified measure sizes and a 480 by 800 layout give the list view holders to tap.
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    private fun iconIs(view: ImageView, id: Int) = idleUntil { shadowOf(view.drawable).createdFromResId == id }

    /**
     * Reads the system ringtone setting, which is null until something is written to it.
     */
    private fun ringtone() = Settings.System.getString(app.contentResolver, Settings.System.RINGTONE)

    @Test
    fun opensFromEachRouteAndPlays() {
        assertEquals(ring.title, open().requireActivity().title)

        ShadowBuild.setBrand("honor")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        // With the permission granted, the local tab lists this single track from MusicStore.
        MusicStore.items = listOf(Music(mMusicItem = Music.MusicItem("本地铃声", "/sdcard/Music/local.mp3")))
        val main = Robolectric.buildActivity(VestMainActivity::class.java).setup()
        main.get().findViewById<TabHost>(R.id.tab_host).currentTab = 1
        tapFirstRow(main.get().findViewById(R.id.rv_local))
        // The main activity is torn down before the intent it started is opened.
        main.pause().stop().destroy()
        val local = openStarted()
        assertEquals("本地铃声", local.requireActivity().title)
        // A local track plays from its file path.
        assertEquals("/sdcard/Music/local.mp3", local.getViewModel().ringData!!.audiourl)

        ActivityNavigator(app).putExtra("hotWord", "钢琴").start(VestSearchFragment::class.java)
        val search = Robolectric.buildActivity(FragmentAttachActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The empty field searches the hotWord hint, which gives one result.
        search.findViewById<EditText>(R.id.search_edit).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        tapFirstRow(search.findViewById(R.id.recycler_view))
        val page = openStarted()
        assertEquals("钢琴来电", page.requireActivity().title)

        // The button starts on one icon and alternates with each tap, in step with
        // mediaPlayer.isPlaying.
        assertTrue(iconIs(page.binding.ivIsPlaying, 2131231607))
        page.binding.ivIsPlaying.performClick()
        assertTrue(iconIs(page.binding.ivIsPlaying, 2131231609))
        assertTrue(page.mediaPlayer!!.isPlaying)
        // Advancing the looper by 1.5 s moves the shadow player forward, and the position label
        // then reads 00:01.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        assertEquals("00:01", page.binding.tvCurrent.text)
        page.binding.ivIsPlaying.performClick()
        assertTrue(iconIs(page.binding.ivIsPlaying, 2131231607))
        assertEquals(false, page.mediaPlayer!!.isPlaying)
    }

    @Test
    fun collectsAndUncollects() {
        val star = open().binding.ivCollect
        // Stored rows for the ring's title, reduced to their ids.
        val rows = { runBlocking { CollectDataBase.getInstance().collectRingDao().findByTitle(ring.title) }.map { it.id } }
        assertTrue(iconIs(star, 2131231544))
        star.performClick()
        assertTrue(iconIs(star, 2131231547))
        // Collecting here stores the ring's own id and puts its title in the toast.
        assertEquals("${ring.title} 收藏成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(ring.id), rows())
        star.performClick()
        assertTrue(iconIs(star, 2131231544))
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast())
        assertEquals(0, rows().size)
    }

    @Test
    fun setsTheDownloadedRingAsTheRingtone() {
        // The ring button downloads the ring and writes the file's URI into the system ringtone
        // setting.
        open().binding.tvRing.performClick()
        assertTrue(idleUntil { ringtone() != null })
        // The file is written to the Koin downloadDir, named after the ring title with .mp3 added.
        val file = File(GlobalContext.get().get<File>(KoinQualifiers.downloadDir), "${ring.title}.mp3")
        assertEquals(Uri.fromFile(file).toString(), ringtone())
        // Its length equals the number of bytes the server returns for audiourl, so the whole file
        // was written.
        assertEquals(URL(ring.audiourl).readBytes().size.toLong(), file.length())
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRefusedPermissionSetsNothing() {
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        // MODE_ERRORED for WRITE_SETTINGS takes that permission away, so the button opens the
        // settings screen to ask for it.
        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        val page = open()
        page.binding.tvRing.performClick()
        assertTrue(idleUntil { shadowOf(app).peekNextStartedActivity() != null })
        val asked = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, asked.action)
        // Cancelling the settings screen returns RESULT_CANCELED to the activity, and no ringtone
        // is written.
        shadowOf(page.requireActivity()).receiveResult(asked, Activity.RESULT_CANCELED, null)
        assertEquals(null, ringtone())
    }

    @Test
    fun aFailedDownloadSaysSo() {
        val page = open()
        // Stopped after the page has prepared, so only the download fails.
        server.after()
        page.binding.tvRing.performClick()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "铃声下载失败" })
        assertEquals(null, ringtone())
    }

    @Test
    fun backClosesAndTheColourfulLinkFollowsTheSwitch() {
        val page = open()
        val activity = page.requireActivity()
        assertEquals(View.VISIBLE, page.binding.tvColorfulRing.visibility)
        page.binding.back.performClick()
        assertTrue(activity.isFinishing)
        // With the is_open switch set to "1", a newly opened screen hides the colourful link.
        app.getSharedPreferences("ad_switch", Context.MODE_PRIVATE).edit().putString("is_open", "1").commit()
        assertEquals(View.GONE, open().binding.tvColorfulRing.visibility)
    }
}
