/*
 * Handles two clicks, chosen by kind. Kind 0 starts the video fragment from the home fragment. Any
 * other kind reads the rename dialog's name and shows a toast if it is empty. Otherwise it runs
 * renameWorksFile on the works fragment's view model and attaches success and error handlers built
 * from the listener.
 */
package com.altetec.freering.module.home

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.welsalia.base.util.ActivityNavigator
import com.altetec.freering.module.video.VestVideoFragment
import com.altetec.freering.util.dialog.ResetNameDialog
import log.LogUtils
import text.StringUtils

class ResetNameClickListener(
    private val target: Fragment?,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                target as VestHomeFragment

                ActivityNavigator(target).start(VestVideoFragment::class.java)
            }
            else -> {
                target as ResetNameDialog
                // Trimming makes input of only spaces count as empty, so it gets the toast.
                val name = target.mEtName.text.toString().trim()
                if (StringUtils.isEmpty(name)) {
                    Toast.makeText(target.mContext, "请输入新名称", Toast.LENGTH_SHORT).show()
                    return
                }
                // With no listener set, a valid name does nothing.
                target.mListener?.also {
                    // The rename listener captures the works fragment, the file entry and the dialog
                    LogUtils.instance.debug("修改后的名称：$name")
                    it.fragment.getViewModel().execute(renameWorksFile(it.entity, name)).let { job ->
                        job.onSuccess(onRenameSuccess(it.fragment, it.dialog))
                        job.onError(onRenameError(it.fragment))
                    }
                }
            }
        }
    }
}
