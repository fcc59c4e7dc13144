package com.altetec.freering.module.home.local

class ScanRewardAction(
    private val f: LocalMusicFragment
) : () -> Unit {
    override fun invoke() {
        // Flags scanning first. scanLocalMusic rescans only if the store is empty.
        f.viewModel.scanning.value = true
        f.viewModel.scanLocalMusic()
    }

}
