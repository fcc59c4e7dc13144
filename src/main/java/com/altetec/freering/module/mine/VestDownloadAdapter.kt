/*
 * Binds each downloaded File to an item_download row. The base CommonAdapter handles diffing, item
 * clicks through LocalMusicClickListener and the shared inPlaying variable, and this class adds
 * labels and a swipe menu. Labels are made once per adapter position and kept in labelCache, so a
 * label set stays with the position rather than with the file. The delete and set-ringtone buttons
 * get listener objects that receive this adapter, the holder and the binding.
 */
package com.altetec.freering.module.mine

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.list.ItemCallbackWithData
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.altetec.freering.R
import com.altetec.freering.data.bean.ring.Labels
import com.altetec.freering.databinding.ItemDownloadBinding
import com.altetec.freering.module.home.local.LocalMusicClickListener
import java.io.File
import kotlin.random.Random

class VestDownloadAdapter( inPlaying: MutableLiveData<File>,itemClickListener: RingPlayClickListener,val onDeleteListener: ((File) -> Unit)?,val onSetRingListener: ((File) -> Unit)?):
    CommonAdapter<File>(
        5,
        13,
        itemCallback = object : ItemCallbackWithData<File>() {
            /**
             * File.equals compares abstract paths, so both checks match exactly when two paths are
             * equal, and a file changed in place counts as unchanged.
             */
            override fun areItemsTheSame(oldItem: File, newItem: File): Boolean {
                return oldItem==newItem
            }

            override fun areContentsTheSame(oldItem: File, newItem: File): Boolean {
                return oldItem==newItem
            }
        },
        itemClickAction = LocalMusicClickListener(itemClickListener, 1),
        extraBindingVariables = mapOf(2 to inPlaying)
    ) {
    // Keyed by adapter position, and this class never removes entries.
    val labelCache = SparseArray<List<Labels>>()

    // 标签候选词
    companion object {
        // Splitting on the enumeration comma gives 18 candidate names.
        val LABEL_NAMES = "流行、抒情、温暖、治愈、青春、情歌、抖音、经典、激情、热门、铃声、原唱、坚强、浪漫、爱情、时尚、寂寞、欢快".split("、")
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder.binding as? ItemDownloadBinding)?.let { binding ->
            val cachedLabels = labelCache.get(position) ?: run {
                // 使用常量并添加前置标签
                val randomLabels =
                    LABEL_NAMES.shuffled().subList(0, Random.nextInt(3) + 1)

                // shuffled then subList gives 1 to 3 distinct names, because nextInt(3) is 0 to 2.
                // If it returns 1, the row gets the fixed label with id 0 and then two random
                // names with ids 1 and 2.
                arrayListOf(
                    (Labels(0, "彩铃"))
                ).apply { addAll(randomLabels.mapIndexed { index, labelName -> Labels(index + 1, labelName) }) }.also {
                    labelCache.put(position, it)
                }
            }

            // Assigning the cached list makes a re-bound position show the same labels.
            binding.labels=cachedLabels
            binding.leftSlide.apply {
                // 设置左侧内容视图
                contentView = binding.content
                contentView.tag = "contentView"
                // Removing the tagged child first keeps repeated binds of a recycled holder from
                // adding the same view again; addView throws if the view still has a parent.
                findViewWithTag<View>("contentView")?.let {
                    removeView(it)
                }
                addView(contentView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                // 设置右侧菜单视图
                menuView = binding.menu
                menuView.tag = "menuView"
                findViewWithTag<View>("menuView")?.let {
                    removeView(it)
                }
                // The content fills the row, and the menu keeps leftSlide's menuWidth for the
                // swipe-revealed area.
                addView(menuView, LinearLayout.LayoutParams(menuWidth, ViewGroup.LayoutParams.MATCH_PARENT))

            }
            // Listeners read the row's position at click time.
            binding.delete .setOnClickListener(VestDownloadItemClickListener(this, holder,binding))
            // Both listeners get the same holder and binding, so they act on the row that is bound
            // at click time.
            binding.setRing.setOnClickListener(VestDownloadItemActionListener(this, holder,binding))

        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_download
    }

}
