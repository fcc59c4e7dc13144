/*
 * All four levels end in the same debug-level call under one tag, so they differ only in name.
 */
package log

import logging.LogUtils.logger

object LogUtils {
    val instance get() = this

    fun debug(message: String) = logger.log(message)
    fun logInfo(message: String) = logger.log(message)
    fun logError(message: String) = logger.log(message)
    fun showError(message: String) = logger.log(message)
}
