package com.altetec.freering.module.home.local

import preference.PreferenceUtils

class SaveTimeAction(
    private val f: LocalMusicFragment
) : () -> Unit {
    override fun invoke() {
        val current = System.currentTimeMillis()
        // Saves the current time under "time". Skipped when the fragment has no context.
        f.context?.let { PreferenceUtils.putLong(it, "time", current).commit() }
    }

}
