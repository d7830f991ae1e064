/*
 * Stateless surface provider that hands every preview SurfaceRequest straight to
 * CameraUseCaseAdapter.if__2.
 */
package up.asdf.qwer;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.internal.CameraUseCaseAdapter;

public final class CameraSurfaceProvider implements Preview.SurfaceProvider {
    @Override
    public final void onSurfaceRequested(SurfaceRequest request) {
        CameraUseCaseAdapter.if__2(request);
    }
}
