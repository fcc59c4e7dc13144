/*
 * Receives each page result from a flow and rebuilds the tab list in place, so the pager adapter
 * and tab mediator that read the same list see the new categories. The list is cleared, refilled
 * from the nested cols field, then the adapter is notified; any error message is logged last.
 */
package com.altetec.freering.module.colorfulringtone

import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.altetec.freering.data.bean.ring.RingPageBean
import com.altetec.freering.data.bean.ring.TypeListBean
import com.altetec.freering.data.net.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import log.LogUtils

class TabListCollector(
    private val tabList: MutableList<TypeListBean>,
    private val pagerAdapter: FragmentStateAdapter,
    private val tabLayout: TabLayout
) : FlowCollector<ApiResult<RingPageBean>> {
    override suspend fun emit(value: ApiResult<RingPageBean>) {
        //根据返回的状态修正展示内容
        val pageBean = value.data
        //加载到展示列表的数据
        val list: List<TypeListBean>? = pageBean?.data?.cols
        // Clearing comes before the null check, so a result without data leaves zero tabs and zero
        // pages.
        tabList.clear()
        if (list != null) {
            tabList.addAll(list)
        }
        // Must follow the list update, because the adapter's item count is read from this same
        // list.
        pagerAdapter.notifyDataSetChanged()
        if (tabList.isNotEmpty()) {
            // Queued on the view's message loop so the relayout runs after the current data change
            // has been handled.
            tabLayout.post {
                tabLayout.requestLayout()
            }
        }
        // Logged even when data was also delivered.
        value.errorMsg?.let {
            LogUtils.showError(it)
        }
    }
}
