/*
 * Click listener bound to a ColouringCategoryActivity that routes each click, with the clicked
 * view, to one of two static handlers on the activity according to kind.
 */
package up.asdf.qwer;

import android.view.View;

import com.taldetec.activity.colouringDesk.ColouringCategoryActivity;

public final class ColouringClickListener implements View.OnClickListener {
    public final ColouringCategoryActivity activity;

    public final int kind;

    public ColouringClickListener(ColouringCategoryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 opens past drawings. Any other value, not only 1, is handled as back.
        switch (kind) {
            case 0:
                ColouringCategoryActivity.onPastDrawingsClicked(activity, view);
                break;
            default:
                ColouringCategoryActivity.onBackClicked(activity, view);
                break;
        }
    }
}
