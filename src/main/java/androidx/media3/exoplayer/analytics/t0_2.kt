package androidx.media3.exoplayer.analytics

import com.altetec.freering.module.mine.VestDownloadActivity
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import java.io.File

/** The confirm action of the downloads' delete dialog: deletes the file and reloads the list. */
class t0_2(private val type: Int, private val activity: Any, private val item: Any) : QMUIDialogAction.ActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        (item as File).delete()
        dialog.dismiss()
        (activity as VestDownloadActivity).loadDownloadFiles()
    }
}
