package com.altetec.freering.module.video

import com.altetec.freering.databinding.ActivityVestVideoSampleCallInBinding
import com.altetec.freering.module.base.MYBaseFragment
import com.welsalia.base.arch.BaseViewModel

class VestVideoSampleCallInActivity : MYBaseFragment<ActivityVestVideoSampleCallInBinding, BaseViewModel>()
