package up.asdf.qwer;

import android.view.View;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogReflinesMdBinding;
import com.taldetec.activity.mandala.MandalaDeskActivity;

/**
 * Click listener for two buttons of the DialogReflinesMdBinding dialog on MandalaDeskActivity.
 * which 0 calls onRotationIncreaseClick and every other value calls onRadialDecreaseClick. Each
 * handler gets the activity, the binding and the clicked view.
 */
public final class MandalaDeskClickListener2 implements View.OnClickListener {
    public final int which;
    public final MandalaDeskActivity activity;
    public final DialogReflinesMdBinding binding;

    public MandalaDeskClickListener2(MandalaDeskActivity mandalaDeskActivity, DialogReflinesMdBinding dialogReflinesMdBinding, int which) {
        this.which = which;
        this.activity = mandalaDeskActivity;
        this.binding = dialogReflinesMdBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                MandalaDeskActivity.onRotationIncreaseClick(this.activity, this.binding, view);
                return;
            // Any value but 0 lands here, so a third button needs its own case ahead of default.
            default:
                MandalaDeskActivity.onRadialDecreaseClick(this.activity, this.binding, view);
                return;
        }
    }
}
