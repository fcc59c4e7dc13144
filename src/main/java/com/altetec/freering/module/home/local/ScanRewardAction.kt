/*
 * Sets scanning to true, then asks the view model to scan local music.
 */
package com.altetec.freering.module.home.local

class ScanRewardAction(
    private val fragment: LocalMusicFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.scanning.value = true
        fragment.viewModel.scanLocalMusic()
    }

}
