/*
 * Opens the search screen inside a FragmentAttachActivity on click, passing the view model's
 * current searchKeyword as the hotWord extra, which is the hint RandomRingCollector picked.
 */
package com.altetec.freering.module.colorfulringtone

import android.view.View
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.altetec.freering.module.home.VestSearchFragment

class SearchClickListener(val fragment: VestColorfulRingtoneFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val searchKeyword = fragment.viewModel.searchKeyword.value
        ActivityNavigator(fragment)
            .putExtra("hotWord", searchKeyword)
            .navigate(VestSearchFragment::class.java.name, FragmentAttachActivity::class.java, null)
    }

}
