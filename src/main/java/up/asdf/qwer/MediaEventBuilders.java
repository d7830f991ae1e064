/*
 * Gathers static one-line helpers that each call a single method on an Android platform builder or
 * object. Most work on PlaybackMetrics, PlaybackStateEvent, PlaybackErrorEvent and
 * TrackChangeEvent builders, and the rest on AttachedSurfaceControl, JobInfo and OutcomeReceiver.
 * Each helper either creates a fresh builder or changes the one passed in and returns nothing, so
 * the caller creates the builder, applies its values and builds it.
 */
package up.asdf.qwer;

import android.app.job.JobInfo;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.os.OutcomeReceiver;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

public abstract class MediaEventBuilders {
    /**
     * Changes the builder in place and returns nothing, so it cannot be chained the way the
     * builder's own setter can.
     */
    public static void applyMediaDurationMillis(PlaybackMetrics.Builder builder, long durationMillis) {
        builder.setMediaDurationMillis(durationMillis);
    }

    /**
     * Returns a new, empty builder on every call, so no instance is shared between callers.
     */
    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    public static void applyPlaybackType(PlaybackMetrics.Builder builder, int playbackType) {
        builder.setPlaybackType(playbackType);
    }

    /**
     * Like the state-event factory, this makes a separate builder on every call.
     */
    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    /**
     * The control applies the transaction when its content is next drawn, not at the moment this
     * helper returns.
     */
    public static void drawWithTransaction(AttachedSurfaceControl control, SurfaceControl.Transaction transaction) {
        control.applyTransactionOnDraw(transaction);
    }

    public static void applyStreamSource(PlaybackMetrics.Builder builder, int streamSource) {
        builder.setStreamSource(streamSource);
    }

    public static void applyVideoFramesPlayed(PlaybackMetrics.Builder builder, int framesPlayed) {
        builder.setVideoFramesPlayed(framesPlayed);
    }

    public static void applyNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long durationMillis) {
        builder.setNetworkTransferDurationMillis(durationMillis);
    }

    public static void applyNetworkBytesRead(PlaybackMetrics.Builder builder, long bytesRead) {
        builder.setNetworkBytesRead(bytesRead);
    }

    public static void applyStreamType(PlaybackMetrics.Builder builder, int streamType) {
        builder.setStreamType(streamType);
    }

    public static void applyAudioSampleRate(TrackChangeEvent.Builder builder, int sampleRate) {
        builder.setAudioSampleRate(sampleRate);
    }

    /**
     * Only casts. A non-null object that is not an OutcomeReceiver makes this throw
     * ClassCastException, and null comes back as null.
     */
    public static OutcomeReceiver asOutcomeReceiver(Object object) {
        return (OutcomeReceiver) object;
    }

    public static void applyLanguage(TrackChangeEvent.Builder builder, String language) {
        builder.setLanguage(language);
    }

    /**
     * Always sets expedited to true; this helper offers no way to clear it.
     */
    public static void applyExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }
}
