/*
 * A click listener for PDHomeActivity that passes the activity and the clicked view to one of four
 * static handlers picked by kind. Kind 0 runs the menu handler, 1 create, 2 open, and any other
 * value back.
 */
package up.asdf.qwer;

import android.view.View;

import com.taldetec.activity.photopad.PDHomeActivity;

public final class PDHomeClickListener implements View.OnClickListener {
    public final int kind;

    public final PDHomeActivity activity;

    public PDHomeClickListener(PDHomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PDHomeActivity.onMenuClick(activity, view);
                return;
            case 1:
                PDHomeActivity.onCreateClick(activity, view);
                return;
            case 2:
                PDHomeActivity.onOpenClick(activity, view);
                return;
            // Negative kinds and kinds above 2 all run onBackClick.
            default:
                PDHomeActivity.onBackClick(activity, view);
                return;
        }
    }
}
