/*
 * Reads the video type and the starting position from the saved state, for the detail screen to
 * use.
 */
package com.altetec.freering.module.video

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.altetec.freering.module.base.MYBaseViewModel

class VestVideoDetailViewModel(app: Application, state: SavedStateHandle) : MYBaseViewModel(app) {
    /**
     * Null when the state has no "typeId".
     */
    val typeId: String? = state["typeId"]
    /**
     * Defaults to 0 when the state has no "position".
     */
    val currentPosition = MutableLiveData(state["position"] ?: 0)
}
