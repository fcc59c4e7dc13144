/*
 * Queued event that signals either the start or the end of a load to a PlaybackListener. The
 * constructor used fixes which one.
 */
package app.playback;

import util.ListenerQueue;

public  final class SimpleEvent implements  ListenerQueue.Event{
    /**
     * The two constructors differ only in parameter order: (int, boolean) sets 0, which selects
     * onLoadStart, and (boolean, int) sets 1, which selects onLoadEnd.
     */
    public final int mode;


    public SimpleEvent(PlaybackListener.PlaybackListenerHandle playbackListenerHandle, int position, boolean bool){
        mode = 0;
    }


    public SimpleEvent(PlaybackListener.PlaybackListenerHandle playbackListenerHandle, boolean bool , int position ){
        mode = 1;
    }
    @Override
    public final void invoke(Object instance) {
        switch (mode){
            case 0:
                PlaybackListener listener = (PlaybackListener) instance;
                listener.onLoadStart();
                break ;
            default:
                PlaybackListener listener_ = (PlaybackListener) instance;
                listener_.onLoadEnd();
        }

    }
}
