/*
 * Shows the files of a download directory supplied by Koin in a full-screen fragment whose rows
 * can be swiped open. initAdsAndFiles calls loadDownloadFiles, which lists and sorts the directory
 * off the main thread, gives the list to VestDownloadAdapter and posts whether it is empty to
 * VestDownloadViewModel.isEmptyState, which the layout can read because vm is bound. The adapter
 * gets the view model's downloadPath LiveData and the play, delete and set-ringtone actions. When
 * the ad switches allow it, an interstitial is shown right after the load starts.
 */
package com.altetec.freering.module.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.DividerItemDecoration
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.DeviceInfo
import com.welsalia.common.util.AdSwitchUtil
import com.welsalia.topon.module.interstitial.InterstitialAds
import com.welsalia.topon.module.interstitial.InterstitialCallback
import com.altetec.freering.databinding.ActivityVestDownloadBinding
import com.altetec.freering.module.base.MYBaseFragment
import di.KoinQualifiers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class VestDownloadActivity : MYBaseFragment<ActivityVestDownloadBinding, BaseViewModel>() {
    private val viewModel: VestDownloadViewModel by viewModel()
    /**
     * Built on first access, which happens in onViewCreated, so the view model is already
     * available.
     */
    private val adapter: VestDownloadAdapter by lazy {
        VestDownloadAdapter(
         viewModel.downloadPath,
            RingPlayClickListener(), DeleteRingtoneDialogAction(this),
            SetRingtoneClickAction(this))
    }

    @UnstableApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vm = viewModel
        // Without a lifecycle owner the binding would not observe LiveData such as isEmptyState,
        // and the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        // 添加分割线
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        binding.recyclerView.adapter = adapter
        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    // 在 IO 线程读取下载目录并按修改时间排序，再回到主线程刷新列表
    fun loadDownloadFiles() {
        val downloadPath: File = get(qualifier = KoinQualifiers.downloadDir)
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // listFiles returns null when the path is not a readable directory, and that null
                // reaches submitList. Sorting is ascending, so files modified at times 50 and 100
                // are listed 50 first.
                val files = downloadPath.listFiles()?.asList()?.sortedBy { it.lastModified() }
                withContext(Dispatchers.Main) { adapter.submitList(files) }
                // postValue is needed because this runs on the IO dispatcher, and it posts null
                // when the directory could not be listed.
                viewModel.isEmptyState.postValue(files?.isEmpty())
            }
            withContext(Dispatchers.Main) {
                // Runs after the IO block ends, forcing a full rebind even when the diff saw no
                // changed paths.
                adapter.notifyDataSetChanged()

            }

        }
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun initAdsAndFiles(view: View, savedInstanceState: Bundle?) {
        super.initAdsAndFiles(view, savedInstanceState)
        loadDownloadFiles()
        // All three must hold: the user is not ad-free, the device is not excluded, and the
        // "inter_download" switch is on.
        val enableShowAd = !AdSwitchUtil.isAdFree() && !(DeviceInfo.shouldHideAd(requireContext())
                ) && AdSwitchUtil.isAdEnabled("inter_download")
        if (enableShowAd) {
            InterstitialAds.show(
                requireActivity(),
                adUnitId = "YOUR_TOPON_PLACEMENT_ID",
                callback = InterstitialCallback()
            )

        }

    }


    override fun getViewModel(): BaseViewModel = viewModel

    override val isAdLoadEnabled: Boolean
        get() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

}
