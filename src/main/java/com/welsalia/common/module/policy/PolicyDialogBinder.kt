/*
 * Configures a CommonBindDialog as the privacy policy dialog. It sets the layout, turns off
 * cancelling and cancelling on outside touch, and installs a PolicyDialogAction with the activity
 * and both callbacks as its init step.
 */
package com.welsalia.common.module.policy

import androidx.fragment.app.FragmentActivity

import com.welsalia.common.R
import com.rainy.dialog.CommonBindDialog

class PolicyDialogBinder(
        private val activity: FragmentActivity,
        private val disAgreeCallback: (() -> Unit)?,
        private val agreeCallback: () -> Unit
) : (CommonBindDialog) -> Unit {

    override fun invoke(dialog: CommonBindDialog) {
        dialog.apply {
            layoutId = R.layout.dialog_privacy_policy_layout
            cancelable = false
            cancelOnTouchOutside = false

            dialogInit = PolicyDialogAction(activity, disAgreeCallback, agreeCallback)
        }
    }
}
