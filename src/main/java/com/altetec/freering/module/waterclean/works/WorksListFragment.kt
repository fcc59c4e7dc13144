/*
 * Lists the works files and lets each be opened, renamed or selected. The view model's works feed
 * the adapter, and its selected set drives row highlighting. In manage mode a row tap toggles
 * selection; otherwise it goes to PolicyActionClickListener. The layout's listener views open a
 * ResetNameDialog for that file.
 */
package com.altetec.freering.module.waterclean.works

import android.Manifest
import android.app.Dialog
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.VideoView
import androidx.databinding.ViewDataBinding
import com.altetec.freering.R
import com.altetec.freering.databinding.FragmentWorksListBinding
import com.altetec.freering.module.base.MYBaseFragment
import com.altetec.freering.util.dialog.ResetNameDialog
import com.altetec.freering.util.dialog.ResetNameListener
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.module.policy.PolicyActionClickListener
import entity.WmFileEntity
import listener.OnItemClickListener

class WorksListFragment : MYBaseFragment<FragmentWorksListBinding, WorksListViewModel>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 5 and 13 are the item and listener variable ids of the row layout, in CommonAdapter's
        // parameter order. The rename dialog reaches this fragment, the file and itself through
        // ResetNameListener.
        val adapter = object : CommonAdapter<WmFileEntity>(
            5, 13, ListHelper.getSimpleItemCallback(),
            onItemClickListener = OnItemClickListener { _, v, item, _ ->
                if (getViewModel().isManaging.value == true) getViewModel().toggle(item as WmFileEntity)
                else PolicyActionClickListener(this, item, 1).onClick(v)
            },
            itemClickAction = OnItemClickListener { _, _, item, _ ->
                ResetNameDialog().apply { mListener = ResetNameListener(this@WorksListFragment, item as WmFileEntity, this) }.show(childFragmentManager, null)
            }
        ) {
            override fun getLayoutId(viewType: Int) = R.layout.item_works_layout

            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                // selected starts as an empty set and every shown writer assigns another set, so
                // the !! holds.
                holder.itemView.isSelected = getItem(position) in getViewModel().selected.value!!
                holder.itemView.setBackgroundColor(if (holder.itemView.isSelected) Color.LTGRAY else Color.TRANSPARENT)
            }
        }
        binding.rvWorks.adapter = adapter
        getViewModel().works.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // A selection change leaves the works list itself unchanged, so DiffUtil would rebind
        // nothing. A full refresh reruns onBindViewHolder to update every highlight.
        getViewModel().selected.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up files saved to the works folder while this page was
        // away.
        getViewModel().load()
    }

    fun openImageWork(entity: WmFileEntity) = showWork(ImageView(requireContext()).apply {
        setImageBitmap(BitmapFactory.decodeFile(entity.file.path))
    })

    fun openVideoWork(entity: WmFileEntity) = showWork(VideoView(requireContext()).apply {
        setVideoPath(entity.file.path)
        start()
    })

    private fun showWork(view: View) = Dialog(requireContext()).apply { setContentView(view) }.show()

    companion object {
        val storagePermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
