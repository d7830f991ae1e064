package up.asdf.qwer;

import androidx.camera.core.imagecapture.RequestWithCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Attaches a future's completer to a RequestWithCallback through one of two static calls chosen by
 * type, returning that call's result.
 */
public final class RequestCallbackResolver implements CallbackToFutureAdapter.Resolver {
    public RequestCallbackResolver(RequestWithCallback requestWithCallback, int type) {
        this.type = type;
        this.callback = requestWithCallback;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // CallbackToFutureAdapter uses the returned object only as a debug label for the future.
        // Type 0 uses if__2; any other value uses for__2.
        switch (this.type) {
            case 0:
                Object object = RequestWithCallback.if__2(this.callback, completer);
                return object;
            default:
                Object object2 = RequestWithCallback.for__2(this.callback, completer);
                return object2;
        }
    }

    public final int type;
    public final RequestWithCallback callback;
}
