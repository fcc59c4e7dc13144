/*
 * Shows its bound layout with only the close button wired, which goes to RetryClickListener with
 * the argument 1.
 */
package com.altetec.freering.module.video

import android.os.Bundle
import android.view.View
import com.altetec.freering.databinding.ActivityVestVideoSampleCallInBinding
import com.altetec.freering.module.base.MYBaseFragment
import com.altetec.freering.module.home.RetryClickListener
import com.welsalia.base.arch.BaseViewModel

class VestVideoSampleCallInActivity : MYBaseFragment<ActivityVestVideoSampleCallInBinding, BaseViewModel>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener(RetryClickListener(this, 1))
    }
}
