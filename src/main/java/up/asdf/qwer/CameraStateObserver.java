/*
 * Forwards each CameraState delivered to this observer to CameraPresenceProvider.if__2, together
 * with the camera id captured at construction, so one observer instance reports for one camera;
 * the raw Observer hands over Object, which is cast to CameraState.
 */
package up.asdf.qwer;

import androidx.camera.core.CameraState;
import androidx.camera.core.impl.CameraPresenceProvider;
import androidx.lifecycle.Observer;

public final class CameraStateObserver implements Observer {
    public final CameraPresenceProvider provider;

    public final String cameraId;

    public CameraStateObserver(CameraPresenceProvider provider, String cameraId) {
        this.provider = provider;
        this.cameraId = cameraId;
    }

    @Override
    public final void onChanged(Object obj) {
        CameraPresenceProvider.if__2(this.provider, this.cameraId, ((CameraState)obj));
    }
}
