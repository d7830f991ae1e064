package up.asdf.qwer;

import android.view.View;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogPenDdBinding;
import com.taldetec.activity.doodleDesk.DoodleDeskActivity;

/**
 * Routes clicks inside the DialogPenDdBinding dialog to static DoodleDeskActivity handlers, each
 * given the activity, the binding and the clicked view. which picks the handler: 0 pen, 1 brush, 2
 * color, 3 eraser, and any other value onPenCloseClick.
 */
public final class DoodleDeskBindingClickListener implements View.OnClickListener {
    public final int which;
    public final DoodleDeskActivity activity;
    public final DialogPenDdBinding binding;

    public DoodleDeskBindingClickListener(DoodleDeskActivity doodleDeskActivity, DialogPenDdBinding dialogPenDdBinding, int which) {
        this.which = which;
        this.activity = doodleDeskActivity;
        this.binding = dialogPenDdBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                DoodleDeskActivity.onPenDialogClick(this.activity, this.binding, view);
                return;
            case 1:
                DoodleDeskActivity.onBrushDialogClick(this.activity, this.binding, view);
                return;
            case 2:
                DoodleDeskActivity.onColorDialogClick(this.activity, this.binding, view);
                return;
            case 3:
                DoodleDeskActivity.onEraserDialogClick(this.activity, this.binding, view);
                return;
            // which 4 reaches this branch, and so do negative or larger unlisted values, without
            // error.
            default:
                DoodleDeskActivity.onPenCloseClick(this.activity, this.binding, view);
                return;
        }
    }
}
