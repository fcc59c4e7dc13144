/*
 * Reads the app's CHANNEL manifest meta-data. It is null when the manifest has no meta-data or no
 * string under that key.
 */
package com.welsalia.base.util

import android.content.Context
import android.content.pm.PackageManager

object ChannelUtil {
    /** The channel the build was published on: the manifest's CHANNEL meta-data. */
    fun getChannel(context: Context): String? = context.packageManager
        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData?.getString("CHANNEL")
}
