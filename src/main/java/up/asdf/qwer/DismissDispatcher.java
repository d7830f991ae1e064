package up.asdf.qwer;

import android.content.DialogInterface;

import com.taldetec.activity.BaseActivity;
import com.permissionx.guolindev.request.PermissionBuilder;

/**
 * Routes one dismiss callback to one of two handlers, chosen by kind. Target is cast only when the
 * dialog is dismissed.
 */
public final class DismissDispatcher implements DialogInterface.OnDismissListener {

    /** Selects which dismiss handler is called. */
    public final int kind;
    public final Object target;

    public DismissDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                BaseActivity.onCommonDialogDismiss((BaseActivity.CommonDialogClickInterface) this.target, dialogInterface);
                return;
            // Any kind other than 0 lands here, so target must then be a PermissionBuilder or the
            // cast throws.
            default:
                PermissionBuilder.new__2((PermissionBuilder) this.target, dialogInterface);
                return;
        }
    }
}
