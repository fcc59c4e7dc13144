/*
 * Opens the rank detail screen for a tapped rank row. The row's fields are copied into a
 * TypeListBean and passed as the "item" extra through a navigator bound to the rank activity.
 */
package com.altetec.freering.module.home

import android.view.View
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.altetec.freering.data.bean.ring.RankListBean
import com.altetec.freering.data.bean.ring.TypeListBean
import listener.OnItemClickListener

class RankItemClickListener(private val rankActivity: VestRankActivity) : OnItemClickListener {

    override fun onItemClick(view: View, itemView: View, data: Any, position: Int) {
        // Any data that is not a RankListBean makes this cast throw.
        data as RankListBean

        val bean = TypeListBean(data.id,data.simg,data.name,data.detailImage)
        val navigator = ActivityNavigator(rankActivity)
        navigator.putExtra("item",bean)
        navigator.startFragment(VestRankDetailActivity::class.java.name, FragmentAttachActivity::class.java, null)
    }
}
