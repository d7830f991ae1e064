/*
 * Gives CameraX its camera factory by building a Camera2CameraFactory from the arguments passed to
 * newInstance.
 */
package up.asdf.qwer;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2CameraFactory;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraThreadConfig;
import androidx.camera.core.internal.StreamSpecsCalculator;

/**
 * Holds no fields, so all instances behave the same: each call makes a Camera2CameraFactory from
 * its arguments.
 */
public final class CameraProviderImpl implements CameraFactory.Provider {
    @Override
    public final CameraFactory newInstance(Context context, CameraThreadConfig threadConfig, CameraSelector availableCamerasLimiter,
                                           long cameraOpenRetryMaxTimeoutInMillisWhileResuming, CameraXConfig cameraXConfig,
                                           StreamSpecsCalculator streamSpecsCalculator) throws InitializationException {
        // Arguments pass straight through in the same order, including the retry timeout in
        // milliseconds used while resuming. No checks are done here.
        return new Camera2CameraFactory(context, threadConfig, availableCamerasLimiter, cameraOpenRetryMaxTimeoutInMillisWhileResuming,
                cameraXConfig, streamSpecsCalculator);
    }
}
