/*
 * Shows the same rank detail list in another layout. That layout must contain a search view, whose
 * clicks go to SearchOrRetryClickListener.
 */
package com.altetec.freering.module.home

import android.os.Bundle
import android.view.View
import com.altetec.freering.R

class VestRankDetailNewActivity : VestRankDetailActivity() {
    override fun getLayoutId() = R.layout.activity_vest_rank_detail_new

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.search).setOnClickListener(SearchOrRetryClickListener(this, 0))
    }
}
