/*
 * Serves both as a queued listener event and as an activity-result callback. As an event it calls
 * a PlaybackListener's onPrepare, onReady and onFinish in that order. As a result callback it
 * re-checks a permission condition and either sends Unit into a producer channel or closes that
 * channel with an error naming the permission.
 */
package app.playback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.altetec.freering.service.RefusedPermissionError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

import util.ListenerQueue;

public final class PermissionResultCallback implements  ListenerQueue.Event, ActivityResultCallback {
    public final Object condition;
    public final Object channel;
    public final Object permission;

    public PermissionResultCallback(Object condition, Object channel, Object permission) {
        this.condition = condition;
        this.channel = channel;
        this.permission = permission;
    }

    @Override
    public final void invoke(Object instance) {
        PlaybackListener listener = (PlaybackListener) instance;
        listener.onPrepare();
        listener.onReady();
        listener.onFinish();
    }
    @Override
    public final void onActivityResult(Object value) {
        Function0<Boolean> function0 = (Function0)condition;
        SendChannel sendChannel = (ProducerScope) channel;
        String string = (String) permission;
        ActivityResult it = (ActivityResult)value;

        // The condition is evaluated when the result arrives. When it holds, trySendBlocking
        // blocks the calling thread until the channel accepts Unit or refuses it.
        if ((Boolean) function0.invoke()) {
            ChannelsKt.trySendBlocking(sendChannel, Unit.INSTANCE);
        } else {
            // Closing with a cause ends the channel, and its consumer receives a
            // RefusedPermissionError carrying the permission string.
            sendChannel.close(new RefusedPermissionError(string));
        }
    }
}
