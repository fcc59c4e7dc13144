/*
 * Forwards to util.ToastUtil, so it too skips the toast once the fragment has detached.
 */
package ext

import androidx.fragment.app.Fragment

object ToastUtil {
    fun show(fragment: Fragment, message: String) = util.ToastUtil.show(fragment, message)
}
