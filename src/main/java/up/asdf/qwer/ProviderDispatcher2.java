/*
 * Provider whose get returns a value chosen by kind. Kind 0 returns a shared empty set, kinds 1 to
 * 4 return values from ExecutorsRegistrar static methods, and any other kind returns a value from
 * RemoteConfigComponent.
 */
package up.asdf.qwer;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Collections;

public final class ProviderDispatcher2 implements Provider {
    /** Selects which value is provided. */
    public final int kind;

    public ProviderDispatcher2(int i) {
        this.kind = i;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Collections.EMPTY_SET is a single shared immutable set, so callers must not add
                // to it.
                return Collections.EMPTY_SET;
            case 1:
                return ExecutorsRegistrar.else__2();
            case 2:
                return ExecutorsRegistrar.new__2();
            case 3:
                return ExecutorsRegistrar.this__2();
            case 4:
                return ExecutorsRegistrar.for__2();
            // Covers kind 5 and above as well as negative kinds.
            default:
                return RemoteConfigComponent.if__2();
        }
    }
}
