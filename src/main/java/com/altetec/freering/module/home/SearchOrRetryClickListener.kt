/*
 * Dispatches by kind: kind 0 opens search from the new rank detail host with a null hotWord extra,
 * and any other kind closes the video fragment host.
 */
package com.altetec.freering.module.home

import android.view.View
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.welsalia.base.util.ActivityNavigator
import com.altetec.freering.module.video.VestVideoFragment

class SearchOrRetryClickListener(
    private val host: BaseVMFragment?,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // The cast smart-casts host for the navigator below, and throws if kind 0 comes
                // with another host.
                host as VestRankDetailNewActivity

                val navigator = ActivityNavigator(host)
                navigator.putExtra("hotWord", null as String?)
                navigator.startFragment(VestSearchFragment::class.java.name, FragmentAttachActivity::class.java, null)
            }
            else -> {
                host as VestVideoFragment

                host.close()
            }
        }
    }
}
