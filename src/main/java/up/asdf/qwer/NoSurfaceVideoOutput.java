/*
 * A CameraX VideoOutput that declines every surface request through willNotProvideSurface, so no
 * surface is ever supplied to it.
 */
package up.asdf.qwer;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.video.VideoOutput;

public final class NoSurfaceVideoOutput implements VideoOutput {
    public NoSurfaceVideoOutput() {
    }

    @Override // androidx.camera.video.VideoOutput
    public final void onSurfaceRequested(SurfaceRequest surfaceRequest) {
        surfaceRequest.willNotProvideSurface();
    }
}
