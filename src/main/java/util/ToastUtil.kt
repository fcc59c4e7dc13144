/*
 * The ext and toast helpers forward here, so the detached check applies to them all.
 */
package util

import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastUtil {
    /** Shows [message] briefly; does nothing once the fragment is detached. */
    fun show(fragment: Fragment, message: String) {
        fragment.context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }
}
