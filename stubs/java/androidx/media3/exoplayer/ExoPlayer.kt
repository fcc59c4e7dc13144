// Stand-in for androidx.media3 (not served on Maven Central): a player that hands on to android.media.MediaPlayer.
// Like the real one, play() starts once the prepared media is ready, and stop() needs a new prepare().
package androidx.media3.exoplayer

import android.content.Context
import android.media.MediaPlayer
import com.google.android.exoplayer2.MediaItem

interface ExoPlayer {
    val isPlaying: Boolean

    fun setMediaItem(mediaItem: MediaItem)

    fun prepare()

    fun play()

    fun pause()

    fun stop()

    fun release()

    class Builder(private val context: Context?) {
        fun build(): ExoPlayer = MediaPlayerExoPlayer(context)
    }
}

private class MediaPlayerExoPlayer(private val context: Context?) : ExoPlayer {
    private val player = MediaPlayer()
    private var prepared = false
    private var playWhenReady = false

    init {
        player.setOnPreparedListener {
            prepared = true
            if (playWhenReady) it.start()
        }
    }

    override val isPlaying get() = prepared && player.isPlaying

    override fun setMediaItem(mediaItem: MediaItem) {
        player.reset()
        prepared = false
        val uri = mediaItem.playbackProperties!!.uri
        if (context != null) player.setDataSource(context, uri) else player.setDataSource(uri.toString())
    }

    override fun prepare() = player.prepareAsync()

    override fun play() {
        playWhenReady = true
        if (prepared) player.start()
    }

    override fun pause() {
        playWhenReady = false
        if (prepared) player.pause()
    }

    override fun stop() {
        playWhenReady = false
        if (prepared) player.stop()
        prepared = false
    }

    override fun release() = player.release()
}
