package app.playback;

import java.io.IOException;

import loading.LoadEventDetails;
import loading.MediaLoadDetails;
import util.ListenerQueue;

/**
 * Queued event for a load failure; listeners get onLoadError with no arguments, so the constructor
 * details are not passed on.
 */
public final class LoadErrorEvent implements ListenerQueue.Event {


    public LoadErrorEvent(PlaybackListener.PlaybackListenerHandle playbackListenerHandle, LoadEventDetails loadEventInfo, MediaLoadDetails mediaLoadData, IOException error, boolean wasCanceled) {
    }
    @Override
    public final void invoke(Object instance) {
        PlaybackListener listener = (PlaybackListener) instance;
        listener.onLoadError();
    }
}
