// Stand-in for androidx.media3 (not served on Maven Central): the collector's dispatch of an int-valued event.
package androidx.media3.exoplayer.analytics

object DefaultAnalyticsCollector {
    @JvmStatic
    fun l0(eventTime: AnalyticsListener.EventTime, windowIndex: Int, listener: AnalyticsListener) =
        listener.onWindowIndexChanged(eventTime, windowIndex)
}
