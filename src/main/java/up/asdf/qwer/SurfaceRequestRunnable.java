/*
 * A Runnable that acts on one CameraX SurfaceRequest. Kind 0 tells the request that no surface
 * will be provided, and any other kind hands the request to SurfaceRequest.try__2.
 */
package up.asdf.qwer;

import androidx.camera.core.SurfaceRequest;

public final class SurfaceRequestRunnable implements Runnable {
    public final int kind;

    public final SurfaceRequest request;

    public SurfaceRequestRunnable(SurfaceRequest request, int i) {
        this.kind = i;
        this.request = request;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                request.willNotProvideSurface();
                return;
            default:
                SurfaceRequest.try__2(request);
                return;
        }
    }
}
