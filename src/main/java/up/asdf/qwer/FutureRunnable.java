/*
 * Packs a ScheduledFuture into a Runnable so it can be posted and later passed to one of two
 * static Futures methods.
 */
package up.asdf.qwer;

import androidx.camera.core.impl.utils.futures.Futures;

import java.util.concurrent.ScheduledFuture;

public final class FutureRunnable implements Runnable {
    /** Selects which future action is run. */
    public final int kind;
    public final ScheduledFuture future;

    public FutureRunnable(ScheduledFuture scheduledFuture, int i) {
        this.kind = i;
        this.future = scheduledFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls Futures.for__2; every other value calls Futures.break__2.
        switch (this.kind) {
            case 0:
                Futures.for__2(this.future);
                return;
            default:
                Futures.break__2(this.future);
                return;
        }
    }
}
