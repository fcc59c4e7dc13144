/*
 * Keeps the download screen and the file from construction and acts on them when the dialog's
 * confirm button is pressed.
 */
package com.altetec.freering.module.mine

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import java.io.File

/** The confirm action of the downloads' delete dialog: deletes the file and reloads the list. */
class ConfirmDeleteAction(private val type: Int, private val activity: VestDownloadActivity, private val item: File) :
    QMUIDialogAction.ActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        item.delete()
        dialog.dismiss()
        // Runs after the delete, so the reloaded list reads the folder without the file.
        activity.loadDownloadFiles()
    }
}
