/*
 * Packs a FirebaseInstallations instance and a boolean into a Runnable so the call can run later
 * on an executor; selector 0 runs FirebaseInstallations.if__2, and any other value runs for__2.
 */
package up.asdf.qwer;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsRunnable implements Runnable {
    public final int selector;
    public final FirebaseInstallations installations;
    /**
     * The same value is passed on every run of this instance.
     */
    public final boolean flag;

    public InstallationsRunnable(FirebaseInstallations installations, boolean flag, int selector) {
        this.selector = selector;
        this.installations = installations;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                FirebaseInstallations.if__2(installations, flag);
                return;
            default:
                FirebaseInstallations.for__2(installations, flag);
        }
    }
}
