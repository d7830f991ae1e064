/*
 * Provides static helpers that create PlaybackMetrics and NetworkEvent builders or set one field
 * on a PlaybackMetrics or TrackChangeEvent builder. Most setters change the given builder and
 * return nothing. withPlayerName and withPlayerVersion instead return what the platform setter
 * returns, so their results can be chained.
 */
package up.asdf.qwer;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public abstract class PlaybackMetricsBuilders {
    public static void setTrackHeight(TrackChangeEvent.Builder builder, int height) {
        builder.setHeight(height);
    }

    /**
     * Each call returns a new builder, so two callers never share field values.
     */
    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    /**
     * The player name is the fixed string AndroidXMedia3, not a parameter, so every builder passed
     * here reports the same name.
     */
    public static PlaybackMetrics.Builder withPlayerName(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("AndroidXMedia3");
    }

    public static void setTrackChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
        builder.setChannelCount(channelCount);
    }

    public static void setTrackBitrate(TrackChangeEvent.Builder builder, int bitrate) {
        builder.setBitrate(bitrate);
    }

    public static void setTrackSampleMimeType(TrackChangeEvent.Builder builder, String sampleMimeType) {
        builder.setSampleMimeType(sampleMimeType);
    }

    public static void setDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }

    public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int framesDropped) {
        builder.setVideoFramesDropped(framesDropped);
    }

    /**
     * Returns a fresh NetworkEvent builder on every call; nothing in this class sets its fields.
     */
    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static void setTrackStateInitial(TrackChangeEvent.Builder builder) {
        // Track state is written as TRACK_STATE_OFF, and setTrackStateSelected writes TRACK_STATE_ON. These two
        // are the only track states set here.
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
    }

    public static void setTrackChangeReason(TrackChangeEvent.Builder builder, int trackChangeReason) {
        builder.setTrackChangeReason(trackChangeReason);
    }

    public static void setTrackWidth(TrackChangeEvent.Builder builder, int width) {
        builder.setWidth(width);
    }

    public static void setTrackCodecName(TrackChangeEvent.Builder builder, String codecName) {
        builder.setCodecName(codecName);
    }

    public static void setTrackContainerMimeType(TrackChangeEvent.Builder builder, String containerMimeType) {
        builder.setContainerMimeType(containerMimeType);
    }

    /**
     * Like the name, the version is fixed to the literal 1.4.0. Changing the reported version
     * means editing this string.
     */
    public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.4.0");
    }

    public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int audioUnderrunCount) {
        builder.setAudioUnderrunCount(audioUnderrunCount);
    }

    /**
     * Pairs with setTrackStateInitial. A builder passed to both ends up with whichever state was
     * written last.
     */
    public static void setTrackStateSelected(TrackChangeEvent.Builder builder) {
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
    }
}
