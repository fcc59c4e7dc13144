/*
 * Sets a TextView's text; a null text leaves the view empty.
 */
package com.welsalia.modulecommon.util

import android.widget.TextView

object TextBindingUtil {
    fun setText(view: TextView, text: String?) {
        view.text = text
    }
}
