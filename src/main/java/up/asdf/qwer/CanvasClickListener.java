package up.asdf.qwer;

import android.view.View;

import com.taldetec.activity.canvas.CanvasActivity;

/**
 * Sends clicks from canvas views to one of ten static CanvasActivity handlers, picked by the which
 * value given when the listener is built. One class serves every button, and each instance carries
 * only the activity and its selector.
 */
public final class CanvasClickListener implements View.OnClickListener {
    public final int which;
    public final CanvasActivity activity;

    public CanvasClickListener(CanvasActivity canvasActivity, int which) {
        this.which = which;
        this.activity = canvasActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                CanvasActivity.onToolClick(this.activity, view);
                return;
            case 1:
                CanvasActivity.onZoomInClick(this.activity, view);
                return;
            case 2:
                CanvasActivity.onZoomOutClick(this.activity, view);
                return;
            case 3:
                CanvasActivity.onUndoClick(this.activity, view);
                return;
            case 4:
                CanvasActivity.onRedoClick(this.activity, view);
                return;
            case 5:
                CanvasActivity.onSaveClick(this.activity, view);
                return;
            case 6:
                CanvasActivity.onPickColorClick(this.activity, view);
                return;
            case 7:
                CanvasActivity.onClearClick(this.activity, view);
                return;
            case 8:
                CanvasActivity.onImportClick(this.activity, view);
                return;
            // Any which other than 0 to 8, including negative or larger values, reaches
            // onSettingsClick. An unplanned selector therefore does not throw.
            default:
                CanvasActivity.onSettingsClick(this.activity, view);
                return;
        }
    }
}
