package up.asdf.qwer;

import android.widget.CompoundButton;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogReflinesMdBinding;
import com.taldetec.activity.mandala.MandalaDeskActivity;

/**
 * Passes switch changes in the DialogReflinesMdBinding dialog to MandalaDeskActivity, along with
 * the activity, the binding, the switch and its new checked state. which picks the handler: 0 the
 * X-axis one, 1 the Y-axis one, and anything else the diagonal one. Each switch needs its own
 * instance with its own which.
 */
public final class MandalaCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int which;
    public final MandalaDeskActivity activity;
    public final DialogReflinesMdBinding binding;

    public MandalaCheckedListener(MandalaDeskActivity mandalaDeskActivity, DialogReflinesMdBinding dialogReflinesMdBinding, int which) {
        this.which = which;
        this.activity = mandalaDeskActivity;
        this.binding = dialogReflinesMdBinding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.which) {
            case 0:
                MandalaDeskActivity.onXAxisSwitchChanged(this.activity, this.binding, compoundButton, isChecked);
                return;
            case 1:
                MandalaDeskActivity.onYAxisSwitchChanged(this.activity, this.binding, compoundButton, isChecked);
                return;
            default:
                MandalaDeskActivity.onDiagonalSwitchChanged(this.activity, this.binding, compoundButton, isChecked);
                return;
        }
    }
}
