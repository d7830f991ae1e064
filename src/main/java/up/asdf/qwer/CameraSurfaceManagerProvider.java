/*
 * Plugs Camera2 into CameraX's surface-manager lookup: when CameraX asks for a manager, it gets
 * one bound to the given context, camera manager object and set of camera ids.
 */
package up.asdf.qwer;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2DeviceSurfaceManager;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;

import java.util.Set;

/**
 * Implements CameraDeviceSurfaceManager.Provider and holds no fields or state: each call makes a
 * Camera2DeviceSurfaceManager from its arguments.
 */
public final class CameraSurfaceManagerProvider implements CameraDeviceSurfaceManager.Provider {
    @Override
    public final CameraDeviceSurfaceManager newInstance(Context context, Object cameraManager, Set<String> availableCameraIds)
            throws InitializationException {
        try {
            return new Camera2DeviceSurfaceManager(context, cameraManager, availableCameraIds);
        } catch (CameraUnavailableException e) {
            throw new InitializationException(e);
        }
    }
}
