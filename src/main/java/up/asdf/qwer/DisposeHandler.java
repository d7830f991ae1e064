/*
 * Runs one of two cleanup actions when a coroutine handle is disposed, holding the target and
 * argument that action needs until dispose is called.
 */
package up.asdf.qwer;

import androidx.datastore.core.MulticastFileObserver;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class DisposeHandler implements DisposableHandle {
    // Selects which disposal action runs.
    public final int kind;
    public final Object target;
    public final Object argument;

    public DisposeHandler(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void dispose() {
        // Kind 0 treats target as a HandlerContext and argument as a Runnable. Any other value
        // treats them as a String and a Function1 for MulticastFileObserver.Companion.if__2.
        switch (this.kind) {
            case 0:
                HandlerContext.for__2((HandlerContext) this.target, (Runnable) this.argument);
                return;
            default:
                MulticastFileObserver.Companion.if__2((String) this.target, (Function1) this.argument);
                return;
        }
    }
}
