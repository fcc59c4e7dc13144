/*
 * Lists the collected rings from the local database. They are read once when the view is created
 * and again whenever loadCollects is called. Every bound row gets a fresh CollectItemClickListener
 * for its item.
 */
package com.altetec.freering.module.mine.collect

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.altetec.freering.R
import com.altetec.freering.data.bean.ring.CollectRing
import com.altetec.freering.data.db.CollectDataBase
import com.altetec.freering.databinding.FragmentCollectListBinding
import com.altetec.freering.module.base.MYBaseFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import kotlinx.coroutines.launch

/** The collected rings; a row's collect icon un-collects it. */
class CollectListFragment : MYBaseFragment<FragmentCollectListBinding, BaseViewModel>() {
    /**
     * The adapter is a field, so it outlives a destroyed view and is attached again to the next
     * view.
     */
    private val adapter = object : CommonAdapter<CollectRing>(5, itemCallback = ListHelper.getSimpleItemCallback()) {
        override fun getLayoutId(viewType: Int) = R.layout.item_collect_ring

        override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
            super.onBindViewHolder(holder, position)
            // Listeners are attached on every bind, so a recycled row always acts on its current
            // item.
            CollectItemClickListener(this@CollectListFragment).bindItemView(holder.itemView, holder.itemView, getItem(position), position)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.recyclerView.adapter = adapter
        loadCollects()
    }

    fun loadCollects() {
        // findAll runs in the fragment's lifecycleScope, and the list stays empty until it
        // returns.
        lifecycleScope.launch { adapter.submitList(CollectDataBase.getInstance().collectRingDao().findAll()) }
    }
}
