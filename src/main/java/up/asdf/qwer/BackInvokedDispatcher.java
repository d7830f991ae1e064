/*
 * Adapts a platform OnBackInvokedCallback to a stored target. Kind 0 hands a Kotlin Function0 to
 * OnBackPressedDispatcher.Api33Impl; any other kind runs it as a Runnable.
 */
package up.asdf.qwer;

import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.jvm.functions.Function0;

public final class BackInvokedDispatcher implements OnBackInvokedCallback {
    /** Selects how the back callback is forwarded. */
    public final int kind;
    /**
     * Must be a Function0 when kind is 0 and a Runnable otherwise, or the cast in onBackInvoked
     * throws.
     */
    public final Object target;

    public BackInvokedDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void onBackInvoked() {
        switch (this.kind) {
            case 0:
                OnBackPressedDispatcher.Api33Impl.if__2((Function0) this.target);
                return;
            default:
                ((Runnable) this.target).run();
                return;
        }
    }
}
