/*
 * Exercises the works list reached from the water clean tab: managing and deleting, opening a
 * work, and renaming. Each test instance writes a 2×2 PNG and a 16-byte file into
 * WorksListViewModel.worksDir, and openWorks waits until both are listed. row() lays the
 * RecyclerView out so its view holders exist. tap() idles the main looper after a click so dialogs
 * and list updates land. shownWork() reads the view shown in the latest dialog.
 */
package com.altetec.freering.module.waterclean.works

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TabHost
import android.widget.TextView
import android.widget.VideoView
import com.altetec.freering.R
import com.altetec.freering.idleUntil
import com.altetec.freering.module.main.VestMainActivity
import com.altetec.freering.module.waterclean.WaterCleanFragment
import com.altetec.freering.util.dialog.ResetNameDialog
import com.altetec.freering.util.dialog.TwoBtnDialog
import com.welsalia.modulecommon.base.FragmentAttachActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WorksFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance per test, so these files are written afresh before each one.
     * Initialisers run in order, so the folder exists before the files below are created.
     */
    private val dir = WorksListViewModel.worksDir(app).apply { mkdirs() }
    private val image = File(dir, "a.png").apply { outputStream().use { Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
    private val video = File(dir, "b.mp4").apply { writeBytes(ByteArray(16)) }
    private lateinit var page: WorksFragment
    /**
     * Looked up on every read, so it needs page to have been set by openWorks.
     */
    private val list get() = page.childFragmentManager.findFragmentById(R.id.works_list) as WorksListFragment

    /** Opens the works from the water clean tab, once both works are listed. */
    private fun openWorks() {
        val main = Robolectric.buildActivity(VestMainActivity::class.java).setup().get()
        main.findViewById<TabHost>(R.id.tab_host).currentTab = 2
        ShadowLooper.idleMainLooper()
        (main.supportFragmentManager.findFragmentByTag(WaterCleanFragment::class.java.name) as WaterCleanFragment).binding.works.performClick()
        // The works button starts an activity, recorded on main's shadow; the hosted fragment is
        // the only one in that host.
        page = Robolectric.buildActivity(FragmentAttachActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            .supportFragmentManager.fragments.single() as WorksFragment
        assertTrue(idleUntil { list.binding.rvWorks.adapter?.itemCount == 2 })
    }

    private fun row(position: Int): View {
        val rows = list.binding.rvWorks
        val size = View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY)
        // An exact 800×800 pass makes the RecyclerView bind its rows, without which
        // findViewHolderForAdapterPosition returns null.
        rows.measure(size, size)
        rows.layout(0, 0, 800, 800)
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun tap(position: Int) = row(position).performClick().also { ShadowLooper.idleMainLooper() }

    /**
     * The first child of the latest dialog's content frame, which is the view showing the opened
     * work.
     */
    private fun shownWork() = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    @Test
    fun manageSelectsWorksAndDeletesThemAfterTheConfirm() {
        openWorks()
        page.binding.manage.performClick()
        assertEquals("取消", page.binding.manage.text)
        assertEquals(View.VISIBLE, page.binding.ivDelete.visibility)
        // In manage mode a tap toggles selection: row 0 ends selected, and row 1 is selected then
        // deselected.
        tap(0)
        tap(1)
        tap(1)
        assertTrue(row(0).isSelected)
        assertFalse(row(1).isSelected)
        // Selecting in manage mode asks for no permission, unlike the tap that opens a work.
        assertNull(shadowOf(page.requireActivity()).lastRequestedPermission)

        // Taps delete, then the confirm dialog's root child at the given index, and checks the
        // dialog has gone either way.
        fun delete(button: Int) {
            page.binding.ivDelete.performClick()
            ShadowLooper.idleMainLooper()
            val dialog = page.childFragmentManager.fragments.filterIsInstance<TwoBtnDialog>().single()
            (dialog.requireView() as ViewGroup).getChildAt(button).performClick()
            ShadowLooper.idleMainLooper()
            assertTrue(page.childFragmentManager.fragments.none { it is TwoBtnDialog })
        }
        // Child 1 leaves the selected a.png in place and child 2 deletes it, which also shows row
        // 0 was a.png.
        delete(1)
        assertTrue(image.exists())
        delete(2)
        assertFalse(image.exists())
        assertTrue(idleUntil { list.binding.rvWorks.adapter!!.itemCount == 1 })

        // Leaving manage mode clears the selection made just before it.
        tap(0)
        page.binding.manage.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("管理", page.binding.manage.text)
        assertEquals(View.GONE, page.binding.ivDelete.visibility)
        assertFalse(row(0).isSelected)
    }

    @Test
    fun opensTheWorkOnceTheStoragePermissionsAreGranted() {
        openWorks()
        tap(0)
        val activity = page.requireActivity()
        val request = shadowOf(activity).lastRequestedPermission
        // The permissions are granted on the application first, then the stored request is
        // answered. IntArray(2) holds two zeros, which equal PackageManager.PERMISSION_GRANTED.
        shadowOf(app).grantPermissions(*WorksListFragment.storagePermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2))
        assertNotNull((shownWork() as ImageView).drawable)

        // With the permissions now granted, the second work opens at once, in a VideoView that
        // plays b.mp4.
        tap(1)
        val player = shownWork() as VideoView
        assertEquals(video.path, shadowOf(player).videoPath)
        assertTrue(player.isPlaying)
    }

    @Test
    fun renamesAWorkUnlessTheNameIsBlank() {
        openWorks()
        (row(0) as ViewGroup).getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        val dialog = list.childFragmentManager.fragments.filterIsInstance<ResetNameDialog>().single()
        val ok = (dialog.requireView() as ViewGroup).getChildAt(1)
        // A name of only spaces counts as blank: the toast appears and the dialog stays open.
        dialog.mEtName.setText("  ")
        ok.performClick()
        assertEquals("请输入新名称", ShadowToast.getTextOfLatestToast())
        dialog.mEtName.setText("c")
        ok.performClick()
        assertTrue(idleUntil { list.childFragmentManager.fragments.isEmpty() })
        // The extension is kept, so entering c renames a.png to c.png, which is then listed after
        // b.mp4.
        assertTrue(File(dir, "c.png").exists())
        assertEquals("c.png", ((row(1) as ViewGroup).getChildAt(0) as TextView).text)
    }
}
