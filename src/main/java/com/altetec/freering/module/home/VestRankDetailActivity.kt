package com.altetec.freering.module.home

import android.os.Bundle
import android.view.View
import com.altetec.freering.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The rings of the rank board in "item". */
open class VestRankDetailActivity : VestRingtonePlayFragment() {
    private val viewModel by viewModel<VestRingtoneListViewModel>(state = { requireArguments() })

    override fun obtainViewModel(): VestRingtoneListViewModel = viewModel

    override fun getLayoutId() = R.layout.activity_vest_rank_detail

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.refresh()
    }
}
