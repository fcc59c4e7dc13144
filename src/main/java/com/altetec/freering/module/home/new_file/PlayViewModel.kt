/*
 * Holds the play screen's state: whether the ring is collected, checked in the background at
 * creation by its title, and whether it is playing.
 */
package com.altetec.freering.module.home.new_file

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.altetec.freering.data.bean.ring.RingDataBean
import com.altetec.freering.data.db.CollectDataBase
import com.altetec.freering.module.base.MYBaseViewModel

/** The ring of the play screen, the "audio_info" it was opened with. */
class PlayViewModel(app: Application, savedStateHandle: SavedStateHandle) : MYBaseViewModel(app) {
    val ringData = savedStateHandle.get<RingDataBean>("audio_info")
    val isCollected = MutableLiveData(false)
    val isPlaying = MutableLiveData(false)

    /** The disc turns while the ring plays. */
    val isRotated get() = isPlaying

    init {
        execute {
            // Any collect row with the same title counts, so two rings sharing a title share this
            // state.
            isCollected.postValue(CollectDataBase.getInstance().collectRingDao().findByTitle(ringData?.title).isNotEmpty())
        }
    }
}
