/*
 * Supplies a rename dialog's three parts. A suspend block renames the work on disk, a success
 * handler closes the dialog and reloads the works list, and an error handler shows a toast.
 */
package com.altetec.freering.module.home

import com.altetec.freering.module.waterclean.works.WorksListFragment
import com.altetec.freering.util.dialog.ResetNameDialog
import entity.WmFileEntity
import kotlinx.coroutines.CoroutineScope
import util.ToastUtil
import java.io.File

/** Renames the work's file to [name], keeping its extension; fails when that name is taken. */
fun renameWorksFile(entity: WmFileEntity, name: String): suspend CoroutineScope.() -> File = {
    File(entity.file.parentFile, "$name.${entity.file.extension}").also {
        // check throws IllegalStateException when the target already exists, in which case
        // renameTo is never tried, or when renameTo returns false. For example, renaming a.mp4 to
        // "b" gives b.mp4 in the same folder.
        check(!it.exists() && entity.file.renameTo(it)) { "cannot rename ${entity.file} to $it" }
    }
}

fun onRenameSuccess(fragment: WorksListFragment, dialog: ResetNameDialog): (File) -> Unit = {
    dialog.dismiss()
    fragment.getViewModel().load()
}

fun onRenameError(fragment: WorksListFragment): (Throwable) -> Unit = { ToastUtil.show(fragment, "重命名失败") }
