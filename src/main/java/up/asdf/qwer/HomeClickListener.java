/*
 * Click listener for MDHomeActivity. Kind 0 sends the clicked view to its new-mandala handler, and
 * any other kind sends it to its secondary handler.
 */
package up.asdf.qwer;

import android.view.View;

import com.taldetec.activity.mandala.MDHomeActivity;

public final class HomeClickListener implements View.OnClickListener {
    /** Selects which click handler is called. */
    public final int kind;
    /**
     * Holding the activity keeps it reachable for as long as the view keeps this listener.
     */
    public final MDHomeActivity activity;

    public HomeClickListener(MDHomeActivity mDHomeActivity, int kind) {
        this.kind = kind;
        this.activity = mDHomeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MDHomeActivity.onNewMandalaClick(this.activity, view);
                return;
            default:
                MDHomeActivity.onSecondaryClick(this.activity, view);
                return;
        }
    }
}
