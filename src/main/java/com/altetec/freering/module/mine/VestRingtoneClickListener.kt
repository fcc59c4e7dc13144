package com.altetec.freering.module.mine

import android.media.Ringtone
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class VestRingtoneClickListener(
    private val fragment: VestMineFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Does nothing while the view's tag holds no Ringtone (no default ringtone is set).
        val ringtone = v.tag as? Ringtone ?: return
        // A different ringtone stops the current one before the new one plays; clicking the same
        // one toggles play and stop.
        if (fragment.currentRingtone.value != ringtone) {
            fragment.currentRingtone.value?.stop()
            fragment.currentRingtone.value = ringtone
            fragment.currentRingtone.value?.play()
        } else {
            fragment.currentRingtone.value?.let {
                if (it.isPlaying) {
                    it.stop()
                } else {
                    it.play()
                }
            }
        }
        // Follows the playing state of the clicked ringtone
        fragment.lifecycleScope.launch { RingtonePlayingUpdater(fragment, ringtone).update() }
    }
}
