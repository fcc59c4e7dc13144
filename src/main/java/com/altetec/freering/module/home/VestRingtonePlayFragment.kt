/*
 * Binds a ring list screen. The view model from obtainViewModel feeds its rings and its loading
 * flag into an adapter and a swipe spinner. Subclasses can swap the layout, the layout manager,
 * the click handling or the view model. Row clicks go to onItemClick, and play clicks do too
 * unless the list is colourful; then a PlayEvent is posted on the default EventBus instead.
 */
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
 * The rings of its view model in the layout's recycler_view, refreshed by swipe_refresh. A row's
 * play button plays a colourful list's ring in the tab's player, any other ring on the play screen.
 */
open class VestRingtonePlayFragment : MYBaseFragment<ViewDataBinding, VestRingtoneListViewModel>() {

    override fun getLayoutId() = R.layout.fragment_vest_colorful_ringtong_list

    /**
     * A vertical list by default; subclasses may return another layout manager.
     */
    open fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    /**
     * By default this opens the play screen for the ring in a new activity. The two views and the
     * position are ignored.
     */
    open fun onItemClick(itemView: View, view: View, item: RingDataBean, position: Int) =
        PlayFragment.startPlay(requireActivity(), item)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses override obtainViewModel, so this captures their model once for every
        // listener below.
        val viewModel = obtainViewModel()
        // isColorfulList is read at click time, so a subclass's override takes effect on each
        // click.
        val onPlay = OnItemClickListener { itemView, v, item, position ->
            if (viewModel.isColorfulList()) EventBus.getDefault().post(PlayEvent(item as RingDataBean))
            else onItemClick(itemView, v, item as RingDataBean, position)
        }
        // Both listeners cast the clicked item to RingDataBean, so the adapter must hold only
        // rings.
        val adapter = object : CommonAdapter<RingDataBean>(5, 13, ListHelper.getSimpleItemCallback(),
            OnItemClickListener { itemView, v, item, position -> onItemClick(itemView, v, item as RingDataBean, position) }, onPlay) {
            override fun getLayoutId(viewType: Int) = R.layout.item_ringtone_new
        }
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        // The layout manager is set before the adapter so the first layout uses the subclass's
        // choice.
        list.layoutManager = createLayoutManager()
        list.adapter = adapter
        val swipeRefresh = view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        // A pull launches refreshRingtone with the captured view model in the fragment's
        // lifecycleScope.
        swipeRefresh.setOnRefreshListener { lifecycleScope.launch { refreshRingtone(viewModel) } }
        // The spinner follows isLoading both ways, so a load started elsewhere, such as refresh on
        // creation, also shows it.
        viewModel.isLoading.observe(viewLifecycleOwner) { swipeRefresh.isRefreshing = it }
        // Observed with the view's lifecycle, so lists stop arriving once the view is destroyed.
        viewModel.rings.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }
}
