/*
 * Wraps one listener notification and dispatches it by eventType when invoked: 0 calls a
 * PlaybackListener's onStarted, 1 its onStopped, and any other value treats the target as an
 * AnalyticsListener. It implements both ListenerQueue.Event and Media3's ListenerSet.Event, so one
 * instance can go to either queue.
 */
package app.playback;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import util.ListenerQueue;

public final class ListenerEvent implements ListenerQueue.Event, ListenerSet.Event {
    public final int eventType;
    public final Object eventTime;

    public final int windowIndex;


    public ListenerEvent(int windowIndex, int eventType, Object eventTime) {
        super();
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
    }



    @Override
    public final void invoke(Object instance) {

        switch (eventType) {
            case 0: {
                PlaybackListener listener = (PlaybackListener) instance;
                listener.onStarted();
                break;
            }
            case 1: {
                PlaybackListener listener = (PlaybackListener) instance;
                listener.onStopped();
                break;
            }
            // Only this branch reads eventTime and windowIndex; a non-null eventTime that is not
            // an AnalyticsListener.EventTime throws ClassCastException here.
            default: {

                AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) this.eventTime;
                AnalyticsListener listener = (AnalyticsListener) instance;

                DefaultAnalyticsCollector.l0(time, this.windowIndex, listener);

            }
        }
    }


}
