/*
 * Robolectric tests of the downloads page, a VestDownloadActivity fragment that runs inside
 * FragmentAttachActivity and lists the files in the download directory provided by Koin.
 * download() writes such a file with a chosen modification time, and open() starts the page and
 * waits until the list holds the expected number of rows. row() lays out the list and returns the
 * binding of one row, texts() collects its visible strings, and clickDialogButton() presses a
 * button in the newest dialog. The tests cover ordering, the empty state, play, delete with a
 * confirmation dialog, setting the ringtone once the write-settings permission is granted, and
 * back.
 */
package com.altetec.freering.module.mine

import android.app.Activity
import android.app.AppOpsManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.altetec.freering.R
import com.altetec.freering.data.bean.ring.RingDataBean
import com.altetec.freering.databinding.ItemDownloadBinding
import com.altetec.freering.idleUntil
import com.altetec.freering.module.home.new_file.PlayFragment
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.modulecommon.base.FragmentAttachActivity
import di.KoinQualifiers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VestDownloadActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each file holds its own name as content and gets an explicit last-modified time, so the
     * tests control the list order.
     */
    private fun download(name: String, modified: Long) =
        File(GlobalContext.get().get<File>(KoinQualifiers.downloadDir), name).apply { writeText(name); setLastModified(modified) }

    /** Opens the page as the mine tab does and waits for [rows] rows. */
    private fun open(rows: Int): VestDownloadActivity {
        ActivityNavigator(app).startFragmentInActivity(VestDownloadActivity::class.java.name, FragmentAttachActivity::class.java, null)
        val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val page = activity.supportFragmentManager.fragments.single() as VestDownloadActivity
        // Wrapping idleUntil in assertTrue makes a timeout fail here rather than later in a row
        // lookup.
        assertTrue(idleUntil { page.binding.recyclerView.adapter!!.itemCount == rows })
        return page
    }

    private fun RecyclerView.row(position: Int): ItemDownloadBinding {
        // View holders exist only after layout, so every lookup first measures and lays out the
        // list at 480 by 800.
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 800)
        return (findViewHolderForAdapterPosition(position) as BaseViewHolder<*>).binding as ItemDownloadBinding
    }

    /**
     * Depth-first in child order, so the strings come out in layout order; a Button counts because
     * it is a TextView, and any other leaf view adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun clickDialogButton(text: String) = ArrayList<View>().also {
        // findViewsWithText also matches text that only contains the wanted string, so single()
        // keeps the one whose text is exactly equal.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT)
    }.single { (it as TextView).text == text }.performClick()

    @Test
    fun listsTheDownloadsOldestFirstWithTheirLabelsOrTheEmptyState() {
        // Child 1 of the root is the empty-state view; no files exist yet, so it must be visible.
        val empty = (open(0).binding.root as ViewGroup).getChildAt(1)
        assertEquals(View.VISIBLE, empty.visibility)

        // a.mp3 is newer (2,000,000,000,000 ms) than b.mp3 (1,000,000,000,000 ms), so oldest-first
        // order puts b.mp3 at position 0 and a.mp3 at position 1.
        download("a.mp3", 2_000_000_000_000)
        download("b.mp3", 1_000_000_000_000)
        val page = open(2)
        assertTrue(idleUntil { (page.binding.root as ViewGroup).getChildAt(1).visibility == View.GONE })
        listOf("b.mp3", "a.mp3").forEachIndexed { position, name ->
            val (title, labels) = texts(page.binding.recyclerView.row(position).content)
            assertEquals(name, title)
            // The labels must be "彩铃" followed by one to three words separated by single spaces;
            // the labels string also serves as the failure message.
            assertTrue(labels, labels.matches(Regex("彩铃( \\S+){1,3}")))
        }
    }

    @Test
    fun thePlayIconOpensThePlayScreenOnTheFile() {
        val file = download("钢琴.mp3", 1_000_000_000_000)
        val page = open(1)
        page.binding.recyclerView.row(0).root.findViewById<View>(R.id.img_play).performClick()
        val intent = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(PlayFragment::class.java.name, intent.getStringExtra(FragmentAttachActivity.FRAGMENT_NAME))
        // The expected RingDataBean uses the file name without ".mp3" as its title and the full
        // file path as its last field.
        assertEquals(RingDataBean("", "钢琴", "", file.path), intent.getSerializableExtra("audio_info"))
    }

    @Test
    fun deleteAsksFirstThenDeletesAndReloadsOrKeepsTheFile() {
        val file = download("a.mp3", 1_000_000_000_000)
        val page = open(1)
        page.binding.recyclerView.row(0).delete.performClick()
        // Cancel closes the dialog and leaves the file on disk.
        clickDialogButton("取消")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(file.exists())

        page.binding.recyclerView.row(0).delete.performClick()
        // Confirm deletes the file and reloads the list, which then has no rows.
        clickDialogButton("确定")
        assertTrue(idleUntil { page.binding.recyclerView.adapter!!.itemCount == 0 })
        assertFalse(file.exists())
    }

    @Test
    fun setRingAsksForThePermissionThenSetsTheDefaultRingtone() {
        val file = download("a.mp3", 1_000_000_000_000)
        val page = open(1)
        val activity = page.requireActivity()
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        fun writeSettings(mode: Int) = appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, mode)
        fun ringtone() = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE)

        // MODE_ERRORED denies the write-settings permission, so set ring starts an activity for a
        // result instead of setting the ringtone.
        writeSettings(AppOpsManager.MODE_ERRORED)
        page.binding.recyclerView.row(0).setRing.performClick()
        val refused = shadowOf(activity).nextStartedActivityForResult.intent
        // A cancelled result while the permission is still denied leaves the default ringtone
        // unset.
        shadowOf(activity).receiveResult(refused, Activity.RESULT_CANCELED, null)
        assertNull(ringtone())

        page.binding.recyclerView.row(0).setRing.performClick()
        val granted = shadowOf(activity).nextStartedActivityForResult.intent
        // The permission is granted before the result is delivered, so the check the page runs on
        // that result sees it as allowed.
        writeSettings(AppOpsManager.MODE_ALLOWED)
        shadowOf(activity).receiveResult(granted, Activity.RESULT_OK, null)
        assertEquals(Uri.fromFile(file), ringtone())
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backClosesThePage() {
        val page = open(0)
        val activity = page.requireActivity()
        page.binding.back.performClick()
        // Back finishes the host activity, which then holds no fragments.
        assertTrue(idleUntil { activity.isFinishing })
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}
