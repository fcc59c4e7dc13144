package app.playback;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.c_2;
import com.google.android.exoplayer2.h0_2;
import com.google.android.exoplayer2.source.i_2;
import com.google.android.exoplayer2.source.j_2;
import com.google.android.exoplayer2.x0_2;
import com.google.common.collect.ImmutableList;

import decoder.DecoderReuseInfo;
import decoder.DecoderStats;
import transfer.TransferMonitor;

/**
 * One object receives player, transfer, DRM and decoder callbacks, so an implementation must
 * supply every method here plus those of the extended interfaces.
 */
public interface PlaybackAnalyticsListener extends x0_2.b_2, j_2, TransferMonitor.Listener, c_2 {

    void onAudioCodecError(Exception audioCodecError);

    void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onAudioDecoderReleased(String decoderName);

    void onAudioDisabled(DecoderStats decoderCounters);

    /**
     * decoderCounters may be null, so check it before reading.
     */
    void onAudioEnabled(h0_2 eventTime, @Nullable DecoderReuseInfo decoderCounters);

    void onAudioInputFormatChanged(DecoderStats format);
    void onAudioPositionAdvancing(long playoutStartSystemTimeMs);

    void onAudioSinkError(Exception audioSinkError);

    void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    void onDroppedFrames(int count, long elapsedMs);
    void onRenderedFirstFrame(Object output, long renderTimeMs);
    void onVideoCodecError(Exception videoCodecError);
    void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onVideoDecoderReleased(String decoderName);

    void onVideoDisabled(DecoderStats decoderCounters);

    /**
     * decoderCounters may be null here too; audio and video are enabled through separate
     * callbacks.
     */
    void onVideoEnabled(h0_2 eventTime, @Nullable DecoderReuseInfo decoderCounters);

    void onVideoFrameProcessingOffset(long totalProcessingOffsetUs, int frameCount);
    void onVideoInputFormatChanged(DecoderStats format);
    void notifySeekStarted();
    /**
     * preferredGroupIndices may be null.
     */
    void onTracksChanged(ImmutableList trackGroups, @Nullable i_2.b_2 preferredGroupIndices);
    void release();
    /**
     * The player and the Looper are supplied together in one call.
     */
    void setPlayer(x0_2 player, Looper handlerLooper);

}
