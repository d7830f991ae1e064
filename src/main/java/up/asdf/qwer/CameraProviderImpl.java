package up.asdf.qwer;

import androidx.camera.core.impl.CameraFactory;

/**
 * Holds no fields, so all instances behave the same.
 */
public final class CameraProviderImpl implements CameraFactory.Provider {
}
