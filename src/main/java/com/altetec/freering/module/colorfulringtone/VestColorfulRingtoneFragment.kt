/*
 * Hosts a category pager above a shared bottom player. Tabs come from the view model's
 * collectSource flow, which TabListCollector writes into one mutable list that the pager adapter
 * and TabLayoutMediator read by position. The currentRing LiveData drives a single player: a new
 * bean restarts playback, null stops it, and isPlaying mirrors the state for the bound layout.
 * Everything is wired in onViewCreated, and the player is released when the view lifecycle is
 * destroyed.
 */
package com.altetec.freering.module.colorfulringtone

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welsalia.common.DeviceInfo
import com.welsalia.common.util.AdSwitchUtil
import com.welsalia.topon.module.interstitial.InterstitialAds
import com.google.android.material.tabs.TabLayoutMediator
import com.altetec.freering.data.bean.ring.RingDataBean
import com.altetec.freering.data.bean.ring.TypeListBean
import com.altetec.freering.databinding.FragmentVestColorfulRingtoneBinding
import com.altetec.freering.module.base.MYBaseFragment
import com.altetec.freering.util.createPlayer
import com.altetec.freering.util.setPlayerMedia
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarHelper

class VestColorfulRingtoneFragment :
    MYBaseFragment<FragmentVestColorfulRingtoneBinding, VestColorfulRingtoneViewModel>() {
    companion object {
        const val defaultValue = 0
    }

    override fun obtainViewModel(): VestColorfulRingtoneViewModel = viewModel

    @UnstableApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.vm = obtainViewModel()
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        //底部播放初始化
        val player = createPlayer(null)
        // Tied to the view lifecycle, so each created view gets its own player, freed with that
        // view.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) player.release() })
        // The first emission reveals the bottom player; nothing here hides it again.
        val playFunc = playFunc@{ bean: RingDataBean? ->
            if (mViewBinding.menuPlayer.isInvisible) {
                mViewBinding.menuPlayer.isInvisible = false
            }
            if (bean != null) {
                // Stops the old track before switching media; false is posted first, then true
                // below, so observers end on true.
                if (player.isPlaying) {
                    player.stop()
                    obtainViewModel().isPlaying.postValue(false)
                }
                setPlayerMedia(player, bean.audiourl)
                player.play()
                obtainViewModel().isPlaying.postValue(true)
            } else {
                // Null arrives from the cancel button below.
                player.stop()
                obtainViewModel().isPlaying.postValue(false)
            }
        }
        obtainViewModel().currentRing.observe(viewLifecycleOwner, Observer(playFunc))

        mViewBinding.search.setOnClickListener(SearchClickListener(this))
        val tabLayout = mViewBinding.tabLayout
        // Owned by this view and filled only by TabListCollector; adapter and mediator index into
        // it directly.
        val list = mutableListOf<TypeListBean>()
        // Each page gets its category bean under "item", which the list fragment's view model
        // receives as state.
        val pagerAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return list.size
            }

            override fun createFragment(position: Int): Fragment {
                return VestColorfulRingtoneListFragment().apply {
                    arguments = bundleOf(
                        "item" to list[position]
                    )
                }
            }
        }
        mViewBinding.viewPager.adapter = pagerAdapter
        val mediator =
            TabLayoutMediator(tabLayout, mViewBinding.viewPager) { tab, position -> tab.text = list[position].name }
        mediator.attach()
        // collect suspends for the flow's whole life; every emission replaces the tabs.
        lifecycleScope.launch {
            obtainViewModel().collectSource.collect(TabListCollector(list, pagerAdapter, tabLayout))
        }
        mViewBinding.cancel.setOnClickListener {
            // Posting null routes through playFunc, which stops the player.
            obtainViewModel().currentRing.postValue(null)
            obtainViewModel().isPlaying.postValue(false)
        }
        // The pause branch trusts the isPlaying LiveData; if it is false while the player is still
        // playing, a tap does nothing.
        mViewBinding.ivChangePlay.setOnClickListener {
            //暂停或播放
            if (obtainViewModel().isPlaying.value == true) {
                //播放暂停
                player.pause()
                obtainViewModel().isPlaying.postValue(false)
            } else if (player.isPlaying.not()) {
                player.play()
                obtainViewModel().isPlaying.postValue(true)
            }
        }
        mViewBinding.ivToDetail.setOnClickListener {
            // Does nothing when no ring is selected.
            obtainViewModel().currentRing.value?.toDetailFragment(false)
        }
    }

    override fun isDefaultEnabled(): Boolean {
        return false
    }

    /**
     * The Koin delegate is lazy, so declaring it after its first use above is fine.
     */
    val viewModel by viewModel<VestColorfulRingtoneViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.translucent(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume while a ring is selected; with none selected, nothing is checked.
        if (obtainViewModel().currentRing.value != null) {
            obtainViewModel().checkCollected(obtainViewModel().currentRing.value!!)
        }
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        // All three gates must pass: ads not blocked, device not ad-free, and the "inter_colorful"
        // switch enabled.
        if (AdSwitchUtil.isAdBlocked().not()) {
            if (DeviceInfo.isAdFree(requireContext()).not()) {
                if (AdSwitchUtil.isAdEnabled("inter_colorful")) {
                    //展示插屏广告...
                    InterstitialAds.showInterstitial(requireActivity(), "YOUR_TOPON_PLACEMENT_ID")
                }
            }
        }
    }
}
