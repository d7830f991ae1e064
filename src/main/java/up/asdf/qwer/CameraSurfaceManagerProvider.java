package up.asdf.qwer;

import androidx.camera.core.impl.CameraDeviceSurfaceManager;

/**
 * Implements CameraDeviceSurfaceManager.Provider and holds no fields or state.
 */
public final class CameraSurfaceManagerProvider implements CameraDeviceSurfaceManager.Provider {
}
