/*
 * Dialog button listener that forwards each click, with the dialog interface and the button id, to
 * a static handler chosen by mode. Modes 0 and 1 go to two different BaseActivity handlers that
 * take an AlertDialog. Any other mode goes to ApiService.onUnauthorizedOkClick, which takes an
 * Activity.
 */
package up.asdf.qwer;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.taldetec.activity.BaseActivity;
import com.taldetec.api.ApiService;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    // Selects which handler onClick forwards to.
    public final int type;
    /**
     * A BaseActivity for modes 0 and 1 and an ApiService otherwise; a mismatched type throws
     * ClassCastException in onClick.
     */
    public final Object receiver;
    /**
     * An AlertDialog for modes 0 and 1 and an Activity otherwise.
     */
    public final Object argument;

    public DialogClickListener(Object receiver, Object argument, int type) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0:
                BaseActivity.onAlertDialogClick((BaseActivity) this.receiver, (AlertDialog) this.argument, dialogInterface, which);
                return;
            case 1:
                BaseActivity.onAlertDialogSecondaryClick((BaseActivity) this.receiver, (AlertDialog) this.argument, dialogInterface, which);
                return;
            default:
                ApiService.onUnauthorizedOkClick((ApiService) this.receiver, (Activity) this.argument, dialogInterface, which);
                return;
        }
    }
}
