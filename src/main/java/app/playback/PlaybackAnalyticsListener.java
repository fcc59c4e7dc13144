/*
 * Declares the callbacks an analytics listener implements. It extends ExoPlayer's player,
 * media-source, bandwidth and DRM listener interfaces with audio and video decoder lifecycle,
 * format change, rendering, underrun and error callbacks. It also adds control methods for seek
 * start, media period queue updates, attaching to a player with a looper, and release.
 */
package app.playback;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.common.collect.ImmutableList;

public interface PlaybackAnalyticsListener extends Player.Listener, MediaSourceEventListener, BandwidthMeter.EventListener, DrmSessionEventListener {

    void onAudioCodecError(Exception audioCodecError);

    void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onAudioDecoderReleased(String decoderName);

    /**
     * onAudioEnabled and onAudioDisabled both receive a DecoderCounters, so an implementation can
     * read the same counter object when the audio renderer is enabled and again when it is
     * disabled.
     */
    void onAudioDisabled(DecoderCounters decoderCounters);

    /**
     * decoderReuseEvaluation may be null, so check it before reading.
     */
    void onAudioInputFormatChanged(Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation);

    void onAudioEnabled(DecoderCounters decoderCounters);
    void onAudioPositionAdvancing(long playoutStartSystemTimeMs);

    void onAudioSinkError(Exception audioSinkError);

    /**
     * The underrun reports a buffer size both as a count and in milliseconds, plus the
     * milliseconds elapsed since the last feed.
     */
    void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    /**
     * count is the number of frames dropped over the elapsedMs interval.
     */
    void onDroppedFrames(int count, long elapsedMs);
    /**
     * output is typed Object, so an implementation must check its runtime type before using it.
     */
    void onRenderedFirstFrame(Object output, long renderTimeMs);
    void onVideoCodecError(Exception videoCodecError);
    void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onVideoDecoderReleased(String decoderName);

    void onVideoDisabled(DecoderCounters decoderCounters);

    /**
     * decoderReuseEvaluation may be null here too; audio and video formats change through separate
     * callbacks.
     */
    void onVideoInputFormatChanged(Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation);

    /**
     * The offset is a sum over frameCount frames, so the per-frame average is
     * totalProcessingOffsetUs / frameCount; for example, 3000 µs over 30 frames averages 100 µs.
     */
    void onVideoFrameProcessingOffset(long totalProcessingOffsetUs, int frameCount);
    void onVideoEnabled(DecoderCounters decoderCounters);
    void notifySeekStarted();
    /**
     * readingPeriod may be null.
     */
    void updateMediaPeriodQueueInfo(ImmutableList queue, @Nullable MediaSource.MediaPeriodId readingPeriod);
    void release();
    /**
     * The player and handlerLooper arrive together, and release is the matching teardown call.
     */
    void setPlayer(Player player, Looper handlerLooper);

}
