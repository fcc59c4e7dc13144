/*
 * A dialog from dialog_clip_board whose download and cancel views share one click listener, which
 * tells them apart by the clicked view.
 */
package com.altetec.freering.util.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import com.altetec.freering.R

class ClipBoardDialog(context: Context, listener: View.OnClickListener) : Dialog(context) {
    init {
        setContentView(R.layout.dialog_clip_board)
        findViewById<View>(R.id.tv_download).setOnClickListener(listener)
        findViewById<View>(R.id.tv_cancel).setOnClickListener(listener)
    }
}
