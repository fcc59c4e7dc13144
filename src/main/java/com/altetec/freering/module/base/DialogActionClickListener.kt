/*
 * Dispatches a click on its type code; only 1 does anything, and any other code ignores the click.
 * For 1, the stored dialog and binding are cast to the parental control types, the preference is
 * written as the opposite of the dialog's current teen mode state, and the dialog's view is
 * refreshed.
 */
package com.altetec.freering.module.base

import android.view.View
import com.altetec.freering.databinding.DialogParentalControlShowBinding
import com.altetec.freering.module.main.ParentalControlDialogInit
import com.rainy.dialog.buttom.CommonBottomDialog
import teenmode.isTeenMode
import util.PrefsUtil

/** Type 1 turns teen mode over and shows the new state in the parental control dialog. */
class DialogActionClickListener(private val type: Int, private val dialog: Any, private val binding: Any) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        when (type) {
            1 -> {
                val bottomDialog = dialog as CommonBottomDialog<DialogParentalControlShowBinding>
                // The != true check treats a null state as off: null or false stores true, and
                // true stores false.
                PrefsUtil.put(v.context, "parental_control", bottomDialog.isTeenMode() != true)
                ParentalControlDialogInit.updateTeenModeState(binding as DialogParentalControlShowBinding, bottomDialog)
            }
        }
    }
}
