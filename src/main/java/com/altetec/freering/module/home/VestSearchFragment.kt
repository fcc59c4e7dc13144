package com.altetec.freering.module.home

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.altetec.freering.R
import com.altetec.freering.databinding.ActivityVestSearchBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class VestSearchFragment : VestRingtonePlayFragment() {
    private val mViewModel by viewModel<VestSearchViewModel>(state = { requireArguments() })

    override fun getViewModel(): VestSearchViewModel = mViewModel

    override fun obtainViewModel(): VestSearchViewModel = mViewModel

    override fun getLayoutId() = R.layout.activity_vest_search

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = mViewBinding as ActivityVestSearchBinding
        binding.back.setOnClickListener(RetryClickListener(this, 0))
        binding.searchEdit.hint = mViewModel.hint.value
        binding.searchEdit.doAfterTextChanged { mViewModel.hotWord.value = it.toString() }
        binding.searchEdit.setOnEditorActionListener(SearchEditorActionListener(this, binding.searchEdit))
        mViewModel.visible.observe(viewLifecycleOwner) { binding.swipeRefresh.isVisible = it }
    }
}
