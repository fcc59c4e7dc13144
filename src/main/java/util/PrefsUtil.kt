/*
 * Every read and write goes to the private "settings" file. put writes in the background through
 * apply.
 */
package util

import android.content.Context

/** The app's own settings store. */
object PrefsUtil {
    fun prefs(context: Context) = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    fun put(context: Context, key: String, value: Boolean) = prefs(context).edit().putBoolean(key, value).apply()
}
