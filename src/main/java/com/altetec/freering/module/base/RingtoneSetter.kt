/*
 * Points the system's default ringtone setting at a file by storing that file's file URI in the
 * system settings table.
 */
package com.altetec.freering.module.base

import android.content.Context
import android.net.Uri
import android.provider.Settings
import java.io.File

object RingtoneSetter {
    /** Needs the right to write system settings. */
    fun setRingtone(context: Context, file: File) {
        Settings.System.putString(context.contentResolver, Settings.System.RINGTONE, Uri.fromFile(file).toString())
    }
}
