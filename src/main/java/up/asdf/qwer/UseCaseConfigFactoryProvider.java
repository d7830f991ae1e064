/*
 * Gives CameraX a Camera2-backed use-case config factory, building a new one from the context on
 * every newInstance call.
 */
package up.asdf.qwer;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2UseCaseConfigFactory;
import androidx.camera.core.impl.UseCaseConfigFactory;

public final class UseCaseConfigFactoryProvider implements UseCaseConfigFactory.Provider {
    @Override
    public final UseCaseConfigFactory newInstance(Context context) {
        return new Camera2UseCaseConfigFactory(context);
    }
}
