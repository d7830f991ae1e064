/*
 * Click listener for KDHomeActivity that forwards the activity and the clicked view to one of
 * three static handlers, chosen by selector.
 */
package up.asdf.qwer;

import android.view.View;

import com.taldetec.activity.kidsDesk.KDHomeActivity;

public final class KidsHomeClickListener implements View.OnClickListener {
    public final int selector;
    public final KDHomeActivity activity;

    public KidsHomeClickListener(KDHomeActivity kDHomeActivity, int selector) {
        this.selector = selector;
        this.activity = kDHomeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                KDHomeActivity.onKidsCanvasClick(this.activity, view);
                return;
            case 1:
                KDHomeActivity.onKidsLessonClick(this.activity, view);
                return;
            // Selector 2 and any other unlisted value reach the settings handler.
            default:
                KDHomeActivity.onKidsSettingsClick(this.activity, view);
                return;
        }
    }
}
