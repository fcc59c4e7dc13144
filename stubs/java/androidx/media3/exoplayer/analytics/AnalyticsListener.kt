// Stand-in for androidx.media3 (not served on Maven Central): the analytics listener and its event time.
package androidx.media3.exoplayer.analytics

interface AnalyticsListener {
    fun onWindowIndexChanged(eventTime: EventTime, windowIndex: Int) {}

    class EventTime
}
