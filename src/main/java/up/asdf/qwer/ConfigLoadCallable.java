/*
 * Callable that defers one of four calls, each taking a target and one argument. One works on a
 * ConfigCacheClient with a ConfigContainer, one on FirebaseRemoteConfig with its settings, and two
 * are Lottie calls that take a String. Because target and argument are stored as Object, the kind
 * given at construction must match their runtime types, or call throws ClassCastException.
 */
package up.asdf.qwer;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.io.IOException;
import java.io.InputStream;

public final class ConfigLoadCallable implements java.util.concurrent.Callable {

    public final int kind;
    public final Object target;
    public final Object argument;

    public ConfigLoadCallable(Object target,Object argument,int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Declares IOException so any forwarded call that throws it reaches whoever runs the callable,
     * for example as the cause of an ExecutionException from a FutureTask.
     */
    @Override
    public final Object call() throws IOException {
        switch (kind) {
            case 0:
                return ConfigCacheClient.for__2((ConfigCacheClient) target, (ConfigContainer) argument);
            case 1:
                return FirebaseRemoteConfig.if__2((FirebaseRemoteConfig) target, (FirebaseRemoteConfigSettings) argument);
            case 2:
                return LottieAnimationView.if__2((LottieAnimationView) target, (String) argument);
            // Every kind outside 0 to 2 treats target as an InputStream and argument as a String.
            default:

                return LottieCompositionFactory.try__2((InputStream) target, (String) argument);

        }
    }
}
