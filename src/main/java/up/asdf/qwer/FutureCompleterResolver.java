/*
 * A Resolver for CallbackToFutureAdapter that links the stored ListenableFuture to the completer
 * it receives. It hands both to Futures.new__2 for kind 0 or Futures.else__2 otherwise, and
 * returns that result as the adapter's debug tag.
 */
package up.asdf.qwer;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureCompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final int kind;

    public final ListenableFuture future;

    public FutureCompleterResolver(int i, ListenableFuture future) {
        this.kind = i;
        this.future = future;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (kind) {
            case 0:
                return Futures.new__2(future, completer);
            default:
                return Futures.else__2(future, completer);
        }
    }
}
