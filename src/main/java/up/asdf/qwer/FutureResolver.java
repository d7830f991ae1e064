/*
 * Stores a future, a scheduled executor, an argument, a flag and a delay. When
 * CallbackToFutureAdapter attaches a completer, all of them plus that completer go to
 * Futures.if__2, and its return value is passed back to the adapter.
 */
package up.asdf.qwer;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;

public final class FutureResolver implements CallbackToFutureAdapter.Resolver {
    public final Object argument;
    public final long delay;
    public final boolean flag;
    public final ListenableFuture future;
    public final ScheduledExecutorService executor;

    /**
     * The parameter order (delay, executor, argument, flag, future) differs from the order passed
     * on (future, executor, argument, flag, delay), so callers must follow this signature.
     */
    public FutureResolver(long j, ScheduledExecutorService scheduledExecutorService, Object obj, boolean z, ListenableFuture listenableFuture) {
        this.future = listenableFuture;
        this.executor = scheduledExecutorService;
        this.argument = obj;
        this.flag = z;
        this.delay = j;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Futures.if__2(this.future, this.executor, this.argument, this.flag, this.delay, completer);
    }
}
