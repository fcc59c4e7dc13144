/*
 * Keeps the scanned tracks for the local music page and builds the display list with ad
 * placeholders. scanLocalMusic starts a background media scan when the shared MusicStore is empty,
 * and otherwise rebuilds the list at once. When a scan ends, its callback clears scanning and
 * calls buildMusicList, which publishes musicWithAds through musicList. musicOnly holds the same
 * tracks without placeholders, for click checks.
 */
package com.altetec.freering.module.home.local

import android.app.Application
import androidx.lifecycle.MutableLiveData
import localmusic.MusicStore
import localmusic.ScanCallbacks
import com.welsalia.common.util.AdSwitchUtil
import com.altetec.freering.data.bean.Music
import com.altetec.freering.module.base.MYBaseViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import snow.player.util.MediaScanObserver
import snow.player.util.MediaScanTask
import snow.player.util.MediaScanner

class LocalMusicViewModel(app: Application) : MYBaseViewModel(app) {
    val musicList = MutableLiveData<List<Music>>()
    val scanning = MutableLiveData(false)

    val musicWithAds = ArrayList<Music>()
    val musicOnly = ArrayList<Music>()

    fun buildMusicList() {
        musicWithAds.clear()
        musicOnly.clear()

        for (m in MusicStore.items) {
            // The switch is checked before each track. With it on, ads land at indexes 3, 7, 11:
            // after three tracks the size is 3 and (3+1)%4 is 0, so an ad goes in; the next ad
            // comes when the size reaches 7.
            if ((musicWithAds.size + 1) % 4 == 0 && AdSwitchUtil.isEnabled("native_ad_local_music")) {
                // 插入广告
                musicWithAds.add(Music(code = -999))
            }

            // 插入音乐项
            musicWithAds.add(m)
            musicOnly.add(m)
        }

        // The same ArrayList object is published on every build and is cleared and refilled by the
        // next build.
        musicList.value = musicWithAds
    }

    fun onScanEnd() {
        scanning.value = false
    }

    /** Called on the scan's thread for each track found. */
    fun onScanProgress(progress: Int?) {
        // postValue is used because this runs off the main thread. The progress value is ignored.
        scanning.postValue(true)
    }

    fun scanLocalMusic() {
        // Once MusicStore holds items, no new scan starts and the list is rebuilt from the stored
        // items.
        if (MusicStore.items.isEmpty()) {
            val scanner = MediaScanner(
                application,
                MediaScanner.Config()
            )
            val callbacks =
                ScanCallbacks(
                    { this.onScanEnd();this.buildMusicList() },
                    {
                        this.onScanProgress(null)
                    }
                )
            val running = scanner.running
            // 仅在没有正在进行的扫描时启动
            if (!running.get()) {
                scanner.callback = callbacks
                // The running flag is set before subscribing, so a second call made during a scan
                // sees it and starts nothing.
                running.set(true)
                scanner.cancelled.set(false)
                // The scan task runs on the io scheduler, and its result is delivered to the
                // observer on the main thread.
                Single.create(MediaScanTask(scanner))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(MediaScanObserver(scanner))
            }
        } else {
            buildMusicList()
        }
    }

}
