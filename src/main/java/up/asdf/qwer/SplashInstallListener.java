/*
 * Install-state listener that forwards each InstallState update, unchanged, to
 * SplashActivity.onInstallStateUpdated along with the captured activity.
 */
package up.asdf.qwer;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.taldetec.activity.SplashActivity;

public final class SplashInstallListener implements InstallStateUpdatedListener {
    public final SplashActivity activity;

    public SplashInstallListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        // Runs once per reported update; no filtering happens here.
        SplashActivity.onInstallStateUpdated(this.activity, installState);
    }
}
