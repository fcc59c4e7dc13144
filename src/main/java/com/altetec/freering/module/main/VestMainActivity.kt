/*
 * Sets up the main tab host, then shows or rewires the parental control bottom dialog, depending
 * on whether the activity was restored.
 */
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
        // The parental control dialog greets each start; one restored with the activity is wired again.
        @Suppress("UNCHECKED_CAST")
        val shown = supportFragmentManager.findFragmentByTag("parental") as CommonBottomDialog<DialogParentalControlShowBinding>?
        if (savedInstanceState == null || shown != null) {
            (shown ?: CommonBottomDialog()).apply {
                // layoutId and init are assigned before show, so the dialog is built with them.
                layoutId = R.layout.dialog_parental_control_show
                init = ParentalControlDialogInit(this)
                // On a fresh start a new dialog is shown. A restore with the dialog still open
                // rewires it without showing it again, and a restore after it was dismissed does
                // nothing.
                if (shown == null) show(supportFragmentManager, "parental")
            }
        }
    }
}
