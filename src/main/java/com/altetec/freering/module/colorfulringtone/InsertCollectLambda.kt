/*
 * Inserts the ring through the collect DAO, then posts true to isCollected; postValue also works
 * from a background coroutine.
 */
package com.altetec.freering.module.colorfulringtone

import com.altetec.freering.data.bean.ring.CollectRing
import com.altetec.freering.data.db.CollectDataBase

suspend fun VestColorfulRingtoneViewModel.insertCollect(collectRing: CollectRing) {
    CollectDataBase.getInstance().collectRingDao().insert(collectRing)
    isCollected.postValue(true)
}
