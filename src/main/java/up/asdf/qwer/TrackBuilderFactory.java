package up.asdf.qwer;

import android.content.ClipData;
import android.hardware.camera2.params.MultiResolutionStreamInfo;
import android.media.metrics.LogSessionId;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * Static wrappers around platform classes that exist only on recent Android releases. Callers must
 * check the API level before calling any of them.
 */
public abstract class TrackBuilderFactory {
    public static TrackChangeEvent.Builder createTrackChangeBuilder(int i) {
        return new TrackChangeEvent.Builder(i);
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int i) {
        return new ContentInfo.Builder(clipData, i);
    }

    public static void setContentInfoExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static MultiResolutionStreamInfo newMultiResolutionStreamInfo(int i, int i2, String str) {
        return new MultiResolutionStreamInfo(i, i2, str);
    }

    public static boolean isLogSessionIdNone(LogSessionId logSessionId) {
        // Compares with equals, so a distinct instance equal to LOG_SESSION_ID_NONE also counts as
        // none.
        return logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }

    public static void noOp() {
    }

    public static void setVideoFrameRate(TrackChangeEvent.Builder builder, float f) {
        builder.setVideoFrameRate(f);
    }

    public static void setLanguageRegion(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguageRegion(str);
    }

    public static void setContentInfoFlags(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }

    public static void setContentInfoLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }
}
