package up.asdf.qwer;

import androidx.camera.core.impl.UseCaseConfigFactory;

public final class UseCaseConfigFactoryProvider implements UseCaseConfigFactory.Provider {
}
