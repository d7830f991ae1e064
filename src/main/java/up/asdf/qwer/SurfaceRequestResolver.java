/*
 * Attaches a future's completer to one of three SurfaceRequest static calls, passing along a
 * shared AtomicReference and a string captured at construction.
 */
package up.asdf.qwer;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceRequestResolver implements CallbackToFutureAdapter.Resolver {
    public SurfaceRequestResolver(AtomicReference atomicReference, String string, int type) {
        this.type = type;
        this.reference = atomicReference;
        this.value = string;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Type 0 uses if__2, 1 uses catch__2, and any other value uses new__2. The AtomicReference
        // is the same object the creator holds, so anything set through it is seen on both sides.
        switch (this.type) {
            case 0:
                Object object = SurfaceRequest.if__2(this.reference, this.value, completer);
                return object;
            case 1:
                Object object2 = SurfaceRequest.catch__2(this.reference, this.value, completer);
                return object2;
            default:
                Object object3 = SurfaceRequest.new__2(this.reference, this.value, completer);
                return object3;
        }
    }

    public final int type;
    public final AtomicReference reference;
    public final String value;
}
