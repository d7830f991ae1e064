/*
 * Bridges a breadcrumb source to Crashlytics logging, with one handler bound to one core for its
 * lifetime.
 */
package up.asdf.qwer;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

/**
 * Holds a CrashlyticsCore reference and hands each breadcrumb to its log.
 */
public final class CrashlyticsBreadcrumbHandler implements BreadcrumbHandler {
    public final CrashlyticsCore crashlyticsCore;

    public CrashlyticsBreadcrumbHandler(CrashlyticsCore crashlyticsCore) {
        this.crashlyticsCore = crashlyticsCore;
    }

    @Override
    public final void handleBreadcrumb(String breadcrumb) {
        // The breadcrumb string is passed through unchanged, with no check here for null or empty
        // text.
        this.crashlyticsCore.log(breadcrumb);
    }
}
