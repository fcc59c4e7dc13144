package com.altetec.freering.module.home

import android.os.Bundle
import android.view.View
import com.altetec.freering.R
import com.altetec.freering.databinding.ActivityVestRankDetailNewBinding

/** The rank board's rings with a search entry. */
class VestRankDetailNewActivity : VestRankDetailActivity() {
    override fun getLayoutId() = R.layout.activity_vest_rank_detail_new

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (mViewBinding as ActivityVestRankDetailNewBinding).search.setOnClickListener(SearchOrRetryClickListener(this, 0))
    }
}
