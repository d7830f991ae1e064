package up.asdf.qwer;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.taldetec.activity.arDesk.ARTutorialVideoActivity;

/**
 * Passes a compound button's checked change to ARTutorialVideoActivity.onDoNotShowChanged when
 * which is 0. For any other which no case matches and the change is ignored.
 */
public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int which;
    /**
     * Declared as KeyEvent.Callback, but case 0 casts it to ARTutorialVideoActivity.
     */
    public final KeyEvent.Callback callback;

    public ChipCheckedListener(KeyEvent.Callback callback, int which) {
        this.which = which;
        this.callback = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.which) {
            case 0:
                ARTutorialVideoActivity.onDoNotShowChanged((ARTutorialVideoActivity) this.callback, compoundButton, isChecked);
                return;
        }
    }
}
