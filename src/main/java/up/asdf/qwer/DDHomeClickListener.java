/*
 * Click listener for DDHomeActivity that passes the activity and the clicked view to a static
 * handler. Mode 0 goes to onBackClicked, and any other value goes to onCreateClicked.
 */
package up.asdf.qwer;

import android.view.View;

import com.taldetec.activity.doodleDesk.DDHomeActivity;

public final class DDHomeClickListener implements View.OnClickListener {
    // Selects which click handler is used.
    public final int type;
    public final DDHomeActivity activity;

    public DDHomeClickListener(DDHomeActivity dDHomeActivity, int type) {
        this.type = type;
        this.activity = dDHomeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DDHomeActivity.onBackClicked(this.activity, view);
                return;
            // Every non-zero mode ends here, negatives included.
            default:
                DDHomeActivity.onCreateClicked(this.activity, view);
                return;
        }
    }
}
