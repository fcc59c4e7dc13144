/*
 * Adapts the shared ringtone list view model for the colorful list by passing a colorful-specific
 * setting key and a true flag to the base class. It fetches pages of 20 rings for the selected
 * type and reloads the list when a RefreshEvent arrives on the main thread.
 */
package com.altetec.freering.module.colorfulringtone

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.altetec.freering.data.bean.ring.RingDataBean
import com.altetec.freering.data.source.RingRepository
import com.altetec.freering.module.home.VestRingtoneListViewModel
import event.RefreshEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VestColorfulRingtoneListViewModel(app: Application, savedStateHandle: SavedStateHandle, dataSource: RingRepository) :
    VestRingtoneListViewModel(app, savedStateHandle, dataSource, "is_show_flow_ad_on_colorful_ringtone", true) {

    val ringRepository: RingRepository = dataSource

    override suspend fun loadRings(): List<RingDataBean> {
        // typeBean must be set before loading, because the !! throws otherwise.
        val response = ringRepository.api.getRingPage(
            typeBean!!.id, page, 20
        )
        return response.data.data
    }

    override fun isColorfulList(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: RefreshEvent) {
       refreshList()
    }

}
