/*
 * Routes clicks for two kinds of fragment, chosen by the type passed in. Type 0 casts the fragment
 * to VestMineFragment and runs a ShowHomeTabAction2 through its interstitial wrapper. Any other
 * type casts it to WaterCleanFragment and handles the clipboard dialog's download and cancel
 * buttons. Download dismisses the dialog and reads the clipboard. It then either downloads the
 * extracted video URL or, when ads are not closed, the device is not privileged and no free uses
 * remain, hands the download to unlockThen instead. A fragment of the wrong class for its type
 * fails the cast with ClassCastException.
 */
package com.altetec.freering.module.mine

import android.view.View
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.common.DeviceInfo
import com.welsalia.common.util.AdSwitchUtil
import com.altetec.freering.R
import com.altetec.freering.module.waterclean.WaterCleanDownloadAction
import com.altetec.freering.module.waterclean.WaterCleanFragment
import com.altetec.freering.util.dialog.ClipBoardDialog
import util.ToastUtil
import video.VideoUrlUtil

/** actually this class is not only used for VestMineFragment **/
class FragmentClickListener(private val fragment: BaseVMFragment, private val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                (fragment as VestMineFragment).runWithInterstitial(
                    ShowHomeTabAction2(fragment)
                )
            }
            else -> {
                (fragment as WaterCleanFragment)
                when (view.id) {
                    R.id.tv_download -> {
                        val dialog = fragment.clipBoardDialog.value as ClipBoardDialog
                        dialog.dismiss()
                        val url = VideoUrlUtil.getClipboardMsg(fragment.requireActivity())
                        if (VideoUrlUtil.isVideoUrl(url)) {
                            if (!AdSwitchUtil.isAdClosed() && !DeviceInfo.isPrivileged(fragment.requireContext())) {
                                // A null free count counts as zero, so the unlock path is taken if
                                // the count has not loaded yet.
                                if ((fragment.getViewModel().freeCount.value ?: 0) <= 0) {
                                    ToastUtil.show(fragment, "免费次数不足")
                                    fragment.unlockThen(WaterCleanDownloadAction(fragment, url))
                                    return
                                }
                            }

                            VideoUrlUtil.getVideoUrl(url).let(fragment::download)
                        } else {
                            ToastUtil.show(fragment, "粘贴板视频地址丢失~")
                        }
                    }
                    R.id.tv_cancel -> {
                        val dialog = fragment.clipBoardDialog.value as ClipBoardDialog
                        dialog.dismiss()
                    }
                }
            }
        }
    }
}
