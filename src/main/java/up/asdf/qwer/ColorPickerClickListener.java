/*
 * A click listener for ColorPickerDialog buttons. It sends the click and the clicked view to the
 * dialog's primary handler when kind is 0, and to the secondary handler for any other kind.
 */
package up.asdf.qwer;

import android.view.View;

import com.vk.module.colorpicker.ColorPickerDialog;

public final class ColorPickerClickListener implements View.OnClickListener {
    public final int kind;

    public final ColorPickerDialog dialog;

    public ColorPickerClickListener(ColorPickerDialog colorPickerDialog, int kind) {
        this.kind = kind;
        this.dialog = colorPickerDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ColorPickerDialog.onPrimaryButtonClick(dialog, view);
                return;
            default:
                ColorPickerDialog.onSecondaryButtonClick(dialog, view);
        }
    }
}
