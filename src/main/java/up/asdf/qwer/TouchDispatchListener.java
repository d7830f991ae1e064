/*
 * A touch listener that forwards each event, with the view, to a stored target. Kind 0 sends it to
 * a ColorPickerDialog handler and any other kind to a CustomVerticalSeekBar handler. The handler's
 * boolean is returned unchanged, so the handler decides whether the touch is consumed.
 */
package up.asdf.qwer;

import android.view.MotionEvent;
import android.view.View;

import com.taldetec.cutom_view.CustomVerticalSeekBar;
import com.vk.module.colorpicker.ColorPickerDialog;

public final class TouchDispatchListener implements View.OnTouchListener {
    public final int kind;

    public final Object target;

    public TouchDispatchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                return ColorPickerDialog.onPickerTouch((ColorPickerDialog) target, view, motionEvent);
            default:
                return CustomVerticalSeekBar.handleTouch((CustomVerticalSeekBar) target, view, motionEvent);
        }
    }
}
