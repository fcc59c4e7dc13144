/*
 * Opens pages from the mine tab through openMineTab, clickRow and openPage and checks what each
 * shows: the feedback answer, the privacy and customer service web pages, and the update dialog.
 * Web pages are checked by their title argument and by the URL their WebView last loaded.
 */
package com.welsalia.common.module.mine

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import com.altetec.freering.ApiStandIn
import com.altetec.freering.R
import com.altetec.freering.idleUntil
import com.altetec.freering.module.mine.clickRow
import com.altetec.freering.module.mine.openMineTab
import com.altetec.freering.module.mine.openPage
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.web.WebPageFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The pages the mine tab opens, with a stand-in that offers a newer version than the app's. */
@RunWith(RobolectricTestRunner::class)
class MinePagesTest {
    @get:Rule
    val server = ApiStandIn { it.replace("version\t1\t1.0.0", "version\t2\t1.1.0") }
    /**
     * Web page URLs are expected under media/ of the app's api_base_url string.
     */
    private val pages = RuntimeEnvironment.getApplication().getString(R.string.api_base_url) + "media/"

    /**
     * Checks the page openPage returns next, so it must be called right after the tap that opens a
     * page.
     */
    private fun assertWebPage(title: String, url: String) {
        val page = openPage() as WebPageFragment
        assertEquals(title, page.requireArguments().getString("title"))
        assertEquals(url, shadowOf(page.view as WebView).lastLoadedUrl)
    }

    @Test
    fun feedbackSendsTheTextAndTellsTheAnswer() {
        openMineTab().clickRow("意见反馈")
        // The form's first child is the text field and its second the send button.
        val form = (openPage() as FeedbackFragment).view as ViewGroup
        (form.getChildAt(0) as EditText).setText("希望多些闹钟铃声")
        form.getChildAt(1).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // The toast must read exactly this, count included.
        assertEquals("感谢您的反馈，已收到 1 条", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun privacyListRowsOpenTheirPages() {
        openMineTab().clickRow("隐私设置")
        val list = openPage().view as ViewGroup
        list.getChildAt(0).performClick()
        assertWebPage("用户协议", pages + "user_agreement.html")
        list.getChildAt(1).performClick()
        assertWebPage("隐私政策", pages + "privacy_policy.html")
    }

    @Test
    fun customerServiceOpensItsPage() {
        openMineTab().binding.customerService.performClick()
        assertWebPage("联系客服", pages + "customer_service.html")
    }

    @Test
    fun checkForUpdateShowsTheNewerVersion() {
        val mine = openMineTab()
        // Waits for the view model to learn of the newer version before tapping the row.
        idleUntil { mine.viewModel.newVersionAvailable.value == true }
        mine.clickRow("检查更新")
        val found = ArrayList<View>()
        idleUntil {
            // findViewsWithText appends matches to found, so the loop ends on the first pass that
            // finds one. The latest dialog may be null until it opens.
            ShadowDialog.getLatestDialog()?.window?.decorView?.findViewsWithText(found, "发现新版本 1.1.0", View.FIND_VIEWS_WITH_TEXT)
            found.isNotEmpty()
        }
        // Exactly one view shows the new version text.
        assertEquals(1, found.size)
    }
}
