/*
 * Static helpers that each apply one platform setting: an ImageDecoder memory policy or allocator,
 * a camera capture SessionConfiguration, a window's display-cutout mode, or a new TracingConfig
 * builder.
 */
package up.asdf.qwer;

import android.graphics.ImageDecoder;
import android.hardware.camera2.params.SessionConfiguration;
import android.view.WindowManager;
import android.webkit.TracingConfig;

import androidx.camera.camera2.impl.FeatureCombinationQueryImpl$Companion$NO_OP_CALLBACK$1;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class WindowDecoderHelper {
    public static void useLowRamMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(0);
    }

    public static void useSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(1);
    }

    /**
     * The session type is fixed at 0, and the given executor runs the callback's session state
     * methods.
     */
    public static SessionConfiguration createSessionConfiguration(List outputs, Executor executor, FeatureCombinationQueryImpl$Companion$NO_OP_CALLBACK$1 callback) {
        return new SessionConfiguration(0, outputs, executor, callback);
    }

    /**
     * Both cutout helpers write the same field, so if both are called on one params object, the
     * later call wins. The mode applies once the params reach the window manager.
     */
    public static void setShortEdgeCutoutMode(WindowManager.LayoutParams lp) {
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void setAlwaysCutoutMode(WindowManager.LayoutParams lp) {
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }

    public static void createTracingConfigBuilder() {
        new TracingConfig.Builder();
    }

    public static void useHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(3);

    }
}
