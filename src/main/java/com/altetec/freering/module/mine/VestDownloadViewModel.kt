/*
 * Holds the download screen's LiveData state across configuration changes.
 */
package com.altetec.freering.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.altetec.freering.module.base.MYBaseViewModel
import java.io.File

class VestDownloadViewModel(
app: Application,savedStateHandle: SavedStateHandle):MYBaseViewModel(app) {
    /**
     * Backed by the SavedStateHandle key "inPlaying", so it is restored with saved state.
     */
    val  downloadPath:MutableLiveData<File> = savedStateHandle.getLiveData("inPlaying")
    /**
     * Starts true, so the empty state shows until the first load posts a value.
     */
    val isEmptyState: MutableLiveData<Boolean?> = MutableLiveData(true)
}
