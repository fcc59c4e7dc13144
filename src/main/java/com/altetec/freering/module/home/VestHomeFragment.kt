package com.altetec.freering.module.home

import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.altetec.freering.databinding.FragmentVestHomeBinding
import com.altetec.freering.module.base.MYBaseFragment

class VestHomeFragment : MYBaseFragment<FragmentVestHomeBinding, VestHomeViewModel>() {
    var mSwipeRefreshLayout: SwipeRefreshLayout? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSwipeRefreshLayout = binding.swipeRefresh
        binding.appBar.addOnOffsetChangedListener(SwipeRefreshOffsetListener(this))
        binding.searchBar.setOnClickListener(HomeActionClickListener(this, 0))
        binding.video.setOnClickListener(ResetNameClickListener(this, 0))
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadHotWord() }
        viewModel.hotWord.observe(viewLifecycleOwner) {
            binding.searchBar.hint = it
            binding.swipeRefresh.isRefreshing = false
        }
    }
}
