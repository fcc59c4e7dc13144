/*
 * Handles a click in one of two modes chosen by type. Mode 0 treats dialog as a Dialog and
 * agreeCallback as a no-argument function: it dismisses the dialog, then calls the function. Any
 * other type treats dialog as a WorksListFragment and agreeCallback as a WmFileEntity. It opens
 * that work if the storage permissions are held and requests them otherwise. The field type is one
 * interface that both Dialog and Fragment implement, so the caller must pair each type with the
 * matching objects.
 */
package com.welsalia.common.module.policy

import android.app.Dialog
import android.view.View

import com.welsalia.permission.PermissionRequester
import com.altetec.freering.module.waterclean.works.WorksGrantCallback
import com.altetec.freering.module.waterclean.works.WorksListFragment
import com.altetec.freering.module.waterclean.works.WorksRationaleCallback

import permissionutil.PermissionUtils
import entity.WmFileEntity

class PolicyActionClickListener(
        val dialog: View.OnCreateContextMenuListener?,
        val agreeCallback: Any,
        val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val agree = agreeCallback as () -> Unit
                (dialog as Dialog?)?.dismiss()
                // The agree callback runs only after the dialog has been dismissed.
                agree()
            }
            else -> {
                val fragment = dialog as WorksListFragment
                val wmFileEntity = agreeCallback as WmFileEntity
                val context = fragment.requireContext()
                val permissions = WorksListFragment.storagePermissions
                if (PermissionUtils.hasPermissions(context, permissions)) {
                    // 0 与 2 两种文件类型分别处理，其余类型不处理
                    if (wmFileEntity.type == 0) {
                        fragment.openImageWork(wmFileEntity)
                    } else if (wmFileEntity.type == 2) {
                        fragment.openVideoWork(wmFileEntity)
                    }
                } else {
                    // The rationale callback gets only the fragment, while the grant callback also
                    // gets the entity that was clicked.
                    PermissionRequester.request(
                            fragment,
                            permissions,
                            "\u6743\u9650\u8bf4\u660e\uff1a\u7528\u4e8e\u8bfb\u53d6\u5185\u5916\u90e8\u5b58\u50a8\uff0c\n\u7528\u4e8e\u83b7\u53d6\u672c\u5730\u89c6\u9891",
                            "\u62d2\u7edd\u6743\u9650\u540e\uff0c\u5982\u9700\u4f7f\u7528\u9700\u8981\u518d\u6b21\u7533\u8bf7",
                            WorksRationaleCallback(fragment),
                            WorksGrantCallback(wmFileEntity, fragment)
                    )
                }
            }
        }
    }
}
