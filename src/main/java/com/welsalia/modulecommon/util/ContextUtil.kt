/*
 * A single helper that swaps any Context for its application context.
 */
package com.welsalia.modulecommon.util

import android.content.Context

object ContextUtil {
    /** The application context, so that long-lived callers hold no activity. */
    fun wrap(context: Context): Context = context.applicationContext
}
