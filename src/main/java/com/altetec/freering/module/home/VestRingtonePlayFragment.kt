package com.altetec.freering.module.home

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.altetec.freering.R
import com.altetec.freering.data.bean.ring.RingDataBean
import com.altetec.freering.module.base.MYBaseFragment
import com.altetec.freering.module.home.new_file.PlayFragment
import event.PlayEvent
import kotlinx.coroutines.launch
import listener.OnItemClickListener
import org.greenrobot.eventbus.EventBus

/**
 * A list of rings (the views recycler_view and swipe_refresh of its layout). A row's play button
 * plays the ring in the colourful tab's player for a colourful list, else it opens the play screen.
 */
open class VestRingtonePlayFragment : MYBaseFragment<ViewDataBinding, VestRingtoneListViewModel>() {

    override fun getLayoutId() = R.layout.fragment_vest_colorful_ringtong_list

    open fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    open fun onItemClick(itemView: View, view: View, item: RingDataBean, position: Int) =
        PlayFragment.startPlay(requireActivity(), item)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = obtainViewModel()
        val adapter = object : CommonAdapter<RingDataBean>(
            5, 13, ListHelper.getSimpleItemCallback(),
            onItemClickListener = OnItemClickListener { itemView, v, item, position ->
                onItemClick(itemView, v, item as RingDataBean, position)
            },
            itemClickAction = OnItemClickListener { itemView, v, item, position ->
                if (viewModel.isColorfulList()) EventBus.getDefault().post(PlayEvent(item as RingDataBean))
                else onItemClick(itemView, v, item as RingDataBean, position)
            }
        ) {
            override fun getLayoutId(viewType: Int) = R.layout.item_ringtone_new
        }
        view.findViewById<RecyclerView>(R.id.recycler_view).let {
            it.layoutManager = createLayoutManager()
            it.adapter = adapter
        }
        val swipeRefresh = view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        swipeRefresh.setOnRefreshListener { lifecycleScope.launch { refreshRingtone(viewModel) } }
        viewModel.isLoading.observe(viewLifecycleOwner) { swipeRefresh.isRefreshing = it }
        viewModel.rings.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }
}
