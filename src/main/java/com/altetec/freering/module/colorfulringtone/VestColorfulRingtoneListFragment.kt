/*
 * One page of the category pager: a ringtone list built on VestRingtonePlayFragment, whose view
 * model takes this fragment's arguments, including the "item" category set by the parent pager, as
 * its state. Loading starts once the view exists, by raising the loading flag and calling refresh.
 * Item taps are ignored, and rows use a wrap-content linear layout manager.
 */
package com.altetec.freering.module.colorfulringtone

import android.os.Bundle
import android.view.View
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.RecyclerView
import com.altetec.freering.data.bean.ring.RingDataBean
import com.altetec.freering.module.home.VestRingtonePlayFragment
import com.altetec.freering.util.WrapContentLinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel

@UnstableApi
class VestColorfulRingtoneListFragment : VestRingtonePlayFragment() {
    companion object {
        const val defaultValue = 0
    }

    /**
     * requireArguments throws if the fragment has no arguments; the parent pager's adapter always
     * sets them.
     */
    private val viewModel by viewModel<VestColorfulRingtoneListViewModel>(state = { requireArguments() })

    override fun obtainViewModel(): VestColorfulRingtoneListViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //这里开始请求数据
        viewModel.isLoading.value = true
        obtainViewModel().refresh()
    }


    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(requireContext())
    }

    override fun onItemClick(itemView: View, view: View, item: RingDataBean, position: Int) {
        // Item clicks are not handled in this list
    }

    override fun isDefaultEnabled(): Boolean = false
}
