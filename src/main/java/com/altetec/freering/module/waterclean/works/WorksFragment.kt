package com.altetec.freering.module.waterclean.works

import android.os.Bundle
import android.view.View
import com.altetec.freering.R
import com.altetec.freering.databinding.FragmentWorksBinding
import com.altetec.freering.module.base.MYBaseFragment
import com.altetec.freering.module.colorfulringtone.ClickActionListener
import com.welsalia.base.arch.BaseViewModel

class WorksFragment : MYBaseFragment<FragmentWorksBinding, BaseViewModel>() {
    var isManaging = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.manage.setOnClickListener(ClickActionListener(this, 2))
        binding.ivDelete.setOnClickListener { TODO("Water clean and works") }
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.works_list, WorksListFragment()).commit()
        }
    }
}
