/*
 * Holds static helpers that create WindowInsets builders or set one value on a WindowInsets,
 * AudioTrack or AudioAttributes builder. The setters change the builder passed in and return
 * nothing. A caller therefore creates a builder with one of the two factory methods, applies its
 * insets and builds it.
 */
package up.asdf.qwer;

import android.graphics.Insets;
import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.view.WindowInsets;

public abstract class WindowInsetsBuilders {
    /**
     * Passes the flag through unchanged; false asks for ordinary playback that is not offloaded.
     */
    public static void applyOffloadedPlayback(AudioTrack.Builder builder, boolean offloaded) {
        builder.setOffloadedPlayback(offloaded);
    }

    /**
     * Seeds the builder from the given insets, so any field not set afterwards keeps the value the
     * source insets had.
     */
    public static WindowInsets.Builder newWindowInsetsBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void applyAllowedCapturePolicy(AudioAttributes.Builder builder) {
        // The capture policy is fixed to ALLOW_CAPTURE_BY_ALL, not a parameter, so every caller gets the same
        // policy.
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }

    /**
     * Starts with no insets given, so only the fields set afterwards carry values.
     */
    public static WindowInsets.Builder newEmptyWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }
}
