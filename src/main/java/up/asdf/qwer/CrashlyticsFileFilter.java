/*
 * Lets a directory listing filter file names through one of two static
 * CrashlyticsReportPersistence predicates selected by the variant. Variant 0 uses the first
 * predicate and every other value uses the second.
 */
package up.asdf.qwer;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashlyticsFileFilter implements FilenameFilter {
    // Selects the call made by this instance.
    public final int variant;

    public CrashlyticsFileFilter(int i) {
        this.variant = i;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        switch (this.variant) {
            case 0:
                return CrashlyticsReportPersistence.if__2(file, str);
            default:
                return CrashlyticsReportPersistence.for__2(file, str);
        }
    }
}
