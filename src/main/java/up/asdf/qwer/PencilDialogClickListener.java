/*
 * Shares one click-listener class among five pencil controls of a DoodleDeskActivity dialog. The
 * selector picks which static handler runs, and each handler receives the activity, the dialog's
 * view binding and the clicked view.
 */
package up.asdf.qwer;

import android.view.View;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogPencilDdBinding;
import com.taldetec.activity.doodleDesk.DoodleDeskActivity;

public final class PencilDialogClickListener implements View.OnClickListener {
    public final int selector;
    public final DoodleDeskActivity activity;
    public final DialogPencilDdBinding binding;

    public PencilDialogClickListener(DoodleDeskActivity activity, DialogPencilDdBinding binding, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        // Selectors 0 to 3 run the first to fourth handler in order; 4 and any other value run
        // onFifthPencilClick. A listener built with selector 1, for example, calls
        // onSecondPencilClick.
        switch (selector) {
            case 0:
                DoodleDeskActivity.onFirstPencilClick(activity, binding, v);
                return;
            case 1:
                DoodleDeskActivity.onSecondPencilClick(activity, binding, v);
                return;
            case 2:
                DoodleDeskActivity.onThirdPencilClick(activity, binding, v);
                return;
            case 3:
                DoodleDeskActivity.onFourthPencilClick(activity, binding, v);
                return;
            default:
                DoodleDeskActivity.onFifthPencilClick(activity, binding, v);
        }
    }

}
