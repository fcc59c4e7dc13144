/*
 * Starts MyPlayerService with a Uri as the intent data and checks that exactly one MediaPlayer is
 * created for that Uri and left in STARTED state.
 */
package com.altetec.freering.module.service

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class MyPlayerServiceTest {
    @Test
    fun playsTheUriItIsStartedWith() {
        val uri = Uri.parse("http://127.0.0.1:8090/media/ring.mp3")
        val players = mutableListOf<ShadowMediaPlayer>()
        // Every ShadowMediaPlayer created is recorded, so single() fails if the service makes none
        // or more than one.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        // ShadowMediaPlayer needs media info for a data source before it can be prepared and
        // started; every source here gets a duration of 1000 ms.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // create() then startCommand(0, 1) delivers one start with flags 0 and start id 1, the way
        // a started service receives it.
        Robolectric.buildService(MyPlayerService::class.java, Intent().setData(uri)).create().startCommand(0, 1)
        assertEquals(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri), players.single().dataSource)
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)
    }
}
