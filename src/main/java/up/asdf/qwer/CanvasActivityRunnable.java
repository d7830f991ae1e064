/*
 * Runnable that forwards to one of twenty-one static actions on CanvasActivity or its nested
 * onClick helper classes, always passing the captured activity. The variant given at construction
 * selects the action once, so a number maps to a fixed handler for the life of the runnable.
 */
package up.asdf.qwer;

import com.taldetec.activity.canvas.CanvasActivity;
import com.taldetec.activity.canvas.CanvasActivity$onClick$1;
import com.taldetec.activity.canvas.CanvasActivity$onClick$4$1;

public final class CanvasActivityRunnable implements Runnable {
    // Selects which canvas action run() forwards to.
    public final int variant;
    public final CanvasActivity activity;

    /**
     * Callers choose the number, so renumbering the cases changes which handler every existing
     * call site triggers.
     */
    public CanvasActivityRunnable(CanvasActivity canvasActivity, int variant) {
        this.variant = variant;
        this.activity = canvasActivity;
    }

    public final void run() {
        // Cases 0 to 14 call CanvasActivity itself, 15 to 17 call methods on
        // CanvasActivity$onClick$1, and 18 upward call CanvasActivity$onClick$4$1, all with the
        // outer activity as argument.
        switch (this.variant) {
            case 0:
                CanvasActivity.onSaveClick(this.activity);
                return;
            case 1:
                CanvasActivity.onUndoClick(this.activity);
                return;
            case 2:
                CanvasActivity.onRedoClick(this.activity);
                return;
            case 3:
                CanvasActivity.onClearClick(this.activity);
                return;
            case 4:
                CanvasActivity.onPenClick(this.activity);
                return;
            case 5:
                CanvasActivity.onEraserSelected(this.activity);
                return;
            case 6:
                CanvasActivity.onColorClick(this.activity);
                return;
            case 7:
                CanvasActivity.onSizeChanged(this.activity);
                return;
            case 8:
                CanvasActivity.onOpacityChanged(this.activity);
                return;
            case 9:
                CanvasActivity.onBrushChanged(this.activity);
                return;
            case 10:
                CanvasActivity.onLayerClick(this.activity);
                return;
            case 11:
                CanvasActivity.onExportClick(this.activity);
                return;
            case 12:
                CanvasActivity.onToolbarClick(this.activity);
                return;
            case 13:
                CanvasActivity.onShapeClick(this.activity);
                return;
            case 14:
                CanvasActivity.onTextClick(this.activity);
                return;
            case 15:
                CanvasActivity$onClick$1.onItemClick(this.activity);
                return;
            case 16:
                CanvasActivity$onClick$1.onCancelClick(this.activity);
                return;
            case 17:
                CanvasActivity$onClick$1.onConfirmClick(this.activity);
                return;
            case 18:
                CanvasActivity$onClick$4$1.onDismiss(this.activity);
                return;
            case 19:
                CanvasActivity$onClick$4$1.onShow(this.activity);
                return;
            // Every value above 19 or below 0 lands here, so variant 25 or -1, for example, calls
            // onHide rather than throwing.
            default:
                CanvasActivity$onClick$4$1.onHide(this.activity);
                return;
        }
    }
}
