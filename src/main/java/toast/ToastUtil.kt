/*
 * Another name for util.ToastUtil.show, with the same skip once the fragment has detached.
 */
package toast

import androidx.fragment.app.Fragment

object ToastUtil {
    fun showToast(fragment: Fragment, message: String) = util.ToastUtil.show(fragment, message)
}
