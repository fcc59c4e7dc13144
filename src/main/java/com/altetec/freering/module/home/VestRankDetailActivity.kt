/*
 * Reuses the ring list screen with its own view model, built from this fragment's arguments, and
 * loads the first page as soon as the view exists.
 */
package com.altetec.freering.module.home

import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The rings of the rank board in "item". */
open class VestRankDetailActivity : VestRingtonePlayFragment() {
    /**
     * The arguments become the view model's SavedStateHandle, so they must carry "item".
     */
    private val mViewModel by viewModel<VestRingtoneListViewModel>(state = { requireArguments() })

    override fun obtainViewModel(): VestRingtoneListViewModel = mViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.refresh()
    }
}
