package com.altetec.freering.module.waterclean

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.altetec.freering.databinding.FragmentWaterCleanBinding
import com.altetec.freering.module.base.MYBaseFragment
import com.altetec.freering.module.home.local.RewardResultCallback
import com.altetec.freering.module.mine.FragmentClickListener
import com.altetec.freering.module.waterclean.works.WorksFragment
import com.altetec.freering.util.dialog.ClipBoardDialog
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.topon.RewardAdManager

/** Downloads the video whose share link is on the clipboard, and opens the works. */
class WaterCleanFragment : MYBaseFragment<FragmentWaterCleanBinding, WaterCleanViewModel>() {
    val clipBoardDialog = MutableLiveData<ClipBoardDialog>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.paste.setOnClickListener {
            clipBoardDialog.value = ClipBoardDialog(requireContext(), FragmentClickListener(this, 1)).apply { show() }
        }
        binding.works.setOnClickListener { ActivityNavigator(this).start(WorksFragment::class.java) }
    }

    fun unlockThen(action: () -> Unit) =
        RewardAdManager.showRewardAd(requireActivity(), "reward_ad_water_clean", RewardResultCallback(action))

    fun download(url: String): Unit = TODO("Water clean and works")
}
