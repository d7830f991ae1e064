package up.asdf.qwer;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.datastore.core.CorruptionException;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.taldetec.application.TaldeTec;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

/**
 * Kotlin Function1 holding no state beyond variant. Each case casts the argument to a different
 * type, so the input must match the variant or invoke() throws ClassCastException.
 */
public final class ConfigFunction implements Function1 {
    // Selects which function invoke() applies.
    public final int variant;

    public ConfigFunction(int i) {
        this.variant = i;
    }

    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return ((CoroutineDispatcher.Key) null).if__2((CoroutineContext.Element) obj);
            case 1:
                return ((ExecutorCoroutineDispatcher.Key) null).if__2((CoroutineContext.Element) obj);
            case 2:
                return FirebaseSessionsComponent.MainModule.Companion.new__2((CorruptionException) obj);
            case 3:
                // Variant 3 passes a Remote Config settings builder to
                // TaldeTec.configureRemoteConfig.
                return TaldeTec.configureRemoteConfig((FirebaseRemoteConfigSettings.Builder) obj);
            default:
                return ((ProcessCameraProvider.Companion) null).for__2((Void) obj);
        }
    }
}
