/*
 * Routes a dialog button click to one of three static handlers chosen by kind. The dialog and the
 * which value from the platform are passed through unchanged.
 */
package up.asdf.qwer;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.taldetec.activity.BaseActivity;
import com.vk.module.colorpicker.ColorPickerDialog;

public final class DialogClickDispatcher implements DialogInterface.OnClickListener {

    /** Selects which click handler is called. */
    public final int kind;
    /**
     * A ColorPickerDialog for kinds 0 and 1, and an AlertDialog.Builder for any other kind; a
     * mismatch throws ClassCastException on click.
     */
    public final Object target;

    public DialogClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Kinds 0 and 1 choose between the color picker's two button handlers; every other value
        // goes to the builder handler in BaseActivity.
        switch (this.kind) {
            case 0:
                ColorPickerDialog.onFirstButtonClick((ColorPickerDialog) this.target, dialogInterface, which);
                return;
            case 1:
                ColorPickerDialog.onSecondButtonClick((ColorPickerDialog) this.target, dialogInterface, which);
                return;
            default:
                BaseActivity.onBuilderDialogClick((AlertDialog.Builder) this.target, dialogInterface, which);
                return;
        }
    }
}
