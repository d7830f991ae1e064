/*
 * Static helpers over the window insets APIs: building inset animation bounds and animations,
 * switching the light appearance of the status and navigation bars, and setting insets on a
 * WindowInsets.Builder.
 */
package up.asdf.qwer;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {

    public static WindowInsetsAnimation.Bounds createBounds(Insets lower, Insets upper) {
        // Argument order matters: the lower bound comes first and the upper bound second.
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }

    public static WindowInsetsAnimation createAnimation(int types, Interpolator interpolator, long duration) {
        // The types value is a bit mask of WindowInsets.Type values, and duration is in
        // milliseconds.
        return new WindowInsetsAnimation(types, interpolator, duration);
    }

    public static void setLightStatusBars(WindowInsetsController c) {
        // setSystemBarsAppearance(appearance, mask) changes only the bits in mask to the values in
        // appearance; passing the flag as both arguments turns on light status bars and leaves the
        // navigation bar as it was.
        c.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        );
    }

    public static void clearLightStatusBars(WindowInsetsController c) {
        // An appearance of 0 under the status flag mask clears only that flag, and the navigation
        // bar's appearance is left untouched.
        c.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        );
    }

    public static void setLightNavigationBars(WindowInsetsController c) {
        // This follows the same mask rule as setLightStatusBars but applies it to the navigation
        // bar flag only.
        c.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        );
    }

    public static void clearLightNavigationBars(WindowInsetsController c) {
        c.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        );
    }

    // A value of 0 under both light-bar flags clears the status and navigation bar appearance
    public static void clearLightAppearance(WindowInsetsController c) {
        // One call resets both bars, whereas clearLightStatusBars and clearLightNavigationBars
        // each reset one.
        c.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        );
    }

    // WindowInsets.Builder
    public static void setInsets(
            WindowInsets.Builder builder,
            int type,
            Insets insets
    ) {
        // The type value is a WindowInsets.Type mask; the builder is changed in place and not
        // returned, so the caller keeps its own reference to call build.
        builder.setInsets(type, insets);
    }

    public static void noOp() {
    }
}
