/*
 * Clears the play screen's collected state. Matching rows are deleted one by one, then postValue
 * sets isCollected to false from any thread.
 */
package com.altetec.freering.module.home.new_file

import com.altetec.freering.data.db.CollectDataBase

/** Removes every collect of this ring's title. */
suspend fun PlayViewModel.cancelCollect() {
    val dao = CollectDataBase.getInstance().collectRingDao()
    dao.findByTitle(ringData?.title).forEach { dao.delete(it) }
    isCollected.postValue(false)
}
