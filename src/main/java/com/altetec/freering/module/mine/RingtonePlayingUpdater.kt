/*
 * Waits 100 ms, then selects only the menu item whose tag is this ringtone, and only while that
 * ringtone is still playing; every other item is deselected.
 */
package com.altetec.freering.module.mine

import android.media.Ringtone
import kotlinx.coroutines.delay

class RingtonePlayingUpdater(private val fragment: VestMineFragment, private val ringtone: Ringtone) {

    suspend fun update() {
        delay(100)
        for (menuItemView in fragment.menuItems) {
            menuItemView.isSelected = menuItemView.tag == ringtone && ringtone.isPlaying
        }
    }

}
