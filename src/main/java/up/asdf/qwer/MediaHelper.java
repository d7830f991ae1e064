package up.asdf.qwer;

import android.app.Notification;
import android.content.pm.ServiceInfo;
import android.media.ImageReader;
import android.media.MediaCodecInfo;
import android.view.SurfaceControl;
import android.view.Window;

import com.hbisoft.hbrecorder.ScreenRecordService;

/**
 * Groups small static wrappers around Android framework calls for window styling, image readers,
 * starting a foreground service, codec performance points and surface transactions; each is a
 * single call with fixed or passed-through arguments.
 */
public abstract class MediaHelper {

    // setStatusBarContrastEnforced -----------------
    public static void disableStatusBarContrast(Window window) {
        // This turns off the contrast the system enforces behind the status bar for this window;
        // the method exists only from API 29, so callers must check the SDK level first.
        window.setStatusBarContrastEnforced(false);
    }

    // ImageReader.newInstance() ---------------------
    public static ImageReader createImageReader(int width, int height, int format, long usage) {
        // maxImages is fixed at 1, so a new image can be acquired only after the previous one is
        // closed; this overload, which takes usage flags, needs API 29.
        return ImageReader.newInstance(
                width,
                height,
                format,
                1,
                usage
        );
    }

    // startForeground() ------------------------------
    public static void startMediaProjectionForeground(ScreenRecordService service,
                                               int notificationId,
                                               Notification notification) {
        // This passes the media projection foreground type explicitly, which the two-argument
        // startForeground does not; the typed overload exists from API 29.
        service.startForeground(
                notificationId,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION
        );
    }

    public static void startMicAndMediaProjectionForeground(ScreenRecordService service,
                                                     int notificationId,
                                                     Notification notification) {
        // Both type bits are combined with OR, so one call declares both screen capture and
        // microphone use for the service.
        service.startForeground(
                notificationId,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION |
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
        );
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createDefaultPerformancePoint() {
        // The result equals createPerformancePoint(1280, 720, 60).
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(
            int width,
            int height,
            int frameRate
    ) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static void noOp() {
    }

    public static SurfaceControl.Transaction createTransaction() {
        return new SurfaceControl.Transaction();
    }
}
