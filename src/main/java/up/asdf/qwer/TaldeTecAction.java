/*
 * A Kotlin Function0 bound to the application object. invoke runs one of seventeen static routines
 * on that object, chosen by selector, and returns the routine's result. Each invoke calls the
 * routine again, so any once-only behaviour must come from the caller.
 */
package up.asdf.qwer;

import com.taldetec.application.TaldeTec;

import kotlin.jvm.functions.Function0;

public final class TaldeTecAction implements Function0 {
    /**
     * Meaningful values are 0 to 16. The field is final, so one instance always runs the same
     * routine.
     */
    public final int selector;
    public final TaldeTec app;

    public TaldeTecAction(TaldeTec taldeTec, int selector) {
        this.selector = selector;
        this.app = taldeTec;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return TaldeTec.initAds(this.app);
            case 1:
                return TaldeTec.initAnalytics(this.app);
            case 2:
                return TaldeTec.initCrashlytics(this.app);
            case 3:
                return TaldeTec.initNotifications(this.app);
            case 4:
                return TaldeTec.initDatabase(this.app);
            case 5:
                return TaldeTec.initNetwork(this.app);
            case 6:
                return TaldeTec.initImageLoader(this.app);
            case 7:
                return TaldeTec.initBilling(this.app);
            case 8:
                return TaldeTec.initWorkManager(this.app);
            case 9:
                return TaldeTec.initRemoteConfig(this.app);
            case 10:
                return TaldeTec.initLocale(this.app);
            case 11:
                return TaldeTec.initLogging(this.app);
            case 12:
                return TaldeTec.initFonts(this.app);
            case 13:
                return TaldeTec.initFirebase(this.app);
            case 14:
                return TaldeTec.initTheme(this.app);
            case 15:
                return TaldeTec.initAppState(this.app);
            // Selector 16 and any value outside 0 to 15, negatives included, reach initSettings,
            // so an out-of-range selector runs this branch rather than throwing.
            default:
                return TaldeTec.initSettings(this.app);
        }
    }
}
