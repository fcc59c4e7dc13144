/*
 * Handles a delete request for a ringtone file by showing a confirmation dialog. The confirm
 * action passes the file to ConfirmDeleteAction, and the cancel action uses CancelDialogAction.
 */
package com.altetec.freering.module.mine

import com.welsalia.modulecommon.base.CommonMessageDialogBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import java.io.File

internal class DeleteRingtoneDialogAction(private val activity: VestDownloadActivity) : (File) -> Unit {

    override fun invoke(item: File) {
        CommonMessageDialogBuilder(activity.requireContext()).setMessage("确定删除该铃声吗？").addAction(
            QMUIDialogAction("确定").prop(0).onClick(ConfirmDeleteAction(2, activity, item))
        ).addAction(
            QMUIDialogAction("取消").prop(2).onClick(CancelDialogAction(9))
        ).show()
    }

}
