/*
 * Shows scanned local tracks in a RecyclerView with native ad rows mixed in, and puts rescans
 * behind a reward ad. onActivityCreated binds the page and view model and installs an adapter
 * whose row type comes from the view model's musicList. It then observes that list and starts a
 * scan only when audio read permission is granted. scan() compares the current time with the saved
 * "time" preference to decide whether a reward ad must come before the scan.
 */
package com.altetec.freering.module.home.local

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.MusicListObserver
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.topon.module.nativee.NativeAdHelper2
import com.altetec.freering.R
import com.altetec.freering.data.bean.Music
import com.altetec.freering.databinding.FragmentLocalMusicBinding
import com.altetec.freering.databinding.ItemAdBinding
import com.altetec.freering.module.base.MYBaseFragment
import com.altetec.freering.util.LinearItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel
import permission.ArrayUtils
import permission.PermissionUtils
import util.PrefsUtil

class LocalMusicFragment : MYBaseFragment<FragmentLocalMusicBinding, LocalMusicViewModel>() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    override val isAutoPlayEnabled: Boolean
        get() = false

    // 48 小时（毫秒）
    private val RESCAN_INTERVAL_MILLIS = 48 * 60 * 60 * 1000

    private val mViewModel by viewModel<LocalMusicViewModel>()
    override fun getViewModel(): LocalMusicViewModel = mViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.rvLocal.addItemDecoration(LinearItemDecoration())
        binding.rvLocal.layoutManager = LinearLayoutManager(requireContext())
        // The click listener is built in DEFAULT_POSITION mode, so a tap on a track goes to the
        // player screen.
        binding.rvLocal.adapter = object : CommonAdapter<Music>(
            21,
            itemCallback = ListHelper.getSimpleItemCallback(),
            onItemClickListener = LocalMusicClickListener(
                this,
                DEFAULT_POSITION
            )
        ) {
            override fun getLayoutId(viewType: Int): Int = when (viewType) {
                1 -> R.layout.item_ad
                else -> R.layout.item_local
            }

            // An entry with code -999 gets type 1 and the ad layout. An out-of-range position, or
            // any other exception, falls back to the parent's type.
            override fun getItemViewType(position: Int): Int {
                val default = super.getItemViewType(position)
                return runCatching {
                    if (viewModel.musicList.value?.get(position)?.code == -999) 1 else default
                }.getOrDefault(default)
            }

            override fun onBindViewHolder(
                holder: BaseViewHolder<ViewDataBinding>,
                position: Int
            ) {
                super.onBindViewHolder(holder, position)
                // Only rows of type 1 whose binding is an ItemAdBinding load a native ad into
                // nativeAdView. Every bind of such a row starts a new load.
                val viewType = getItemViewType(position)
                if (viewType == 1) {
                    val frameLayout = (holder.binding as? ItemAdBinding)?.nativeAdView
                    frameLayout?.let {
                        NativeAdHelper2(requireActivity()).load("YOUR_NATIVE_PLACEMENT_ID", it)
                    }
                }
            }
        }

        viewModel.musicList.observe(viewLifecycleOwner, MusicListObserver(this, 2))

        // 扫描本地音频
        if (PermissionUtils.hasPermissions(
                requireActivity(),
                ArrayUtils.asList("android.permission.READ_MEDIA_AUDIO")
            )
        ) {
            // Without READ_MEDIA_AUDIO no scan starts here, and the list stays unset until scan()
            // runs.
            viewModel.scanLocalMusic()
        }
    }

    /** The scan control: past the interval since the saved "time" the reward ad comes first. */
    fun scan() {
        // RESCAN_INTERVAL_MILLIS is 172,800,000 ms. With no saved time the default 0 makes the
        // difference far larger than that, so the reward path is taken. With a time saved one hour
        // ago the difference is 3,600,000, which is smaller, so the scan runs directly.
        if (System.currentTimeMillis() - PrefsUtil.prefs(requireContext()).getLong("time", 0) > RESCAN_INTERVAL_MILLIS) {
            ScanRewardRequester(this)()
            // The timestamp is saved as soon as the requester call returns, not from the reward
            // callback, so it is stored whether or not the reward is earned.
            SaveTimeAction(this)()
        } else {
            // Within the interval the scan runs at once, with no ad.
            ScanRewardAction(this)()
        }
    }
}
