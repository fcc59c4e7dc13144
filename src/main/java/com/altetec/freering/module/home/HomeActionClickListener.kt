/*
 * Dispatches one click by kind to one of three hosts held as a nullable Fragment. Kind 0 opens
 * search with the home view model's current hot word, kind 1 closes the video detail host, and any
 * other kind cancels the two-button dialog's listener.
 */
package com.altetec.freering.module.home

import android.view.View
import androidx.fragment.app.Fragment
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.altetec.freering.module.video.VestVideoDetailActivity
import com.altetec.freering.util.dialog.TwoBtnDialog

class HomeActionClickListener(
    private val target: Fragment?,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // The bare cast smart-casts target for the lines below, and throws if the host
                // does not match the kind.
                target as VestHomeFragment

                val hotWord = target.getViewModel().hotWord.value
                val navigator = ActivityNavigator(target)
                navigator.putExtra("hotWord", hotWord)
                navigator.startFragment(VestSearchFragment::class.java.name, FragmentAttachActivity::class.java, null)
            }
            1 -> {
                target as VestVideoDetailActivity

                target.close()
            }
            else -> {
                target as TwoBtnDialog
                target.mListener?.cancel()
            }
        }
    }
}
