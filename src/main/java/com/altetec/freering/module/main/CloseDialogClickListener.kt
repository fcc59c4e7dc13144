/*
 * Dismisses the parental control bottom dialog it holds when its view is clicked.
 */
package com.altetec.freering.module.main

import android.view.View
import com.altetec.freering.databinding.DialogParentalControlShowBinding
import com.rainy.dialog.buttom.CommonBottomDialog

class CloseDialogClickListener(private val dialog: CommonBottomDialog<DialogParentalControlShowBinding>) : View.OnClickListener {
    override fun onClick(v: View?) = dialog.dismiss()
}
