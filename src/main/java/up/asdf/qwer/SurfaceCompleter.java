/*
 * CallbackToFutureAdapter resolver for a DeferrableSurface. When the adapter attaches its
 * completer, this passes the surface and completer to one of two static methods. It returns their
 * result, which the adapter uses as the future's debug tag.
 */
package up.asdf.qwer;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SurfaceCompleter implements CallbackToFutureAdapter.Resolver {

    public final int kind;
    public final DeferrableSurface surface;

    public SurfaceCompleter(DeferrableSurface surface,int kind) {
        this.kind = kind;
        this.surface = surface;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kind 0 uses if__2. Any other value uses for__2.
        switch (kind) {
            case 0:
                return DeferrableSurface.if__2(surface, completer);
            default:
                return DeferrableSurface.for__2(surface, completer);

        }
    }
}
