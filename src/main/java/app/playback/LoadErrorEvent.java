/*
 * Queued event that, when invoked on a listener, reports a load error by calling onLoadError.
 */
package app.playback;

import java.io.IOException;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;

import util.ListenerQueue;

public final class LoadErrorEvent implements ListenerQueue.Event {


    public LoadErrorEvent(PlaybackListener.PlaybackListenerHandle playbackListenerHandle, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
    }
    @Override
    public final void invoke(Object instance) {
        // Every listener this event reaches must be a PlaybackListener, or the cast throws
        // ClassCastException.
        PlaybackListener listener = (PlaybackListener) instance;
        listener.onLoadError();
    }
}
