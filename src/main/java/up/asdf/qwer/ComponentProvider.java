/*
 * Defers creation of a Firebase component behind the Provider interface. It holds two objects
 * whose types depend on kind, and get casts them and passes both to a static factory. No result is
 * cached here, so repeated get calls repeat the delegation.
 */
package up.asdf.qwer;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class ComponentProvider implements Provider {
    /** Selects which component is provided. */
    public final int kind;
    /**
     * A Component for kind 0, a String for kind 1, and a Context for any other kind.
     */
    public final Object argument;
    /**
     * A ComponentRuntime for kind 0, a Context for kind 1, and a FirebaseApp for any other kind.
     */
    public final Object target;

    /**
     * The first argument becomes target and the second becomes argument.
     */
    public ComponentProvider(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ComponentRuntime.if__2((ComponentRuntime) this.target, (Component) this.argument);
            case 1:
                return DefaultHeartBeatController.for__2((Context) this.target, (String) this.argument);
            default:
                return FirebaseApp.for__2((FirebaseApp) this.target, (Context) this.argument);
        }
    }
}
