package up.asdf.qwer;

import android.view.View;

import com.taldetec.activity.colouringDesk.ColouringDeskActivity;

/**
 * Click listener forwarding to one ColouringDeskActivity handler with the activity and the clicked
 * view. Values 0 to 9 select named handlers; any other value, including negatives, calls
 * onMusicClick. Listeners capture the number when created, so reordering cases changes the handler
 * behind every existing listener.
 */
public final class ColouringDeskClickListener implements View.OnClickListener {
    // Selects which click handler onClick() forwards to.
    public final int variant;
    public final ColouringDeskActivity activity;

    public ColouringDeskClickListener(ColouringDeskActivity colouringDeskActivity, int variant) {
        this.variant = variant;
        this.activity = colouringDeskActivity;
    }

    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ColouringDeskActivity.onBackClick(this.activity, view);
                return;
            case 1:
                ColouringDeskActivity.onPaletteClick(this.activity, view);
                return;
            case 2:
                ColouringDeskActivity.onPrintClick(this.activity, view);
                return;
            case 3:
                ColouringDeskActivity.onEmailClick(this.activity, view);
                return;
            case 4:
                ColouringDeskActivity.onMoreClick(this.activity, view);
                return;
            case 5:
                ColouringDeskActivity.onUndoClick(this.activity, view);
                return;
            case 6:
                ColouringDeskActivity.onRedoClick(this.activity, view);
                return;
            case 7:
                ColouringDeskActivity.onClearClick(this.activity, view);
                return;
            case 8:
                ColouringDeskActivity.onSaveClick(this.activity, view);
                return;
            case 9:
                ColouringDeskActivity.onShareClick(this.activity, view);
                return;
            default:
                ColouringDeskActivity.onMusicClick(this.activity, view);
                return;
        }
    }
}
