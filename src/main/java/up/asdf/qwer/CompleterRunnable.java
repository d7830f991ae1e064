/*
 * Packs a CallbackToFutureAdapter completer into a Runnable, so it can be posted to an executor
 * and later passed to one of two static handlers.
 */
package up.asdf.qwer;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleterRunnable implements Runnable {
    /** Selects which completer action is run. */
    public final int kind;
    public final CallbackToFutureAdapter.Completer completer;

    public CompleterRunnable(CallbackToFutureAdapter.Completer completer, int i) {
        this.kind = i;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 goes to DefaultSurfaceProcessor; every other value, including negatives, goes to
        // Futures.
        switch (this.kind) {
            case 0:
                DefaultSurfaceProcessor.class__2(this.completer);
                return;
            default:
                Futures.goto__2(this.completer);
                return;
        }
    }
}
