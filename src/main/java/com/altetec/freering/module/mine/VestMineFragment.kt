/*
 * Builds the mine page: it binds itself and its view model into the layout, may block screen
 * capture, may load a native ad and sets up the parental-control switch. onResume reads the
 * device's default ringtone and stores it as the ringtone item's tag, which RingtonePlayingUpdater
 * compares to decide highlighting. onPause stops currentRingtone and deselects every item in
 * menuItems. runWithInterstitial lets callers place an action behind an optional interstitial ad.
 */
package com.altetec.freering.module.mine

import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.module.mine.shortcut.CustomerServiceClickListener
import com.welsalia.common.topon.InterstitialAdListener
import com.welsalia.common.topon.InterstitialTimeoutAction
import com.welsalia.common.util.AdSwitchUtil
import com.welsalia.topon.module.interstitial.InterstitialAds
import com.welsalia.topon.module.nativee.NativeAdHelper2
import com.altetec.freering.R
import com.altetec.freering.databinding.FragmentVestMineBinding
import ext.ParentalControlPrefs
import org.koin.androidx.viewmodel.ext.android.viewModel

class VestMineFragment : AhzyMineFragment<FragmentVestMineBinding, VestMineViewModel>() {

    companion object {
        const val HOME_TAB_INDEX = 0
    }

    private val mViewModel by viewModel<VestMineViewModel>()

    override fun getViewModel(): VestMineViewModel = mViewModel

    /**
     * Holds the ringtone being previewed. onPause stops whatever it holds, and null means there is
     * nothing to stop.
     */
    val currentRingtone = MutableLiveData<Ringtone?>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel

        // FLAG_SECURE applies to the whole activity window, and nothing here clears it.
        val isHideScreen = AdSwitchUtil.isSecureScreen()
        if (isHideScreen) {
            // 禁止截屏和录屏
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        mViewBinding.customerService.setOnClickListener(CustomerServiceClickListener(this, 1))

        if (AdSwitchUtil.isSwitchOn("is_show_flow_ad_on_mine")) {
            NativeAdHelper2(requireActivity(), this).load(
                "YOUR_NATIVE_AD_PLACEMENT_ID",
                mViewBinding.aTNativeAdView
            )
        }

        // A null from ParentalControlPrefs counts as off. The checked state is set before the
        // listener is attached, so restoring it does not fire VestParentalControlSwitchListener.
        parentalSwitch.isChecked = ParentalControlPrefs.isEnabled(this) ?: false
        parentalSwitch.setOnCheckedChangeListener(VestParentalControlSwitchListener(this))
    }

    // 家长控制菜单项右侧的开关
    val parentalSwitch by lazy {
        // Resolved on first use, after the binding exists. The cast throws if this item's right
        // view is not a SwitchCompat.
        mViewBinding.parentalControl.rightView as SwitchCompat
    }

    override fun onPause() {
        super.onPause()
        currentRingtone.value?.stop()
        for (menuItemView in menuItems) {
            menuItemView.isSelected = false
        }
    }

    fun runWithInterstitial(action: () -> Unit) {
        requireActivity().let {
            val onSuccess = UnitActionFunction(action)
            // When the switch is on, the ad listener and the timeout action both get the same
            // onSuccess, with a 5000 ms timeout. Otherwise the action runs at once.
            if (AdSwitchUtil.isSwitchOn("inter_click_change_tab")) {
                InterstitialAds.show(it, "YOUR_INTERSTITIAL_AD_PLACEMENT_ID", 5000L,
                    InterstitialAdListener(null, null, onSuccess),
                    InterstitialTimeoutAction(null, onSuccess))
            } else {
                onSuccess()
            }
        }
    }

    val menuItems by lazy { arrayOf(mViewBinding.ringtone, mViewBinding.alarm) }

    override fun onResume() {
        super.onResume()
        // Read again on every resume, so the tag matches the system default ringtone as it is now.
        val currentRingtone =
            RingtoneManager.getRingtone(requireContext(), RingtoneManager.getActualDefaultRingtoneUri(requireContext(), RingtoneManager.TYPE_RINGTONE))
        mViewBinding.ringtone.setOnClickListener(VestRingtoneClickListener(this))
        mViewBinding.ringtone.tag = currentRingtone
        // The ringtone icon uses the colorfulringtone package's FragmentClickListener with 1,
        // while the colorful ringtone icon below uses this package's FragmentClickListener with 0.
        mViewBinding.ringtone.findViewById<View>(R.id.icon).setOnClickListener(com.altetec.freering.module.colorfulringtone.FragmentClickListener(this, 1))

        mViewBinding.colorfulRingtone.findViewById<View>(R.id.icon).setOnClickListener(FragmentClickListener(this, 0))
    }

    override fun getVersionView(): TextView {
        return mViewBinding.root.findViewById<TextView>(R.id.version)
    }
}
