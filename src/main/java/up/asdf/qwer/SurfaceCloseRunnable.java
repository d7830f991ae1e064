/*
 * Performs one operation on a CameraX DeferrableSurface when run is called: opcode 0 closes the
 * surface and every other value decrements its use count.
 */
package up.asdf.qwer;

import androidx.camera.core.impl.DeferrableSurface;

public final class SurfaceCloseRunnable implements Runnable {
    public final int opcode;
    public final DeferrableSurface surface;

    public SurfaceCloseRunnable(DeferrableSurface surface, int opcode) {
        this.opcode = opcode;
        this.surface = surface;
    }

    @Override
    public final void run() {
        // Nothing guards against repeats, so running the same instance twice closes twice or
        // decrements the count twice.
        switch (opcode) {
            case 0:
                surface.close();
                return;
            default:
                surface.decrementUseCount();
                return;
        }
    }
}
