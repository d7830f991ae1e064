package up.asdf.qwer;

import androidx.appcompat.app.AlertDialog;

import com.taldetec.activity.arDesk.ARDeskActivity;

import kotlin.jvm.functions.Function0;

/**
 * Wraps one of three ARDeskActivity dialog actions as a no-argument Kotlin function, so a caller
 * can run it later with the activity and AlertDialog captured here.
 */
public final class ARDeskDialogInvoker implements Function0 {
    public ARDeskDialogInvoker(ARDeskActivity arDeskActivity, AlertDialog alertDialog, int type) {
        this.type = type;
        this.activity = arDeskActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final Object invoke() {
        // Types 0 and 1 pick fixed handlers; every other value, including negatives, runs
        // takePhotoAndDismissDialog, and the handler's result is returned unchanged.
        switch (this.type) {
            case 0:
                return ARDeskActivity.dismissCongratulationsOnly(this.activity, this.dialog);
            case 1:
                return ARDeskActivity.dismissCongratulationsDialog(this.activity, this.dialog);
            default:
                return ARDeskActivity.takePhotoAndDismissDialog(this.activity, this.dialog);
        }
    }

    public final int type;
    public final ARDeskActivity activity;
    public final AlertDialog dialog;
}
