package up.asdf.qwer;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

/**
 * Defers one of two static CrashlyticsCore calls, case__2 for which 0 and try__2 otherwise. Both
 * get the same core and settings provider.
 */
public final class CrashlyticsRunnable implements Runnable {
    public final int which;
    public final CrashlyticsCore core;
    public final SettingsProvider settingsProvider;

    /**
     * i becomes which. Only 0 is distinct, so any other value selects try__2.
     */
    public CrashlyticsRunnable(CrashlyticsCore crashlyticsCore, SettingsProvider settingsProvider, int i) {
        this.which = i;
        this.core = crashlyticsCore;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final void run() {
        switch (this.which) {
            case 0:
                CrashlyticsCore.case__2(this.core, this.settingsProvider);
                return;
            default:
                CrashlyticsCore.try__2(this.core, this.settingsProvider);
                return;
        }
    }
}
