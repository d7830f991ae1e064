/*
 * Routes clicks in an eraser dialog to one of five DoodleDeskActivity handlers, each receiving the
 * stored activity, the dialog's view binding and the clicked view. Separate instances with
 * different variants can share the same activity and binding while reaching different handlers.
 */
package up.asdf.qwer;

import android.view.View;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogEraserDdBinding;
import com.taldetec.activity.doodleDesk.DoodleDeskActivity;

public final class EraserDialogClickListener implements View.OnClickListener {
    // Selects the call made by this instance.
    public final int variant;
    public final DoodleDeskActivity activity;
    /**
     * Binding for the eraser dialog layout, handed to every handler unchanged.
     */
    public final DialogEraserDdBinding binding;

    public EraserDialogClickListener(DoodleDeskActivity doodleDeskActivity, DialogEraserDdBinding dialogEraserDdBinding, int variant) {
        this.variant = variant;
        this.activity = doodleDeskActivity;
        this.binding = dialogEraserDdBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                DoodleDeskActivity.onEraserDialogFirstClick(this.activity, this.binding, view);
                return;
            case 1:
                DoodleDeskActivity.onEraserDialogSecondClick(this.activity, this.binding, view);
                return;
            case 2:
                DoodleDeskActivity.onEraserDialogThirdClick(this.activity, this.binding, view);
                return;
            case 3:
                DoodleDeskActivity.onEraserDialogFourthClick(this.activity, this.binding, view);
                return;
            // Variant 4 and any value outside 0 to 3 end up here.
            default:
                DoodleDeskActivity.onEraserDialogDefaultClick(this.activity, this.binding, view);
                return;
        }
    }
}
