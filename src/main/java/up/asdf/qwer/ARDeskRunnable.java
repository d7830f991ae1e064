package up.asdf.qwer;

import android.view.View;

import com.taldetec.activity.arDesk.ARDeskActivity;

/**
 * Defers one of two ARDeskActivity overlay calls to a Runnable, holding the view and activity
 * until run is called.
 */
public final class ARDeskRunnable implements Runnable {
    /**
     * The order of the parameters alone chooses the action: view first sets type 0 for
     * fadeOutOverlay, while activity first sets type 1 for removeOverlay.
     */
    public ARDeskRunnable(View view, ARDeskActivity arDeskActivity) {
        this.type = 0;
        this.view = view;
        this.activity = arDeskActivity;
    }

    public ARDeskRunnable(ARDeskActivity arDeskActivity, View view) {
        this.type = 1;
        this.activity = arDeskActivity;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ARDeskActivity.fadeOutOverlay(this.view, this.activity);
                return;
            default:
                ARDeskActivity.removeOverlay(this.view, this.activity);
        }
    }

    public final int type;
    public final View view;
    public final ARDeskActivity activity;
}
