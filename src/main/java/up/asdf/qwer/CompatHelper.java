/*
 * Static wrappers over platform APIs. They build application and package info flag objects from
 * fixed values, register a back callback with a fixed priority, and cast an object to
 * OnBackInvokedCallback.
 */
package up.asdf.qwer;

import android.content.pm.PackageManager;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class CompatHelper {
    public static PackageManager.ApplicationInfoFlags defaultApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(128);
    }

    public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, androidx.appcompat.app.for_ callback) {
        // The first argument fills the dispatcher's priority parameter.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static OnBackInvokedCallback toBackCallback(Object obj) {
        // Throws ClassCastException if obj is not an OnBackInvokedCallback; null passes through
        // unchanged.
        return (OnBackInvokedCallback) obj;
    }
}
