/*
 * Holds a target object and an int so that a Runnable can later apply one of two UI updates with
 * them.
 */
package up.asdf.qwer;

import com.vk.module.colorpicker.ColorPanelView;
import com.vk.module.colorpicker.ColorPickerDialog;
import com.vk.module.textmodule.TextEditorDialogFragment;

public final class DeferredRunnable2 implements Runnable {
    public final Object target;
    public final int value;
    // Selects the call made by this instance.
    public final int variant;

    public DeferredRunnable2(Object target, int value, int variant) {
        this.variant = variant;
        this.target = target;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only variant 1 sets a color panel's color; every other value, including 0, applies the
        // toolbar height to a TextEditorDialogFragment, so the target's type must match the
        // variant or the cast fails.
        switch (this.variant) {
            case 1:
                ColorPickerDialog.setPanelColor((ColorPanelView) this.target, this.value);
                return;
            default:
                TextEditorDialogFragment.applyBottomToolbarHeight((TextEditorDialogFragment) this.target, this.value);
                return;
        }
    }
}
