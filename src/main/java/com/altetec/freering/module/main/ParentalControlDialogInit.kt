/*
 * Sets up the parental-control bottom dialog. It first syncs the checkbox with the teen-mode
 * state, then hooks the checkbox to DialogActionClickListener with action 1 and the close button
 * to CloseDialogClickListener.
 */
package com.altetec.freering.module.main

import android.app.Dialog
import com.altetec.freering.databinding.DialogParentalControlShowBinding
import com.altetec.freering.module.base.DialogActionClickListener
import com.rainy.dialog.buttom.CommonBottomDialog
import teenmode.isTeenMode

class ParentalControlDialogInit(
    private val bottomDialog: CommonBottomDialog<DialogParentalControlShowBinding>
) : Function2<DialogParentalControlShowBinding, Dialog, Unit> {
    override fun invoke(binding: DialogParentalControlShowBinding, dialog: Dialog) {
        updateTeenModeState(binding, bottomDialog)

        binding.checkedTextView.setOnClickListener(DialogActionClickListener(1, bottomDialog, binding))
        binding.close.setOnClickListener(CloseDialogClickListener(bottomDialog))
    }

    companion object {
        @JvmStatic
        fun updateTeenModeState(binding: DialogParentalControlShowBinding, bottomDialog: CommonBottomDialog<DialogParentalControlShowBinding>) {
            // A null teen-mode result counts as unchecked. The label on the next line is picked
            // from this checked state, so this assignment must run first.
            binding.checkedTextView.isChecked = bottomDialog.isTeenMode() ?: false
            binding.checkedTextView.text = if (binding.checkedTextView.isChecked) "关闭青少年模式" else "开启青少年模式"
        }
    }
}
