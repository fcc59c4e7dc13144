/*
 * Holds one hot word, picked at random from the API's list. It is loaded once at creation and
 * again on each loadHotWord call.
 */
package com.altetec.freering.module.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.altetec.freering.data.source.RingRepository
import com.altetec.freering.module.base.MYBaseViewModel

class VestHomeViewModel(app: Application, private val repository: RingRepository) : MYBaseViewModel(app) {
    val hotWord = MutableLiveData<String?>()

    init {
        loadHotWord()
    }

    /**
     * An empty or missing word list posts null.
     */
    fun loadHotWord() = execute { repository.api.getHotWords().data.data?.randomOrNull() }.onSuccess { hotWord.value = it }
}
