/*
 * Video detail pager hosted in FragmentAttachActivity. A plain FragmentStateAdapter of
 * VestVideoDetailItemFragment pages is wrapped in AdFlowFragmentAdapter, which can insert ad pages
 * between them. The ViewModel is seeded from the host intent extras and keeps currentPosition as a
 * content index that excludes ad pages. onViewCreated converts that index to the pager's display
 * index when positioning, and back again on page changes. Entering the screen may also show a
 * swipe guide dialog and an interstitial, depending on a preference and the ad switches.
 */
package com.altetec.freering.module.video

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.DeviceInfo
import com.welsalia.common.util.AdSwitchUtil
import com.welsalia.modulecommon.base.AdFlowFragmentAdapter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.welsalia.modulecommon.util.AdFreeUtil
import com.welsalia.topon.module.interstitial.InterstitialAds
import com.altetec.freering.R
import com.altetec.freering.databinding.ActivityVestVideoDetailBinding
import com.altetec.freering.module.base.MYBaseFragment
import com.altetec.freering.module.base.bindNewDialog
import com.altetec.freering.module.home.HomeActionClickListener

import kotlin.LazyThreadSafetyMode

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import statusbar.StatusBarHelper

/**
 * 视频详情页，由 FragmentAttachActivity 承载。
 */
class VestVideoDetailActivity : MYBaseFragment<ActivityVestVideoDetailBinding, BaseViewModel>()
{
    // ViewModel 的初始参数取自宿主 Activity 的 intent extras
    private val viewModel: VestVideoDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The ViewModel is scoped to this fragment's own viewModelStore, so it is cleared with the
        // fragment rather than with the host activity.
        getViewModel(
            null,
            { requireActivity().intent.extras ?: bundleOf() },
            { ViewModelOwner(viewModelStore, this) },
            VestVideoDetailViewModel::class,
            null
        )
    }

    object Launcher {
        @JvmStatic
        fun start(
            fragmentOrActivity: LifecycleOwner,
            position: Int,
            total: Int,
            typeId:String
        ) {
            // Creates the fragment by class name inside FragmentAttachActivity, with position,
            // total and typeId put as extras.
            ActivityNavigator(fragmentOrActivity)
                .apply { putExtras("position", position, "total",total,"typeId",typeId) }
                .startFragment(VestVideoDetailActivity::class.java.name, FragmentAttachActivity::class.java, null)
        }
    }


    var prefs: SharedPreferences?=null
    companion object {
        const val INITIAL_INDEX = 0
    }
    override fun shouldShowTitleBar(): Boolean {
        return false
    }
    override fun createViewModel(): BaseViewModel {
        return viewModel
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setDarkMode(requireActivity())
        StatusBarHelper.translucent(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.icReturn.setOnClickListener(HomeActionClickListener(this, 1))

        prefs= requireContext().getSharedPreferences("myPrefs",Context.MODE_PRIVATE)
        // total comes from the fragment arguments, not from the ViewModel.
        val total:Int = requireArguments().getInt("total",20)

        // 创建视图分页适配器，未传 total 时默认 20 个 item
        val adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // typeId is read when each page is created, so a page built later picks up the
                // ViewModel's value at that moment.
                val typeId = viewModel.typeId
                val fragment = VestVideoDetailItemFragment()
                fragment.arguments = bundleOf("position" to position, "typeId" to typeId)
                return fragment
            }
            override fun getItemCount(): Int = total
        }
        // 监听页面切换，回写当前位置到 viewModel
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Stored without the inserted ad pages, as the initial positioning below expects.
                val ads = binding.viewPager.adapter as AdFlowFragmentAdapter
                // Example with adInterval 3: display position 9 gives 9 - 9/4 = 7 content items.
                // The cast throws if the pager's adapter is anything other than
                // AdFlowFragmentAdapter.
                viewModel.currentPosition.value = if (ads.shouldInsertAd()) position - position / (ads.adInterval + 1) else position
            }
        })

        // 使用广告流包装 adapter
        val flowAdapter = AdFlowFragmentAdapter(this, adapter, ShowVideoAdCondition)
        binding.viewPager.adapter = flowAdapter


        // 初始定位：插入广告时换算为显示位置，关闭平滑滚动
        val viewPager = binding.viewPager
        // Throws if the ViewModel leaves currentPosition null.
        val position = viewModel.currentPosition.value!!
        // This is the inverse of onPageSelected. Content index 7 with adInterval 3 gives 7 + 7/3 =
        // 9, and 9 maps back to 7. Positioning without smooth scroll avoids animating across the
        // skipped pages.
        viewPager.setCurrentItem(
            if (flowAdapter.shouldInsertAd.invoke()) position + position / flowAdapter.adInterval else position,
            false
        )

        // The guide appears whenever isFirstVideo is missing or true.
        if(prefs!!.getBoolean("isFirstVideo",true))
        {
            bindNewDialog( R.layout.lay_video_swip_gide) {
                layoutId = R.layout.lay_video_swip_gide
                widthScale(0.8f)

                dialogInit ={
                    this.findViewById<View>(R.id.ll_g).setOnClickListener {
                        // The state-loss variant avoids an IllegalStateException if the activity
                        // has already saved its state.
                        dismissAllowingStateLoss()

                    }

                }
            }.show(requireActivity())

        }

        // 进入时尝试展示插屏
        if (!AdSwitchUtil.isAdDisabled() &&
            !DeviceInfo.isAdRestricted(requireContext()) &&
            AdSwitchUtil.isEnabled("inter_video_detail")) {
            InterstitialAds.show(requireActivity(), "TOPON_INTERSTITIAL_PLACEMENT_ID")

        }
    }

    /**
     * AdFlowFragmentAdapter calls this to decide whether to insert ad pages. Because the check
     * runs on each invoke, a change in ad-free status or in the switch applies the next time it is
     * checked.
     */
    private object ShowVideoAdCondition : () -> Boolean {
        override fun invoke(): Boolean {
            return !AdFreeUtil.isAdFree() &&
                    AdSwitchUtil.isEnabled("is_show_ad_on_video_interstitial")
        }
    }
}
