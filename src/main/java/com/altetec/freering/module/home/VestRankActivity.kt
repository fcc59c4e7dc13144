package com.altetec.freering.module.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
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

/** The rank boards, the first three in their own row; a tap opens the board's rings. */
class VestRankActivity : MYBaseFragment<ActivityVestRankBinding, BaseViewModel>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.search.setOnClickListener(RankSearchClickListener(this))
        val adapter = object : CommonAdapter<RankListBean>(
            5, itemCallback = ListHelper.getSimpleItemCallback(), onItemClickListener = RankItemClickListener(this)
        ) {
            override fun getItemViewType(position: Int) = if (position < 3) 1 else 0

            override fun getLayoutId(viewType: Int) = if (viewType == 1) R.layout.item_rank_list_top_3 else R.layout.item_rank_list
        }
        binding.recyclerView.adapter = adapter
        lifecycleScope.launch { adapter.submitList(get<RingRepository>().api.getRankList().data.data) }
    }
}
