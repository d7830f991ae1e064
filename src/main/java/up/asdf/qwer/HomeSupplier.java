/*
 * Function0 supplier for MDHomeActivity. It returns the activity's view binding, its adapter or a
 * broadcast receiver, depending on kind, by calling the activity's static factories.
 */
package up.asdf.qwer;

import com.taldetec.activity.mandala.MDHomeActivity;

import kotlin.jvm.functions.Function0;

public final class HomeSupplier implements Function0 {
    /** Selects which value is created. */
    public final int kind;
    public final MDHomeActivity activity;

    public HomeSupplier(MDHomeActivity mDHomeActivity, int kind) {
        this.kind = kind;
        this.activity = mDHomeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 gives the binding and kind 1 the adapter; any other value gives the broadcast
        // receiver.
        switch (this.kind) {
            case 0:
                return MDHomeActivity.inflateBinding(this.activity);
            case 1:
                return MDHomeActivity.createAdapter(this.activity);
            default:
                return MDHomeActivity.createBroadcastReceiver(this.activity);
        }
    }
}
