package com.vk.module.colorpicker;

/**
 * Receives the colour chosen in a ColorPickerDialog and its dismissal.
 */
public interface ColorPickerDialogListener {
    void onColorSelected(int dialogId, int color);

    void onDialogDismissed(int dialogId);
}
