/*
 * Inserts the given row into the local database, then posts true to isCollected so observers
 * update.
 */
package com.altetec.freering.module.home.new_file

import com.altetec.freering.data.bean.ring.CollectRing
import com.altetec.freering.data.db.CollectDataBase

suspend fun PlayViewModel.collectRing(collectRing: CollectRing) {
    CollectDataBase.getInstance().collectRingDao().insert(collectRing)
    isCollected.postValue(true)
}
