/*
 * Shares one click-listener class among five fountain controls of a DoodleDeskActivity dialog. The
 * selector picks which static handler runs, and each handler receives the activity, the dialog's
 * view binding and the clicked view.
 */
package up.asdf.qwer;

import android.view.View;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogFountainDdBinding;
import com.taldetec.activity.doodleDesk.DoodleDeskActivity;

public final class FountainDialogClickListener implements View.OnClickListener {
    public final int selector;
    public final DoodleDeskActivity activity;
    public final DialogFountainDdBinding binding;

    public FountainDialogClickListener(DoodleDeskActivity activity, DialogFountainDdBinding binding, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        // Selectors 0 to 3 run the first to fourth handler in order; 4 and any other value run
        // onFifthFountainClick. A listener built with selector 2, for example, calls
        // onThirdFountainClick.
        switch (selector) {
            case 0:
                DoodleDeskActivity.onFirstFountainClick(activity, binding, v);
                return;
            case 1:
                DoodleDeskActivity.onSecondFountainClick(activity, binding, v);
                return;
            case 2:
                DoodleDeskActivity.onThirdFountainClick(activity, binding, v);
                return;
            case 3:
                DoodleDeskActivity.onFourthFountainClick(activity, binding, v);
                return;
            default:
                DoodleDeskActivity.onFifthFountainClick(activity, binding, v);
        }
    }
}
