/*
 * Builds its view in code on each onCreateView, so message and mListener must be set before
 * show().
 */
package com.altetec.freering.util.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.altetec.freering.module.home.HomeActionClickListener

/** A message with a cancel and a confirm button, both handed to [mListener]. */
class TwoBtnDialog : DialogFragment() {
    /**
     * Kept only in fields, not in arguments, so a dialog the system recreates comes back with
     * neither, and confirm then does nothing.
     */
    var mListener: Listener? = null
    var message: CharSequence? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = message })
            addView(Button(context).apply {
                text = "取消"
                setOnClickListener(HomeActionClickListener(this@TwoBtnDialog, 2))
            })
            addView(Button(context).apply {
                text = "确定"
                setOnClickListener { mListener?.confirm() }
            })
        }

    /**
     * Callbacks for the two choices. In WorksFragment, confirm deletes the selection, and both
     * choices dismiss the dialog.
     */
    interface Listener {
        fun cancel()

        fun confirm()
    }
}
