/*
 * Static helpers that each wrap one Android platform call: building a DelegateLastClassLoader for
 * a path, and letting an activity show over the lock screen.
 */
package up.asdf.qwer;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

public abstract class ActivityUtils {
    public static DelegateLastClassLoader createDelegateClassLoader(String path, ClassLoader libraryPathElementsAndParent) {
        // DelegateLastClassLoader searches its own path before asking the given parent.
        return new DelegateLastClassLoader(path, libraryPathElementsAndParent);
    }

    public static void doNothing() {
    }

    public static void showOverLockScreen(Activity activity) {
        activity.setShowWhenLocked(true);
    }
}
