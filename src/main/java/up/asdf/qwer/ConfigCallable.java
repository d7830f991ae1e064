/*
 * Wraps one of four loads as a Callable so they can run through code that takes Callables. Kind
 * picks the call, and target is cast to the type that call needs.
 */
package up.asdf.qwer;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class ConfigCallable implements Callable {
    // Selects which call is performed.
    public final int kind;
    public final Object target;

    public ConfigCallable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object call() throws IOException {
        // Kind 0 reads stored config, 1 calls CrashlyticsCore.for__2, 2 calls
        // LottieCompositionFactory.case__2, and any other value returns the remote config
        // component's default. call declares IOException, so checked failures from these calls
        // propagate to the caller.
        switch (this.kind) {
            case 0:
                return ((ConfigStorageClient) this.target).read();
            case 1:
                return CrashlyticsCore.for__2((CrashlyticsCore) this.target);
            case 2:
                return LottieCompositionFactory.case__2((LottieComposition) this.target);
            default:
                return ((RemoteConfigComponent) this.target).getDefault();
        }
    }
}
