/*
 * Runs one of three SurfaceRequest static calls later, giving each the stored Consumer and
 * Surface.
 */
package up.asdf.qwer;

import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

public final class SurfaceRunnable implements Runnable {
    /**
     * The consumer and surface are kept exactly as given, with no null check, until run hands them
     * on.
     */
    public SurfaceRunnable(Consumer consumer, Surface surface, int type) {
        this.type = type;
        this.consumer = consumer;
        this.surface = surface;
    }

    @Override
    public final void run() {
        // Type 0 runs else__2, type 1 runs case__2, and any other value runs break__2; all three
        // get the same consumer and surface, in that order.
        switch (this.type) {
            case 0: {
                Surface surface = this.surface;
                SurfaceRequest.else__2(this.consumer, surface);
                return;
            }
            case 1: {
                Surface surface = this.surface;
                SurfaceRequest.case__2(this.consumer, surface);
                return;
            }
            default: {
                Surface surface = this.surface;
                SurfaceRequest.break__2(this.consumer, surface);
            }
        }
    }

    public final int type;
    public final Consumer consumer;
    public final Surface surface;
}
