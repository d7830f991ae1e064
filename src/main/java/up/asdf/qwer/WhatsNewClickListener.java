/*
 * Click listener for WhatsNewActivity that passes the activity and the clicked view to
 * onCloseClicked in mode 0 and to onNextClicked in any other mode.
 */
package up.asdf.qwer;

import android.view.View;

import com.taldetec.activity.WhatsNewActivity;

public final class WhatsNewClickListener implements View.OnClickListener {
    // Selects which click handler is used.
    public final int type;
    public final WhatsNewActivity activity;

    public WhatsNewClickListener(WhatsNewActivity whatsNewActivity, int type) {
        this.type = type;
        this.activity = whatsNewActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                WhatsNewActivity.onCloseClicked(this.activity, view);
                return;
            // Every non-zero mode ends here, negatives included.
            default:
                WhatsNewActivity.onNextClicked(this.activity, view);
                return;
        }
    }
}
