/*
 * Robolectric tests of the VIP purchase page, a VestBuyVipActivity fragment that runs inside
 * FragmentAttachActivity. open() writes the "is_hide_wxpay" switch, starts the page the way the
 * mine tab does, builds the host activity from the recorded intent and waits until three goods are
 * loaded. It then lays out the list so that its rows exist, and returns the page together with its
 * data binding. The tests cover the banner, the default and clicked selection of goods, the pay
 * channel with the wechatPay option shown or hidden, and the agreement check before payment.
 */
package com.altetec.freering.module.mine

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.altetec.freering.ApiStandIn
import com.altetec.freering.databinding.ActivityVestBuyVipBinding
import com.altetec.freering.idleUntil
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.modulecommon.base.FragmentAttachActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
class VestBuyVipActivityTest {
    /**
     * Held as a JUnit rule so it is applied around every test in this class.
     */
    @get:Rule
    val server = ApiStandIn()

    private val app = RuntimeEnvironment.getApplication()

    /** Opens the page as the mine tab does, with the config "is_hide_wxpay" set to [hideWxPay], and waits for the goods. */
    private fun open(hideWxPay: String?): Pair<VestBuyVipActivity, ActivityVestBuyVipBinding> {
        // Putting null through a SharedPreferences editor removes the key, so open(null) runs with
        // no "is_hide_wxpay" value at all.
        app.getSharedPreferences("ad_switch", Context.MODE_PRIVATE).edit().putString("is_hide_wxpay", hideWxPay).commit()
        ActivityNavigator(app).startFragmentInActivity(VestBuyVipActivity::class.java.name, FragmentAttachActivity::class.java, null)
        // nextStartedActivity hands back the intent that the navigator recorded, with the fragment
        // name in its extras, so the built activity attaches that page.
        val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<VestBuyVipActivity>().single()
        val list = page.goodRecyclerView
        // Wrapping idleUntil in assertTrue makes the test fail here if the three goods never
        // arrive.
        assertTrue(idleUntil { list.adapter!!.itemCount == 3 })
        // A RecyclerView creates view holders only during layout; without this fixed 480 by 800
        // pass, findViewHolderForAdapterPosition would return null for every row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        return page to DataBindingUtil.bind(page.requireView())!!
    }

    @Test
    fun showsTheBannerTheGoodsAndTheAgreementAndWeChatPayOnlyWhenConfigured() {
        val (page, binding) = open("0")
        assertEquals(3, binding.banner.realCount)
        assertEquals(View.VISIBLE, binding.wechatPay.visibility)
        assertFalse(page.agreePolicyView.isChecked)
        val rows = (0..2).map { page.goodRecyclerView.findViewHolderForAdapterPosition(it)!!.itemView }
        // The first good starts out selected before any click.
        assertEquals(listOf(true, false, false), rows.map { it.isSelected })
        rows[1].performClick()
        // The selection changes through the main looper; the result of idleUntil is not checked
        // here because the next assertion checks all three rows.
        idleUntil { rows[1].isSelected }
        assertEquals(listOf(false, true, false), rows.map { it.isSelected })
        assertEquals("年度会员", page.viewModel.selectedGood.value!!.name)
        assertEquals(PayChannel.WECHAT, page.viewModel.payChannel.value)

        // A second page, opened with the switch removed, hides wechatPay and starts on ALIPAY.
        val (hidden, hiddenBinding) = open(null)
        assertEquals(View.GONE, hiddenBinding.wechatPay.visibility)
        assertEquals(PayChannel.ALIPAY, hidden.viewModel.payChannel.value)
        // WECHAT is forced into the view model, and then a good is clicked to show that picking a
        // good sets the channel back to ALIPAY while wechatPay is hidden.
        hidden.viewModel.payChannel.value = PayChannel.WECHAT
        hidden.goodRecyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(PayChannel.ALIPAY, hidden.viewModel.payChannel.value)
    }

    @Test
    fun payAsksForTheAgreementThenTheBillingAnswersUnpaidAndTheUserStaysANonMember() {
        val (page, binding) = open("0")
        // The pay button is found as the last child of the page's root layout.
        val pay = (binding.root as ViewGroup).let { it.getChildAt(it.childCount - 1) }
        pay.performClick()
        // Without the agreement checked, pay only reveals recheckView and shows no toast.
        assertEquals(View.VISIBLE, page.recheckView.visibility)
        assertNull(ShadowToast.getTextOfLatestToast())

        page.agreePolicyView.performClick()
        pay.performClick()
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        // assertNotEquals(true, …) passes both when there is no current user and when the user's
        // mStatus is not true.
        assertNotEquals(true, AhzyMineViewModel.currentUser.value?.mStatus)
    }
}
