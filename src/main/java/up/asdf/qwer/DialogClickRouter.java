/*
 * A click listener for dialog buttons. Each instance holds the activity, the dialog and a
 * selector, and onClick forwards all three plus the clicked view to one static BaseActivity
 * handler. Making one instance per button with a different selector lets one class serve every
 * button of a dialog.
 */
package up.asdf.qwer;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.taldetec.activity.BaseActivity;

public final class DialogClickRouter implements View.OnClickListener {
    public final int selector;
    public final BaseActivity activity;
    public final AlertDialog dialog;

    public DialogClickRouter(BaseActivity baseActivity, AlertDialog alertDialog, int selector) {
        this.selector = selector;
        this.activity = baseActivity;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                BaseActivity.onDialogPositiveClick(this.activity, this.dialog, view);
                return;
            case 1:
                BaseActivity.onDialogNegativeClick(this.activity, this.dialog, view);
                return;
            case 2:
                BaseActivity.onDialogDismiss(this.activity, this.dialog, view);
                return;
            case 3:
                BaseActivity.onDialogNeutralClick(this.activity, this.dialog, view);
                return;
            // Selector 4 and any other unlisted value call onDialogCancel.
            default:
                BaseActivity.onDialogCancel(this.activity, this.dialog, view);
                return;
        }
    }
}
