/*
 * Closes the host chosen by kind: kind 0 treats it as the search fragment and any other kind as
 * the sample call-in activity, and a mismatched host makes the cast throw.
 */
package com.altetec.freering.module.home

import android.view.View
import com.welsalia.base.arch.BaseVMFragment
import com.altetec.freering.module.video.VestVideoSampleCallInActivity

class RetryClickListener(
    private val host: BaseVMFragment?,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (kind) {
            0 -> {
                host as VestSearchFragment

                host.close()
            }
            else -> {
                host as VestVideoSampleCallInActivity

                host.close()
            }
        }
    }
}
