/*
 * Reads the parental_control flag from the settings store; it is false when never written.
 */
package ext

import androidx.fragment.app.Fragment
import util.PrefsUtil

object ParentalControlPrefs {
    /** Null while the fragment is detached. */
    fun isEnabled(fragment: Fragment) = fragment.context?.let { PrefsUtil.prefs(it).getBoolean("parental_control", false) }
}
