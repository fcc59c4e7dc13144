/*
 * A VIP purchase page built on the AhzyVipFragment base. It supplies the layout, the view model
 * and the views the base class asks for. It also sets the status bar, optionally sets FLAG_SECURE,
 * shows or hides WeChat Pay from AdSwitchUtil config, and fills an image banner. mViewBinding is
 * cast to ActivityVestBuyVipBinding throughout, which holds only while getLayoutId returns
 * activity_vest_buy_vip.
 */
package com.altetec.freering.module.mine

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.util.AdSwitchUtil
import com.bumptech.glide.Glide
import com.altetec.freering.R
import com.altetec.freering.databinding.ActivityVestBuyVipBinding
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarHelper

class VestBuyVipActivity : AhzyVipFragment() {

    /**
     * Koin supplies the view model. Overriding the base property means the base class and the data
     * binding share this one instance.
     */
    override val viewModel by viewModel<VestBuyVipViewModel>()

    override val vipPageType = 22

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_vest_buy_vip
    }

    override val agreePolicyView: CheckedTextView
        get() {
            return (mViewBinding as ActivityVestBuyVipBinding).agreePolicy
        }

    /**
     * This empty override sets nothing up for the goods list, and it does not call the base
     * implementation.
     */
    override fun initVipGoodRecyclerView(vipGoodRecyclerView: RecyclerView) {

    }

    override val recheckView: TextView
        get() {
            return (mViewBinding as ActivityVestBuyVipBinding).recheck
        }

    override val goodRecyclerView: RecyclerView
        get() {
            return (mViewBinding as ActivityVestBuyVipBinding).recyclerView
        }

    override fun isAutoPlayEnabled(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setTransparent(requireActivity())
        StatusBarHelper.setDarkText(requireActivity())

        // FLAG_SECURE keeps the window content out of screenshots and screen recordings. It is set
        // on the hosting activity's window, and nothing here clears it.
        if(AdSwitchUtil.isFlagSet()){
            requireActivity().getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
            );
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        (mViewBinding as ActivityVestBuyVipBinding).wechatPay.setVisibility(if(AdSwitchUtil.getConfig("is_hide_wxpay") == "0") View.VISIBLE else View.GONE)
        // WeChat Pay is hidden, so fall back to Alipay whenever a good is selected
        if(AdSwitchUtil.getConfig("is_hide_wxpay") != "0") {
            // Only the exact config value "0" shows WeChat Pay. Any other value, null included,
            // hides it, and then every new selected good resets payChannel to ALIPAY.
            viewModel.selectedGood.observe(viewLifecycleOwner) {
                viewModel.payChannel.setValue(PayChannel.ALIPAY)
            }
        }

        // Glide loads each of these three drawable ids into the banner, and FIT_XY stretches it to
        // fill the holder's image view. A null holder or imageView skips the binding.
        val imgs = arrayListOf(R.drawable.akfr_svip_banner_1,R.drawable.akfr_svip_banner_2,R.drawable.akfr_svip_banner_3);
        (mViewBinding as ActivityVestBuyVipBinding).banner.setIndicator(CircleIndicator(requireContext()))
        (mViewBinding as ActivityVestBuyVipBinding).banner.setAdapter(object : BannerImageAdapter<Int>(imgs) {
            override fun onBindView(holder: BannerImageHolder?, data: Int?, position: Int, size: Int) {
                holder?.imageView?.let {
                    it.scaleType = ImageView.ScaleType.FIT_XY
                    Glide.with(requireContext()).load(data).into(it)
                }
            }
        })
        (mViewBinding as ActivityVestBuyVipBinding).banner.setIndicatorSelectedColor(resources.getColor(R.color.pink))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds the view model, this page and the view lifecycle owner into the layout, so
        // LiveData-backed bindings update only while the view exists.
        super.onViewCreated(view, savedInstanceState)
        (mViewBinding as ActivityVestBuyVipBinding).vm = viewModel
        (mViewBinding as ActivityVestBuyVipBinding).page = this
        (mViewBinding as ActivityVestBuyVipBinding).lifecycleOwner = viewLifecycleOwner
    }
}
