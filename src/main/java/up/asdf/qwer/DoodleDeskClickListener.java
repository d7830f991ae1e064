package up.asdf.qwer;

import android.view.View;

import com.taldetec.activity.doodleDesk.DoodleDeskActivity;

/**
 * One listener class serves many doodle-screen buttons. Each instance holds the activity and a
 * which value, and onClick calls the matching static DoodleDeskActivity handler with the activity
 * and the clicked view. Values 0 to 12 map to fixed handlers in switch order, so renumbering a
 * case changes which button runs which handler.
 */
public final class DoodleDeskClickListener implements View.OnClickListener {
    public final int which;
    /**
     * Passed as the first argument to every handler, since the handlers are static.
     */
    public final DoodleDeskActivity activity;

    public DoodleDeskClickListener(DoodleDeskActivity doodleDeskActivity, int which) {
        this.which = which;
        this.activity = doodleDeskActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                DoodleDeskActivity.onResetClick(this.activity, view);
                return;
            case 1:
                DoodleDeskActivity.onUndoClick(this.activity, view);
                return;
            case 2:
                DoodleDeskActivity.onRedoClick(this.activity, view);
                return;
            case 3:
                DoodleDeskActivity.onSaveClick(this.activity, view);
                return;
            case 4:
                DoodleDeskActivity.onBackClick(this.activity, view);
                return;
            case 5:
                DoodleDeskActivity.onPenToolClick(this.activity, view);
                return;
            case 6:
                DoodleDeskActivity.onEraserToolClick(this.activity, view);
                return;
            case 7:
                DoodleDeskActivity.onColorPickerClick(this.activity, view);
                return;
            case 8:
                DoodleDeskActivity.onBrushToolClick(this.activity, view);
                return;
            case 9:
                DoodleDeskActivity.onShareClick(this.activity, view);
                return;
            case 10:
                DoodleDeskActivity.onBackgroundClick(this.activity, view);
                return;
            case 11:
                DoodleDeskActivity.onClearAllClick(this.activity, view);
                return;
            case 12:
                DoodleDeskActivity.onGridClick(this.activity, view);
                return;
            // Values 13 and above, and negatives, all reach onSettingsClick. A new handler needs
            // its own case, because an unlisted number lands here without error.
            default:
                DoodleDeskActivity.onSettingsClick(this.activity, view);
                return;
        }
    }
}
