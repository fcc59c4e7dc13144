/*
 * Checks the paste-to-download flow of the water clean tab, which is tab 2 of the main activity,
 * against the ApiStandIn server rule. The local paste helper puts text on the clipboard, taps
 * paste, then taps one button of the dialog that opens, and checks the dialog closed. Downloads
 * land in WorksListViewModel.worksDir under the name the test expects. Each outcome is read from
 * the latest toast.
 */
package com.altetec.freering.module.waterclean

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.TabHost
import com.altetec.freering.ApiStandIn
import com.altetec.freering.R
import com.altetec.freering.idleUntil
import com.altetec.freering.module.main.VestMainActivity
import com.altetec.freering.module.waterclean.works.WorksListViewModel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class WaterCleanFragmentTest {
    @get:Rule
    val server = ApiStandIn()

    @Test
    fun downloadsThePastedLinkFreeOrAfterTheRewardAd() {
        val main = Robolectric.buildActivity(VestMainActivity::class.java).setup().get()
        main.findViewById<TabHost>(R.id.tab_host).currentTab = 2
        ShadowLooper.idleMainLooper()
        val page = main.supportFragmentManager.findFragmentByTag(WaterCleanFragment::class.java.name) as WaterCleanFragment
        // The test expects the video behind share/6 to be saved under this name.
        val video = File(WorksListViewModel.worksDir(main), "滑稽瞬间.mp4")
        fun paste(text: String, button: Int) {
            main.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText(null, text))
            page.binding.paste.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<View>(button).performClick()
            assertFalse(dialog.isShowing)
        }
        // The link sits inside other text, so the paste has to pick it out.
        val shareText = "看看 ${server.url}share/6?from=app 复制打开"

        // With one free download left, the first paste downloads directly, and the count then
        // drops to 0.
        page.getViewModel().freeCount.value = 1
        paste(shareText, R.id.tv_download)
        idleUntil { ShadowToast.getTextOfLatestToast() == "下载成功" }
        // The saved file must equal, byte for byte, what the server returns for media/video.mp4.
        assertArrayEquals(URL("${server.url}media/video.mp4").readBytes(), video.readBytes())
        assertEquals(0, page.getViewModel().freeCount.value)

        // Deleting first means the exists() check below can only pass if the second paste
        // downloads again.
        video.delete()
        paste(shareText, R.id.tv_download)
        // With the free count at 0 this toast appears at once, yet the download still follows,
        // which the test name puts down to the reward ad.
        assertEquals("免费次数不足", ShadowToast.getTextOfLatestToast())
        idleUntil { ShadowToast.getTextOfLatestToast() == "下载成功" }
        assertTrue(video.exists())
        paste("${server.url}share/99", R.id.tv_download)
        // An unknown share id ends in the failure toast; idleUntil returns a Boolean, which is
        // asserted here.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "下载失败" })

        paste("没有链接", R.id.tv_download)
        // Text with no link is refused at once, before any request.
        assertEquals("粘贴板视频地址丢失~", ShadowToast.getTextOfLatestToast())
        // Cancel only closes the dialog, which the helper checks.
        paste(shareText, R.id.tv_cancel)
    }
}
