package up.asdf.qwer;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.taldetec.application.TaldeTec;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin Function1 holding no state beyond variant. Each case casts the argument to a different
 * type, so the input must match the variant or invoke() throws ClassCastException.
 */
public final class ConfigFunction implements Function1 {
    // Selects which function invoke() applies.
    public final int variant;

    public ConfigFunction(int variant) {
        this.variant = variant;
    }

    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 3:
                // Variant 3 passes a Remote Config settings builder to
                // TaldeTec.configureRemoteConfig.
                return TaldeTec.configureRemoteConfig((FirebaseRemoteConfigSettings.Builder) obj);
        }
        return null;
    }
}
