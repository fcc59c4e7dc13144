/*
 * Queries the shared audio collection for title and file path and builds one Music per row,
 * reporting progress after each row. Cancelling stops the loop, yet what was read so far is still
 * emitted as a success.
 */
package snow.player.util

import android.provider.MediaStore
import com.altetec.freering.data.bean.Music
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class MediaScanTask(private val scanner: MediaScanner) : SingleOnSubscribe<List<Music>> {
    override fun subscribe(emitter: SingleEmitter<List<Music>>) {
        val items = ArrayList<Music>()
        val columns = arrayOf(MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA)
        // A null cursor skips the loop, so an empty list is emitted.
        scanner.context.contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns, null, null, null)?.use {
            while (!scanner.cancelled.get() && it.moveToNext()) {
                items.add(Music(mMusicItem = Music.MusicItem(it.getString(0), it.getString(1))))
                scanner.callback?.onProgress?.invoke()
            }
        }
        emitter.onSuccess(items)
    }
}
