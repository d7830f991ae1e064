/*
 * Supplies on demand one of two values that FirebaseSessionsComponent.MainModule.Companion builds
 * from a Context: variant 0 calls for__2 and any other variant calls try__2.
 */
package up.asdf.qwer;

import android.content.Context;

import com.google.firebase.sessions.FirebaseSessionsComponent;

import kotlin.jvm.functions.Function0;

public final class SessionsModuleSupplier implements Function0 {
    // Selects the call made by this instance.
    public final int variant;
    /**
     * The same Context is passed on each invoke, and nothing is cached here, so every invoke
     * repeats the call.
     */
    public final Context context;

    public SessionsModuleSupplier(Context context, int i) {
        this.variant = i;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return FirebaseSessionsComponent.MainModule.Companion.for__2(this.context);
            default:
                return FirebaseSessionsComponent.MainModule.Companion.try__2(this.context);
        }
    }
}
