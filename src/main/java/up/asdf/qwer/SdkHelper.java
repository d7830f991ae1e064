/*
 * Static wrappers over SdkExtensions version queries, process exit history and CloseGuard
 * creation. These framework APIs first appear in API level 30, so callers must check the SDK
 * version first.
 */
package up.asdf.qwer;

import android.app.ActivityManager;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.util.CloseGuard;

import java.util.List;

public abstract class SdkHelper {
    public static int getAndroidRExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static int getAdServicesExtensionVersion() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }

    public static int getAndroidSExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }

    public static List getProcessExitReasons(ActivityManager activityManager) {
        // A null package means the calling app's own package, pid 0 matches every process, and
        // maxNum 0 returns all records.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static CloseGuard createCloseGuard() {
        return new CloseGuard();
    }
}
