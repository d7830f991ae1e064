/*
 * A Function0 that forwards to BaseActivity's positive or negative dialog handler with the stored
 * activity and AlertDialog. Kind is set once in the constructor and picks which handler runs.
 */
package up.asdf.qwer;

import androidx.appcompat.app.AlertDialog;

import com.taldetec.activity.BaseActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityDialogSupplier implements Function0 {
    public final int kind;

    public final BaseActivity activity;
    public final AlertDialog dialog;

    public ActivityDialogSupplier(BaseActivity activity, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BaseActivity.onDialogPositive(activity, dialog);
            // Every kind except 0 runs the negative handler.
            default:
                return BaseActivity.onDialogNegative(activity, dialog);
        }
    }
}
