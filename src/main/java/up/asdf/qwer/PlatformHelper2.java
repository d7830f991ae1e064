/*
 * Static wrappers that each make a single Android framework call and nothing more. Every call here
 * needs API level 28 or higher, so callers must check the SDK version before using them.
 */
package up.asdf.qwer;

import android.app.job.JobInfo;
import android.media.AudioManager;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.DisplayCutout;
import android.view.WindowManager;

public abstract class PlatformHelper2 {
    public static int getMusicStreamMinVolume(AudioManager audioManager) {
        return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    /**
     * mode should be one of the LayoutParams LAYOUT_IN_DISPLAY_CUTOUT_MODE_ values.
     */
    public static void setDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        // Writes the field directly; the change applies only once these params are applied to a
        // window.
        layoutParams.layoutInDisplayCutoutMode = mode;
    }

    public static void readSafeInsetBottom(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }

    /**
     * Always sets the flag to true; this helper cannot clear it.
     */
    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void applyRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }
}
