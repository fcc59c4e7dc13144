/*
 * Adds nothing to QMUI's message dialog builder; it only gives it a local name.
 */
package com.welsalia.modulecommon.base

import android.content.Context
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class CommonMessageDialogBuilder(context: Context) : QMUIDialog.MessageDialogBuilder(context)
