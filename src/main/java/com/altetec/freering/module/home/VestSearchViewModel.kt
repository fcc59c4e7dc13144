/*
 * Reuses its parent's list loading as a non-colourful list, replacing loadRings with an API search
 * whose first 20 results fill rings.
 */
package com.altetec.freering.module.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.altetec.freering.data.source.RingRepository

/** Searches for the typed word, or for the "hotWord" hint while nothing is typed. */
class VestSearchViewModel(app: Application, savedStateHandle: SavedStateHandle, private val repository: RingRepository) :
    VestRingtoneListViewModel(app, savedStateHandle, repository, "is_show_flow_ad_on_search", false) {
    val hint = MutableLiveData(savedStateHandle.get<String>("hotWord"))
    val hotWord = MutableLiveData("")
    /**
     * Starts false, so the results stay hidden until other code sets it to true.
     */
    val visible = MutableLiveData(false)

    /**
     * Examples: typed "cat" searches for cat; empty text with the hint "rain" searches for rain;
     * with no hint either, it searches for an empty string.
     */
    override suspend fun loadRings() = repository.api.search(hotWord.value?.ifEmpty { hint.value } ?: "", page, 20).data.data
}
