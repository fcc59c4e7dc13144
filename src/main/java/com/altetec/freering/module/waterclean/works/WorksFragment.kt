/*
 * Hosts the works list as a child fragment and deletes its selection on request. The delete icon
 * opens a TwoBtnDialog. Its confirm calls deleteSelected on the child's view model, which deletes
 * the chosen files and reloads the list, and then closes the dialog. The child is looked up by its
 * container id, so it must already be attached when the icon is tapped.
 */
package com.altetec.freering.module.waterclean.works

import android.os.Bundle
import android.view.View
import com.altetec.freering.R
import com.altetec.freering.databinding.FragmentWorksBinding
import com.altetec.freering.module.base.MYBaseFragment
import com.altetec.freering.module.colorfulringtone.ClickActionListener
import com.altetec.freering.util.dialog.TwoBtnDialog
import com.welsalia.base.arch.BaseViewModel

class WorksFragment : MYBaseFragment<FragmentWorksBinding, BaseViewModel>() {
    var isManaging = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.manage.setOnClickListener(ClickActionListener(this, 2))
        binding.ivDelete.setOnClickListener {
            val list = childFragmentManager.findFragmentById(R.id.works_list) as WorksListFragment
            TwoBtnDialog().apply {
                message = "确定删除选中的作品吗？"
                mListener = object : TwoBtnDialog.Listener {
                    override fun cancel() = dismiss()

                    override fun confirm() {
                        list.getViewModel().deleteSelected()
                        dismiss()
                    }
                }
            }.show(childFragmentManager, null)
        }
        // Only a fresh start adds the list. After recreation the fragment manager restores the old
        // child, and adding again would put a second list in the container.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.works_list, WorksListFragment()).commit()
        }
    }
}
