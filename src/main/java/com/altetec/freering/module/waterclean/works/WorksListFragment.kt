package com.altetec.freering.module.waterclean.works

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.media3.exoplayer.analytics.q0_2
import com.altetec.freering.R
import com.altetec.freering.databinding.FragmentWorksListBinding
import com.altetec.freering.module.base.MYBaseFragment
import com.altetec.freering.util.dialog.ResetNameDialog
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.module.policy.PolicyActionClickListener
import entity.WmFileEntity
import listener.OnItemClickListener

class WorksListFragment : MYBaseFragment<FragmentWorksListBinding, WorksListViewModel>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = object : CommonAdapter<WmFileEntity>(
            5, 13, ListHelper.getSimpleItemCallback(),
            onItemClickListener = OnItemClickListener { _, v, item, _ -> PolicyActionClickListener(this, item, 1).onClick(v) },
            itemClickAction = OnItemClickListener { _, _, item, _ ->
                ResetNameDialog().apply { mListener = q0_2(this@WorksListFragment, item, this) }.show(childFragmentManager, null)
            }
        ) {
            override fun getLayoutId(viewType: Int) = R.layout.item_works_layout
        }
        binding.rvWorks.adapter = adapter
        getViewModel().works.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    override fun onResume() {
        super.onResume()
        getViewModel().load()
    }

    fun openImageWork(entity: WmFileEntity): Unit = TODO("Water clean and works")

    fun openVideoWork(entity: WmFileEntity): Unit = TODO("Water clean and works")

    companion object {
        val storagePermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
