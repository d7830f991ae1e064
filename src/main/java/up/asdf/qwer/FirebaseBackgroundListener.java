/*
 * Relays each background-state change of a FirebaseApp, together with the app itself, to the
 * static FirebaseApp.if__2 method.
 */
package up.asdf.qwer;

import com.google.firebase.FirebaseApp;

public final class FirebaseBackgroundListener implements FirebaseApp.BackgroundStateChangeListener {
    public final FirebaseApp app;

    public FirebaseBackgroundListener(FirebaseApp app) {
        this.app = app;
    }

    @Override
    public final void onBackgroundStateChanged(boolean isBackground) {
        FirebaseApp.if__2(this.app, isBackground);
    }
}
