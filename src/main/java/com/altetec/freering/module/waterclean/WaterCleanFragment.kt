/*
 * The paste button opens a clipboard dialog, kept in clipBoardDialog, and the works button opens
 * the works screen. unlockThen runs an action behind a reward ad. download resolves a share link
 * through the API, streams the video into the works folder and updates the view model's free
 * count.
 */
package com.altetec.freering.module.waterclean

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.altetec.freering.data.source.RingRepository
import com.altetec.freering.databinding.FragmentWaterCleanBinding
import com.altetec.freering.module.base.MYBaseFragment
import com.altetec.freering.module.home.local.RewardResultCallback
import com.altetec.freering.module.mine.FragmentClickListener
import com.altetec.freering.module.waterclean.works.WorksFragment
import com.altetec.freering.module.waterclean.works.WorksListViewModel
import com.altetec.freering.util.dialog.ClipBoardDialog
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.topon.RewardAdManager
import org.koin.android.ext.android.get
import util.ToastUtil
import java.io.File
import java.net.URL

/** Downloads the video whose share link is on the clipboard, and opens the works. */
class WaterCleanFragment : MYBaseFragment<FragmentWaterCleanBinding, WaterCleanViewModel>() {
    /**
     * Holds the last clipboard dialog; each press of the paste button replaces it with a new one.
     */
    val clipBoardDialog = MutableLiveData<ClipBoardDialog>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.paste.setOnClickListener {
            clipBoardDialog.value = ClipBoardDialog(requireContext(), FragmentClickListener(this, 1)).apply { show() }
        }
        binding.works.setOnClickListener { ActivityNavigator(this).start(WorksFragment::class.java) }
    }

    /**
     * The action is wrapped in RewardResultCallback, which decides when it runs.
     */
    fun unlockThen(action: () -> Unit) =
        RewardAdManager.showRewardAd(requireActivity(), "reward_ad_water_clean", RewardResultCallback(action))

    /** Saves the video that the API finds for [url] into the works; a positive free count goes down by one. */
    fun download(url: String) {
        // The folder is only resolved here; mkdirs runs inside execute, just before the file is
        // written.
        val dir = WorksListViewModel.worksDir(requireContext())
        val api = get<RingRepository>().api
        getViewModel().execute {
            // A response without data throws IllegalStateException carrying the API's errorMsg.
            val video = api.parseShareLink(url).run { data ?: error(errorMsg.toString()) }
            // The title names the file: a title "clip" saves clip.mp4 and replaces any file with
            // that name.
            File(dir.apply { mkdirs() }, "${video.title}.mp4").also { file ->
                URL(video.videourl).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            }
        }.onSuccess {
            ToastUtil.show(this, "下载成功")
            // The count only goes down while it is positive: 3 becomes 2, while 0 or null stays as
            // it is.
            getViewModel().freeCount.value?.takeIf { it > 0 }?.let { getViewModel().freeCount.value = it - 1 }
        }.onError { ToastUtil.show(this, "下载失败") }
    }
}
