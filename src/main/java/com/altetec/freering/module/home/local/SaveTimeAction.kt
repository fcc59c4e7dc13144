/*
 * Stores the current time under the "time" preference that scan() compares against, and does
 * nothing when the fragment has no context.
 */
package com.altetec.freering.module.home.local

import preference.PreferenceUtils

class SaveTimeAction(
    private val fragment: LocalMusicFragment
) : () -> Unit {
    override fun invoke() {
        val current = System.currentTimeMillis()
        fragment.context?.let { PreferenceUtils.putLong(it, "time", current).commit() }
    }

}
