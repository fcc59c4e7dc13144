/*
 * Loads one page of 20 rings and exposes it together with a loading flag, both observed by the
 * list fragment. Subclasses change only what loadRings fetches.
 */
package com.altetec.freering.module.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.altetec.freering.data.bean.ring.RingDataBean
import com.altetec.freering.data.bean.ring.TypeListBean
import com.altetec.freering.data.source.RingRepository
import com.altetec.freering.module.base.MYBaseViewModel

/**
 * The first page of rings of the type or rank board in the state's "item". [flowAdKey] switches
 * native ad rows between the rings, which the ad stand-in never fills, so none is added.
 */
open class VestRingtoneListViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    private val dataSource: RingRepository,
    flowAdKey: String,
    private val colorful: Boolean
) : MYBaseViewModel(app) {
    /**
     * This is null when the state lacks "item". In that case loadRings fails with
     * NullPointerException at the !!.
     */
    val typeBean = savedStateHandle.get<TypeListBean>("item")
    /**
     * Always 1, so every refresh fetches the first page again.
     */
    val page = 1
    val isLoading = MutableLiveData(false)
    val rings = MutableLiveData<List<RingDataBean>>()

    open suspend fun loadRings(): List<RingDataBean> = dataSource.api.getRingPage(typeBean!!.id, page, 20).data.data

    /** A colourful list plays its rings in the tab's bottom player. */
    open fun isColorfulList() = colorful

    fun loadData() {
        // isLoading turns true before the fetch and false after success or error. The fragment
        // mirrors it in its swipe spinner.
        isLoading.value = true
        execute { loadRings() }.onSuccess {
            rings.value = it
            isLoading.value = false
        }.onError { isLoading.value = false }
    }

    /**
     * refresh and refreshList are both plain aliases of loadData.
     */
    fun refresh() = loadData()

    fun refreshList() = loadData()
}
