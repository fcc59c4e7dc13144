/*
 * Deletes every database row whose title matches a ring in collectedRings, then posts false to
 * isCollected.
 */
package com.altetec.freering.module.colorfulringtone

import com.altetec.freering.data.db.CollectDataBase

suspend fun VestColorfulRingtoneViewModel.deleteCollects() {
    for (ring in collectedRings) {
        CollectDataBase.getInstance().collectRingDao().run { findByTitle(ring.title).forEach { delete(it) } }
    }
    isCollected.postValue(false)
}
