/*
 * Holds the colorful ringtone screen's state: the search hint, the current ring, its play state
 * and whether it is collected. On creation it pages rings through RingPager and lets
 * RandomRingCollector pick the hint from each loaded page. A PlayEvent on the main thread makes a
 * new ring current and starts a collection lookup by title, whose result reaches isCollected
 * asynchronously.
 */
package com.altetec.freering.module.colorfulringtone

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.altetec.freering.data.bean.ring.CollectRing
import com.altetec.freering.data.bean.ring.RingDataBean
import com.altetec.freering.data.bean.ring.RingListBean
import com.altetec.freering.data.db.CollectDataBase
import com.altetec.freering.data.net.ApiResult
import com.altetec.freering.data.net.RingPager
import com.altetec.freering.data.source.CollectSource
import com.altetec.freering.data.source.RingPagingSource
import com.altetec.freering.data.source.RingRepository
import com.altetec.freering.module.base.MYBaseViewModel
import event.PlayEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import log.LogUtils
import kotlin.random.Random
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VestColorfulRingtoneViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    dataSource: RingRepository
) : MYBaseViewModel(app) {

    val repository = dataSource
    val searchKeyword = MutableLiveData("")
    val collectSource = CollectSource(repository)
    val isPlaying = MutableLiveData(false)
    val isCollected = MutableLiveData(false)
    val currentRing = MutableLiveData<RingDataBean>()
    val collectedRings = ArrayList<CollectRing>()

    init {
        viewModelScope.launch {
            val pagingSource = RingPagingSource(repository)
            RingPager.collect(pagingSource, RandomRingCollector(this@VestColorfulRingtoneViewModel))
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun playEvent(event: PlayEvent) {
        // Repeated events for the same ring are ignored, so the collection lookup runs only when
        // the ring changes.
        if (currentRing.value != event.ring) {
            checkCollected(event.ring)
            currentRing.value = event.ring
        }
    }


    fun checkCollected(bean: RingDataBean) {
        execute {
            // Clearing first limits collectedRings to the matches for this ring's title.
            collectedRings.clear()
            collectedRings.addAll(CollectDataBase.getInstance().collectRingDao().findByTitle(bean.title) ?: emptyList())
            val titles = collectedRings.mapNotNull { it.title }
            // The title check gives false when findByTitle returns null or an empty list.
            isCollected.postValue(titles.contains(bean.title))
        }.onSuccess {
            LogUtils.logInfo("成功==>>")
        }.onFailure {
            LogUtils.logError("失败==>>")
        }

    }


    // Picks a random hot word from the loaded list as the search hint
    class RandomRingCollector(val model: VestColorfulRingtoneViewModel) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Every emitted value must be an ApiResult, and any other value throws
            // ClassCastException.
            val result = value as ApiResult<*>
            val data = (result.data as RingListBean?)?.data
            if (!data.isNullOrEmpty()) {
                // A null or empty list leaves the previous hint.
                model.searchKeyword.value = data.random(Random.Default)
            }
            // The error is shown after any hint update, so a result that carries both data and
            // errorMsg does both.
            result.errorMsg?.let {
                LogUtils.showError(it)
            }
        }
    }

}
