/*
 * Receives Activity Result API outputs for an InvisibleFragment and hands each one to one of nine
 * static fragment methods chosen by the variant. The value's runtime type depends on the contract
 * the callback was registered with, so each variant casts it differently: a Map for 0, a Boolean
 * for 1 and 7, and an ActivityResult for the rest. Pairing a variant with a contract that produces
 * a different type ends in ClassCastException.
 */
package up.asdf.qwer;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.permissionx.guolindev.request.InvisibleFragment;

import java.util.Map;

public final class PermissionResultCallback implements ActivityResultCallback {
    // Selects the call made by this instance.
    public final int variant;
    public final InvisibleFragment fragment;

    public PermissionResultCallback(InvisibleFragment invisibleFragment, int i) {
        this.variant = i;
        this.fragment = invisibleFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.variant) {
            case 0:
                InvisibleFragment.new__2(this.fragment, (Map) obj);
                return;
            case 1:
                InvisibleFragment.catch__2(this.fragment, (Boolean) obj);
                return;
            case 2:
                InvisibleFragment.goto__2(this.fragment, (ActivityResult) obj);
                return;
            case 3:
                InvisibleFragment.for__2(this.fragment, (ActivityResult) obj);
                return;
            case 4:
                InvisibleFragment.this__2(this.fragment, (ActivityResult) obj);
                return;
            case 5:
                InvisibleFragment.break__2(this.fragment, (ActivityResult) obj);
                return;
            case 6:
                InvisibleFragment.case__2(this.fragment, (ActivityResult) obj);
                return;
            case 7:
                InvisibleFragment.else__2(this.fragment, (Boolean) obj);
                return;
            // Variant 8 and any value outside 0 to 7 fall through to here.
            default:
                InvisibleFragment.try__2(this.fragment, (ActivityResult) obj);
                return;
        }
    }
}
