/*
 * Thin wrappers over QMUIStatusBarHelper. setTransparent and setDarkText are other names for
 * translucent and setLightMode.
 */
package statusbar

import android.app.Activity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

object StatusBarHelper {
    /** Draws the page under a transparent status bar. */
    fun translucent(activity: Activity) = QMUIStatusBarHelper.translucent(activity)
    fun setTransparent(activity: Activity) = translucent(activity)

    /** Dark status bar text and icons, for light pages. */
    fun setLightMode(activity: Activity) = QMUIStatusBarHelper.setStatusBarLightMode(activity)
    fun setDarkText(activity: Activity) = setLightMode(activity)

    /** Light status bar text and icons, for dark pages. */
    fun setDarkMode(activity: Activity) = QMUIStatusBarHelper.setStatusBarDarkMode(activity)
}
