/*
 * Provides static wrappers that create a RouteDiscoveryPreference builder from a supplied value
 * and build it.
 */
package up.asdf.qwer;

import android.media.RouteDiscoveryPreference;

import com.google.android.gms.internal.ads.zzfww;

public abstract class RouteDiscoveryHelper {

    // Builder fabrikası metodu
    public static RouteDiscoveryPreference.Builder createBuilder(
            zzfww metadata) {
        // The false argument turns off active scanning for the preference being built.
        return new RouteDiscoveryPreference.Builder(metadata, false);
    }

    // Builder build() metodu
    public static void buildPreference(RouteDiscoveryPreference.Builder builder) {
        builder.build();
    }

    public static void noOp() {
    }
}
