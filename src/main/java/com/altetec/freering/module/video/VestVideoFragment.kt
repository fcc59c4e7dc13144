/*
 * Builds the video tabs from the API's video types and stores each type's id as its tab's tag.
 * Selecting a tab records that id in typeId and loads 20 videos of the type into the list. A row
 * click opens the detail screen with the row's position, the list size and the current typeId.
 */
package com.altetec.freering.module.video

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.altetec.freering.R
import com.altetec.freering.data.bean.VideoBean
import com.altetec.freering.data.source.RingRepository
import com.altetec.freering.databinding.FragmentVestVideoBinding
import com.altetec.freering.module.base.MYBaseFragment
import com.altetec.freering.module.home.SearchOrRetryClickListener
import com.google.android.material.tabs.TabLayout
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import kotlinx.coroutines.launch
import listener.OnItemClickListener
import org.koin.android.ext.android.get

/** A tab for each video type, over the first page of its videos. */
class VestVideoFragment : MYBaseFragment<FragmentVestVideoBinding, BaseViewModel>() {
    /**
     * The repository is looked up again on every access.
     */
    private val api get() = get<RingRepository>().api
    /**
     * This is "" until a tab is selected. Adding the first tab selects it, and because the
     * listener is already registered, that selection starts the first load.
     */
    private var typeId = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener(SearchOrRetryClickListener(this, 1))
        val adapter = object : CommonAdapter<VideoBean>(
            5,
            itemCallback = ListHelper.getSimpleItemCallback(),
            onItemClickListener = OnItemClickListener { _, _, _, position ->
                VestVideoDetailActivity.Launcher.start(this, position, binding.rvVideo.adapter!!.itemCount, typeId)
            }
        ) {
            override fun getLayoutId(viewType: Int) = R.layout.item_video
        }
        binding.rvVideo.adapter = adapter
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tag must be a String; it holds the id that addTab stored.
                typeId = tab.tag as String
                viewLifecycleOwner.lifecycleScope.launch { adapter.submitList(api.getVideos(typeId, 1, 20).data.data) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        viewLifecycleOwner.lifecycleScope.launch {
            // A null type list adds no tabs, so no videos are loaded.
            api.getTypes("video").data.data?.cols?.forEach {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.name).setTag(it.id))
            }
        }
    }
}
