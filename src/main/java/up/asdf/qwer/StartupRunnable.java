/*
 * Packs a Context into a Runnable for deferred startup work. Kind 0 passes it to
 * AppCompatDelegate, and other kinds pass it to one of two ProfileInstallerInitializer static
 * methods. The work runs on whichever thread runs this Runnable.
 */
package up.asdf.qwer;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstallerInitializer;

public final class StartupRunnable implements Runnable {
    /** Selects which startup action is run. */
    public final int kind;
    public final Context context;

    public StartupRunnable(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 1 and every other non-zero value reach different ProfileInstallerInitializer
        // methods, so 1 and 2 are not interchangeable.
        switch (this.kind) {
            case 0:
                AppCompatDelegate.if__2(this.context);
                return;
            case 1:
                ProfileInstallerInitializer.new__2(this.context);
                return;
            default:
                ProfileInstallerInitializer.for__2(this.context);
                return;
        }
    }
}
