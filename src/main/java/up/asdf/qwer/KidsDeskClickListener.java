/*
 * Click listener for a KidsDeskActivity that routes each click, with its view, to one of nine
 * static handlers on the activity, selected by kind. One class serves every button, so the kind
 * given at construction decides which action a view triggers.
 */
package up.asdf.qwer;

import android.view.View;

import com.taldetec.activity.kidsDesk.KidsDeskActivity;

public final class KidsDeskClickListener implements View.OnClickListener {
    public final KidsDeskActivity activity;

    public final int kind;

    public KidsDeskClickListener(KidsDeskActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The cases map as 0 back, 1 undo, 2 redo, 3 clear, 4 save, 5 share, 6 eraser and 7 brush.
        // Any other value, such as 8 or -1, opens the colour picker.
        switch (kind) {
            case 0:
                KidsDeskActivity.onBackClicked(activity, view);
                break;
            case 1:
                KidsDeskActivity.onUndoClicked(activity, view);
                break;
            case 2:
                KidsDeskActivity.onRedoClicked(activity, view);
                break;
            case 3:
                KidsDeskActivity.onClearClicked(activity, view);
                break;
            case 4:
                KidsDeskActivity.onSaveClicked(activity, view);
                break;
            case 5:
                KidsDeskActivity.onShareClicked(activity, view);
                break;
            case 6:
                KidsDeskActivity.onEraserClicked(activity, view);
                break;
            case 7:
                KidsDeskActivity.onBrushClicked(activity, view);
                break;
            default:
                KidsDeskActivity.onColorPickerClicked(activity, view);
                break;
        }
    }
}
