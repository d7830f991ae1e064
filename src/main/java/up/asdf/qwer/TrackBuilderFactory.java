/*
 * Gathers static one-call helpers for platform media, content and camera APIs: creating
 * TrackChangeEvent and ContentInfo builders, setting their fields, creating
 * MultiResolutionStreamInfo and checking a LogSessionId. Builders come from the creating methods
 * and are then passed to the setters, which change them in place and return nothing. The class is
 * abstract and has only static members, so it is used without instances.
 */
package up.asdf.qwer;

import android.content.ClipData;
import android.hardware.camera2.params.MultiResolutionStreamInfo;
import android.media.metrics.LogSessionId;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public abstract class TrackBuilderFactory {
    public static TrackChangeEvent.Builder createTrackChangeBuilder(int type) {
        return new TrackChangeEvent.Builder(type);
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }

    /**
     * The setters return void, so callers must keep their own builder reference to call build
     * later.
     */
    public static void setContentInfoExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static MultiResolutionStreamInfo newMultiResolutionStreamInfo(int streamWidth, int streamHeight, String physicalCameraId) {
        return new MultiResolutionStreamInfo(streamWidth, streamHeight, physicalCameraId);
    }

    public static boolean isLogSessionIdNone(LogSessionId logSessionId) {
        // Compares with equals against the platform's none constant. A null logSessionId throws
        // NullPointerException.
        return logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }

    public static void noOp() {
    }

    public static void setVideoFrameRate(TrackChangeEvent.Builder builder, float videoFrameRate) {
        builder.setVideoFrameRate(videoFrameRate);
    }

    public static void setLanguageRegion(TrackChangeEvent.Builder builder, String languageRegion) {
        builder.setLanguageRegion(languageRegion);
    }

    public static void setContentInfoFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setContentInfoLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }
}
