package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * A dialog that shows [layoutId] and then runs [dialogInit] on the dialog. G, F, l and m are the
 * same members under the names that other callers use.
 */
class CommonBindDialog : DialogFragment() {
    var layoutId = 0
    var dialogInit: Dialog.() -> Unit = {}
    private var width = 0f
    private var cancelOnTouchOutside = true

    var G: Int
        get() = layoutId
        set(value) {
            layoutId = value
        }
    var F: Dialog.() -> Unit
        get() = dialogInit
        set(value) {
            dialogInit = value
        }

    fun l(cancelable: Boolean) {
        isCancelable = cancelable
    }

    fun m(cancelable: Boolean) {
        cancelOnTouchOutside = cancelable
    }

    /** The dialog's width as a share of the screen's width. */
    fun widthScale(scale: Float) {
        width = scale
    }

    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, null)

    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(layoutId)
        setCanceledOnTouchOutside(cancelOnTouchOutside)
        dialogInit()
    }

    override fun onStart() {
        super.onStart()
        if (width > 0) {
            val pixels = (resources.displayMetrics.widthPixels * width).toInt()
            requireDialog().window?.setLayout(pixels, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
