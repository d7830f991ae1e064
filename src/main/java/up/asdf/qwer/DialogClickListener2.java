/*
 * Turns a click on a dialog view into a call to an activity's static onDialogClick, passing the
 * stored AlertDialog and the clicked view.
 */
package up.asdf.qwer;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.taldetec.activity.canvas.CanvasActivity;
import com.taldetec.activity.photopad.PhotoPadActivity;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int selector;
    public final AlertDialog dialog;

    public DialogClickListener2(AlertDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Selector 0 routes to CanvasActivity; any other value routes to PhotoPadActivity.
        switch (selector) {
            case 0:
                CanvasActivity.onDialogClick(dialog, v);
                return;
            default:
                PhotoPadActivity.onDialogClick(dialog, v);
        }
    }

}
