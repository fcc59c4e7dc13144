/*
 * A base for VIP purchase screens. Subclasses supply the layout, the views and the view model, and
 * this class wires them together. The view model's goods list feeds the adapter, and a row tap
 * stores that good as the selected one. pay() reads the selected good and the pay channel back
 * from the view model, checks the agreement box and hands off to LoginPay. The result callback
 * records membership through the view model and toasts the outcome.
 */
package com.welsalia.common.module.mine.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.altetec.freering.data.bean.VipGoodBean
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.R
import com.welsalia.wechatloginpay.LoginPay
import listener.OnItemClickListener
import util.ToastUtil

/** The VIP page: the goods to choose from, the pay channel, the agreement to tick, and pay. */
abstract class AhzyVipFragment : Fragment() {
    abstract val viewModel: AhzyVipViewModel

    open val vipPageType = 0

    protected lateinit var mViewBinding: ViewDataBinding

    abstract fun getLayoutId(): Int

    abstract val agreePolicyView: CheckedTextView

    /** Asks to tick the agreement; shown when pay is tapped without it. */
    abstract val recheckView: TextView

    abstract val goodRecyclerView: RecyclerView

    open fun initVipGoodRecyclerView(vipGoodRecyclerView: RecyclerView) {}

    open fun isAutoPlayEnabled() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is set here, before onViewCreated, so initView and pay can rely on it.
        mViewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    open fun initView(view: View, savedInstanceState: Bundle?) {
        // Each tap flips the box's checked state, which pay() reads as the user's agreement.
        agreePolicyView.setOnClickListener { agreePolicyView.toggle() }
        // A row tap writes the row's good into selectedGood. The view model also goes to the
        // adapter as an extra binding variable.
        val adapter = object : CommonAdapter<VipGoodBean>(5, itemCallback = ListHelper.getSimpleItemCallback(),
            onItemClickListener = OnItemClickListener { _, _, item, _ -> viewModel.selectedGood.value = item as VipGoodBean },
            extraBindingVariables = mapOf(22 to viewModel)) {
            override fun getLayoutId(viewType: Int) = R.layout.item_vip
        }
        goodRecyclerView.adapter = adapter
        // The subclass hook runs after the adapter is attached, so it sees a ready adapter.
        initVipGoodRecyclerView(goodRecyclerView)
        // Observed with the view's lifecycle, so a rebuilt view subscribes again and an old view
        // stops getting lists.
        viewModel.goods.observe(viewLifecycleOwner, adapter::submitList)
    }

    fun pay() {
        // Nothing happens without a selection. The view model selects the first good once goods
        // load.
        val good = viewModel.selectedGood.value ?: return
        // Without the agreement, only the reminder shows and no payment starts. The reminder is
        // not hidden again here.
        if (!agreePolicyView.isChecked) {
            recheckView.visibility = View.VISIBLE
            return
        }
        // payChannel starts as WECHAT in the view model, so the non-null assertion holds unless
        // something stores null. The channel's name is what LoginPay receives.
        LoginPay.pay(requireActivity(), good.id, viewModel.payChannel.value!!.name) { paid ->
            if (paid) viewModel.onPaid(good)
            // ToastUtil skips the toast if the fragment has detached by the time the payment
            // returns.
            ToastUtil.show(this, if (paid) "开通成功" else "支付未完成")
        }
    }
}
