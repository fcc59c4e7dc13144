package com.altetec.freering.util.dialog

import androidx.fragment.app.DialogFragment

class TwoBtnDialog : DialogFragment() {
    var mListener: Listener? = null

    interface Listener {
        fun cancel()
    }
}
