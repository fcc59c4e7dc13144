/*
 * Queued event that reports a whole buffering cycle to a PlaybackListener in one dispatch:
 * onBufferStart, then onBufferUpdate, then onBufferEnd.
 */
package app.playback;

import util.ListenerQueue;

public final class PlayerStateEvent implements ListenerQueue.Event {


    public PlayerStateEvent(PlaybackListener.PlaybackListenerHandle playbackListenerHandle, String s, long l, long l10) {
    }
    @Override
    public final void invoke(Object instance) {
        PlaybackListener listener = (PlaybackListener) instance;
        listener.onBufferStart();
        listener.onBufferUpdate();
        listener.onBufferEnd();
    }
}
