/*
 * Builds ExoPlayer instances and loads a ring's address into one, prepared for playing.
 */
package com.altetec.freering.util

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import com.google.android.exoplayer2.MediaItem

fun createPlayer(context: Context?): ExoPlayer = ExoPlayer.Builder(context).build()

/** Loads the ring at [url] into [player]; it plays on the next play(). */
fun setPlayerMedia(player: ExoPlayer, url: String?) {
    // A null url returns at once, so the player keeps whatever item it had.
    player.setMediaItem(MediaItem.fromUri(url ?: return))
    player.prepare()
}
