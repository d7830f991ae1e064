/*
 * Forwards a dialog dismissal to BaseActivity's common dismiss handler, along with the stored
 * callback interface.
 */
package up.asdf.qwer;

import android.content.DialogInterface;

import com.taldetec.activity.BaseActivity;

public final class DismissDispatcher implements DialogInterface.OnDismissListener {

    /** Selects which dismiss handler is called. */
    public final int kind;
    public final Object target;

    public DismissDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Only kind 0 does anything; any other kind returns at once, and the dismissal is ignored.
        switch (this.kind) {
            case 0:
                BaseActivity.onCommonDialogDismiss((BaseActivity.CommonDialogClickInterface) this.target, dialogInterface);
                return;
        }
    }
}
