/*
 * Queued event that tells a PlaybackListener the first frame was rendered. It keeps the render
 * output object in a public field.
 */
package app.playback;

import util.ListenerQueue;

public final class RenderedFirstFrameEvent implements ListenerQueue.Event {

    public final Object listener;
    public RenderedFirstFrameEvent(PlaybackListener.PlaybackListenerHandle playbackListenerHandle, Object listener, long timeMs) {
        this.listener = listener;
    }
    @Override
    public final void invoke(Object instance) {
        PlaybackListener listener = (PlaybackListener) instance;
        listener.onRenderedFirstFrame();
    }
}
