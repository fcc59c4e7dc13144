/*
 * Opens the search fragment inside FragmentAttachActivity from the rank activity, passing hotWord
 * as a null String rather than a preset word.
 */
package com.altetec.freering.module.home

import android.view.View
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.modulecommon.base.FragmentAttachActivity

class RankSearchClickListener(private val rankActivity: VestRankActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val navigator = ActivityNavigator(rankActivity)
        navigator.putExtra("hotWord",null as String?)
        navigator.startFragment(VestSearchFragment::class.java.name, FragmentAttachActivity::class.java, null)
    }
}
