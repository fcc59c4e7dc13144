/*
 * Wraps android.util.Log with the fixed tag FreeRing, always at debug level.
 */
package logging

import android.util.Log

object LogUtils {
    val logger = Logger("FreeRing")

    class Logger(private val tag: String) {
        fun log(message: String) {
            Log.d(tag, message)
        }
    }
}
