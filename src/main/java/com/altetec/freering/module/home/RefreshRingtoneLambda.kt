/*
 * Suspend function that only calls the given view model's loadData.
 */
package com.altetec.freering.module.home

suspend fun refreshRingtone(model: VestRingtoneListViewModel) {
    model.loadData()
}
