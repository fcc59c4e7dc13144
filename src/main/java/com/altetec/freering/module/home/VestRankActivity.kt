/*
 * Shows the rank boards in a list that is fetched once from the API when the view is created. The
 * search button and each row send their clicks to shared listeners.
 */
package com.altetec.freering.module.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.altetec.freering.R
import com.altetec.freering.data.bean.ring.RankListBean
import com.altetec.freering.data.source.RingRepository
import com.altetec.freering.databinding.ActivityVestRankBinding
import com.altetec.freering.module.base.MYBaseFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

class VestRankActivity : MYBaseFragment<ActivityVestRankBinding, BaseViewModel>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.search).setOnClickListener(RankSearchClickListener(this))
        val adapter = object : CommonAdapter<RankListBean>(5, 0, ListHelper.getSimpleItemCallback(), RankItemClickListener(this)) {
            override fun getLayoutId(viewType: Int) = R.layout.item_rank_list
        }
        // The adapter is attached before any data arrives, so the list starts empty.
        view.findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        // The fetch runs in the fragment's lifecycleScope, so it is tied to the fragment rather
        // than to its view.
        lifecycleScope.launch { adapter.submitList(get<RingRepository>().api.getRankList().data.data) }
    }
}
