package com.altetec.freering.module.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.altetec.freering.R
import com.altetec.freering.databinding.ActivityVestMainBinding
import com.altetec.freering.databinding.DialogParentalControlShowBinding
import com.rainy.dialog.buttom.CommonBottomDialog

class VestMainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityVestMainBinding>(this, R.layout.activity_vest_main)
        VestMainTabs(this, binding.tabHost, supportFragmentManager).setup()
        // The parental control dialog greets each start.
        if (savedInstanceState == null) {
            CommonBottomDialog<DialogParentalControlShowBinding>().apply {
                layoutId = R.layout.dialog_parental_control_show
                init = ParentalControlDialogInit(this)
            }.show(supportFragmentManager, null)
        }
    }
}
