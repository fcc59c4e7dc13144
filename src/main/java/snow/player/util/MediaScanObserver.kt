/*
 * Receives the scan's single result. On success it replaces MusicStore's list. On either outcome
 * it clears the scanner's running flag and calls onEnd.
 */
package snow.player.util

import com.altetec.freering.data.bean.Music
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import localmusic.MusicStore

/** Stores the scanned tracks and ends the scan; a failed scan ends it with the store unchanged. */
class MediaScanObserver(private val scanner: MediaScanner) : SingleObserver<List<Music>> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(items: List<Music>) {
        MusicStore.items = items
        end()
    }

    override fun onError(e: Throwable) = end()

    private fun end() {
        scanner.running.set(false)
        scanner.callback?.onEnd?.invoke()
    }
}
