// Stand-in for the snow player library (not served): a music player that plays the media item's uri with
// android.media.MediaPlayer.
package ha

import android.content.Context
import android.media.MediaPlayer
import com.google.android.exoplayer2.MediaItem
import ga.j_2

class b_2(context: Context, mediaItem: MediaItem) : j_2 {
    private val player = MediaPlayer().apply {
        setDataSource(context, mediaItem.playbackProperties!!.uri)
        prepare()
    }

    override fun play() = player.start()

    override fun release() = player.release()
}
