/*
 * Checks under Robolectric that each playback event object calls the right listener methods, in
 * the right order. Events run against a dynamic proxy of PlaybackListener that records the name of
 * every method called on it. A separate test drives the permission result callback through a
 * channel: a grant sends one value, and a refusal closes the channel with an error naming the
 * permission.
 */
package app.playback

import androidx.activity.result.ActivityResult
import androidx.media3.exoplayer.analytics.AnalyticsListener
import com.altetec.freering.service.RefusedPermissionError
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import util.ListenerQueue

@RunWith(RobolectricTestRunner::class)
class PlaybackEventsTest {

    @Suppress("UNCHECKED_CAST")
    private fun callsOf(event: ListenerQueue.Event<*>): List<String> {
        val calls = mutableListOf<String>()
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlaybackListener::class.java)) { _, m, _ ->
            calls += m.name
            null
        }
        (event as ListenerQueue.Event<Any>).invoke(listener)
        return calls
    }

    @Test
    fun eachEventCallsItsListenerMethodsInOrder() {
        // Per these assertions, ListenerEvent calls onStarted when its second argument is 0 and
        // onStopped when it is 1. SimpleEvent's argument order decides whether loading starts or
        // ends.
        assertEquals(listOf("onStarted"), callsOf(ListenerEvent(0, 0, null)))
        assertEquals(listOf("onStopped"), callsOf(ListenerEvent(0, 1, null)))
        assertEquals(listOf("onLoadStart"), callsOf(SimpleEvent(null, 1, true)))
        assertEquals(listOf("onLoadEnd"), callsOf(SimpleEvent(null, true, 1)))
        assertEquals(listOf("onBufferStart", "onBufferUpdate", "onBufferEnd"), callsOf(PlayerStateEvent(null, "", 0, 0)))
        assertEquals(listOf("onLoadError"),
            callsOf(LoadErrorEvent(null, null, null, IOException(), false)))
        assertEquals(listOf("onRenderedFirstFrame"), callsOf(RenderedFirstFrameEvent(null, Any(), 0)))
        // Even with null arguments, the permission callback calls prepare, ready and finish in
        // that order.
        assertEquals(listOf("onPrepare", "onReady", "onFinish"), callsOf(PermissionResultCallback(null, null, null)))
    }

    @Test
    fun otherListenerEventTypesGoToTheAnalyticsListenerWithTheWindowIndex() {
        val time = AnalyticsListener.EventTime()
        var got: Pair<AnalyticsListener.EventTime, Int>? = null
        ListenerEvent(7, 5, time).invoke(object : AnalyticsListener {
            override fun onWindowIndexChanged(eventTime: AnalyticsListener.EventTime, windowIndex: Int) {
                got = eventTime to windowIndex
            }
        })
        // The first constructor argument, 7, must arrive as the window index, together with the
        // same EventTime object.
        assertEquals(time to 7, got)
    }

    @Test
    fun permissionResultSendsUnitWhenGrantedAndClosesWithTheRefusedPermissionOtherwise() = runBlocking {
        // Capacity 1 lets the callback send its single Unit without a waiting receiver, so the
        // producer finishes before toList reads.
        val granted = produce<Unit>(capacity = 1) {
            PermissionResultCallback({ true }, this, "android.permission.CAMERA").onActivityResult(ActivityResult(0, null))
        }
        assertEquals(listOf(Unit), granted.toList())
        val refused = produce<Unit>(capacity = 1) {
            PermissionResultCallback({ false }, this, "android.permission.CAMERA").onActivityResult(ActivityResult(0, null))
        }
        try {
            refused.toList()
            // Reaching this line means the channel closed without an error, which the refused case
            // must never do.
            fail()
        } catch (e: RefusedPermissionError) {
            // The refusal must reach toList as a RefusedPermissionError that carries the
            // permission's name.
            assertEquals("android.permission.CAMERA", e.permission)
        }
    }
}
