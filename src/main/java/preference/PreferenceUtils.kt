/*
 * Stages a long in the settings store; nothing is saved until the caller applies or commits.
 */
package preference

import android.content.Context
import util.PrefsUtil

object PreferenceUtils {
    /** The caller commits the returned editor. */
    fun putLong(context: Context, key: String, value: Long) = PrefsUtil.prefs(context).edit().putLong(key, value)
}
