/*
 * Wires up the home screen. Pulling the root swipe refresh asks the view model for a new hot word,
 * and each word it delivers becomes the search bar's hint. Click listeners handle the search bar
 * and the video entry, and an app bar offset listener is attached to the swipe refresh.
 */
package com.altetec.freering.module.home

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.altetec.freering.R
import com.altetec.freering.databinding.FragmentVestHomeBinding
import com.altetec.freering.module.base.MYBaseFragment

class VestHomeFragment : MYBaseFragment<FragmentVestHomeBinding, VestHomeViewModel>() {
    var mSwipeRefreshLayout: SwipeRefreshLayout? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's root view must be a SwipeRefreshLayout, or this cast throws
        // ClassCastException.
        val swipeRefresh = view as SwipeRefreshLayout
        val searchBar = view.findViewById<TextView>(R.id.search_bar)
        // Kept in a field so that code outside this method, such as the offset listener, can reach
        // the refresh layout.
        mSwipeRefreshLayout = swipeRefresh
        view.findViewById<AppBarLayout>(R.id.app_bar).addOnOffsetChangedListener(SwipeRefreshOffsetListener(this))
        searchBar.setOnClickListener(HomeActionClickListener(this, 0))
        view.findViewById<View>(R.id.video).setOnClickListener(ResetNameClickListener(this, 0))
        swipeRefresh.setOnRefreshListener { viewModel.loadHotWord() }
        viewModel.hotWord.observe(viewLifecycleOwner) {
            searchBar.hint = it
            // Every delivered value ends the refresh spinner, null included.
            swipeRefresh.isRefreshing = false
        }
    }
}
