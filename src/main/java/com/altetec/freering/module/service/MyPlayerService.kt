/*
 * Extends PlayerService so that d builds an ExoPlayer MediaItem from the requested URI and returns
 * b_2 made from the context and that item.
 */
package com.altetec.freering.module.service

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.MediaItem

import ea.a_2
import ga.i_2
import ga.j_2
import ha.b_2

import snow.player.PlayerService

@a_2("MyPlayerService")
class MyPlayerService : PlayerService() {
    override fun d(
        context: Context,
        musicItem: i_2, uri: Uri
    ): j_2 {
        // Only the URI is set on the item.
        val mediaItem = MediaItem.Builder().setUri(uri).build()

        return b_2(context, mediaItem)
    }

}
