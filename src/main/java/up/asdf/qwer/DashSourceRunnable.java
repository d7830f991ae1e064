/*
 * Runnable bound to one DashMediaSource; each run calls one of two static routines on it, chosen
 * by selector.
 */
package up.asdf.qwer;

import androidx.media3.exoplayer.dash.DashMediaSource;

public final class DashSourceRunnable implements Runnable {
    public final int selector;
    public final DashMediaSource source;

    public DashSourceRunnable(DashMediaSource dashMediaSource, int i) {
        this.selector = i;
        this.source = dashMediaSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.selector) {
            case 0:
                DashMediaSource.for__2(this.source);
                return;
            // Any value other than 0, for example 1 or -1, reaches this branch.
            default:
                DashMediaSource.if__2(this.source);
                return;
        }
    }
}
