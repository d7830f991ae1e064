/*
 * Runnable that calls one of five static ColouringDeskActivity actions on the captured activity,
 * chosen by the variant set at construction.
 */
package up.asdf.qwer;

import com.taldetec.activity.colouringDesk.ColouringDeskActivity;

public final class ColouringDeskRunnable implements Runnable {
    // Selects which activity action run() forwards to.
    public final int variant;
    public final ColouringDeskActivity activity;

    public ColouringDeskRunnable(ColouringDeskActivity colouringDeskActivity, int variant) {
        this.variant = variant;
        this.activity = colouringDeskActivity;
    }

    public final void run() {
        // Cases 0 to 3 are explicit. Any other value, such as 4 or -1, runs runScheduledAction, so
        // the five actions need only the numbers 0 to 4.
        switch (this.variant) {
            case 0:
                ColouringDeskActivity.runDeferredAction(this.activity);
                return;
            case 1:
                ColouringDeskActivity.runPendingAction(this.activity);
                return;
            case 2:
                ColouringDeskActivity.runQueuedAction(this.activity);
                return;
            case 3:
                ColouringDeskActivity.runPostedAction(this.activity);
                return;
            default:
                ColouringDeskActivity.runScheduledAction(this.activity);
                return;
        }
    }
}
