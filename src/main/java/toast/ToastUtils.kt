/*
 * The same forward to util.ToastUtil, under the name show.
 */
package toast

import androidx.fragment.app.Fragment

object ToastUtils {
    fun show(fragment: Fragment, message: String) = util.ToastUtil.show(fragment, message)
}
