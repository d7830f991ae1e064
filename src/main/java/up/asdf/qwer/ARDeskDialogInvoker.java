package up.asdf.qwer;

import androidx.appcompat.app.AlertDialog;

import com.taldetec.activity.arDesk.ARDeskActivity;

import kotlin.jvm.functions.Function0;

/**
 * Type 0 only dismisses the congratulations dialog, 1 uses dismissCongratulationsDialog, and any
 * other value takes a photo before dismissing.
 */
public final class ARDeskDialogInvoker implements Function0 {
    public ARDeskDialogInvoker(ARDeskActivity arDeskActivity, AlertDialog alertDialog, int type) {
        this.type = type;
        this.activity = arDeskActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                Object object = ARDeskActivity.dismissCongratulationsOnly(this.activity, this.dialog);
                return object;
            case 1:
                Object object2 = ARDeskActivity.dismissCongratulationsDialog(this.activity, this.dialog);
                return object2;
            default:
                Object object3 = ARDeskActivity.takePhotoAndDismissDialog(this.activity, this.dialog);
                return object3;
        }
    }

    public final int type;
    public final ARDeskActivity activity;
    public final AlertDialog dialog;
}
