/*
 * Dismisses the dialog it is clicked in, whatever the action index.
 */
package com.altetec.freering.module.mine

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

/** A dialog's cancel action. */
class CancelDialogAction(private val type: Int) : QMUIDialogAction.ActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) = dialog.dismiss()
}
