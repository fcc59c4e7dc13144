package com.altetec.freering.module.mine

import androidx.media3.common.g_2
import androidx.media3.exoplayer.analytics.t0_2
import com.welsalia.modulecommon.base.CommonMessageDialogBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import java.io.File

internal class DeleteRingtoneDialogAction(activity: VestDownloadActivity) : (File) -> Unit {

    private val activity = activity

    override fun invoke(item: File) {
        // Nothing is deleted here. The confirm action receives the activity and the file, and the
        // cancel action does not.
        CommonMessageDialogBuilder(activity.requireContext()).setMessage("确定删除该铃声吗？").addAction(
            QMUIDialogAction("确定").prop(0).onClick(t0_2(2, activity, item))
        ).addAction(
            QMUIDialogAction("取消").prop(2).onClick(g_2(9))
        ).show()
    }

}
