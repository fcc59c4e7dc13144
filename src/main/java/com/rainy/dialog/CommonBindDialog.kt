/*
 * Builds a title-less Dialog from fields set before show(): the layout, the cancel rules, an init
 * block and an optional width share. Each show() makes a new dialog and keeps it for
 * dismissAllowingStateLoss.
 */
package com.rainy.dialog

import android.app.Dialog
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentActivity

/**
 * A dialog that shows [layoutId] and then runs [dialogInit] on the dialog.
 */
class CommonBindDialog {
    var layoutId = 0
    var dialogInit: Dialog.() -> Unit = {}
    private var width = 0f
    var cancelable = true
    var cancelOnTouchOutside = true
    private var dialog: Dialog? = null

    /** The dialog's width as a share of the screen's width. */
    fun widthScale(scale: Float) {
        width = scale
    }

    fun show(activity: FragmentActivity) {
        dialog = Dialog(activity).apply {
            // Window features must be requested before content is set, so this call comes before
            // setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(layoutId)
            setCancelable(cancelable)
            setCanceledOnTouchOutside(cancelOnTouchOutside)
            dialogInit()
            show()
            if (width > 0) {
                // Only a positive share resizes the dialog: 0.8 on a 1080-pixel-wide screen gives
                // 864 pixels, and the height wraps the content.
                window?.setLayout((activity.resources.displayMetrics.widthPixels * width).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    fun dismissAllowingStateLoss() {
        dialog?.dismiss()
    }
}
