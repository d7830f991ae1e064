/*
 * Runnable that calls one of six static actions for the captured DoodleDeskActivity. Five are on
 * the activity class itself and one is on its nested prepareDoodleController$12$1 helper.
 */
package up.asdf.qwer;

import com.taldetec.activity.doodleDesk.DoodleDeskActivity;
import com.taldetec.activity.doodleDesk.DoodleDeskActivity$prepareDoodleController$12$1;

public final class DoodleDeskRunnable implements Runnable {
    // Selects which activity action run() forwards to.
    public final int variant;
    public final DoodleDeskActivity activity;

    public DoodleDeskRunnable(DoodleDeskActivity doodleDeskActivity, int variant) {
        this.variant = variant;
        this.activity = doodleDeskActivity;
    }

    public final void run() {
        // Variants 0 to 4 map one to one. Every other value, for instance 5 or -2, reaches the
        // nested helper's runWithActivity, which still receives the outer activity.
        switch (this.variant) {
            case 0:
                DoodleDeskActivity.runDeferredAction(this.activity);
                return;
            case 1:
                DoodleDeskActivity.runPendingAction(this.activity);
                return;
            case 2:
                DoodleDeskActivity.runQueuedAction(this.activity);
                return;
            case 3:
                DoodleDeskActivity.runPostedAction(this.activity);
                return;
            case 4:
                DoodleDeskActivity.runScheduledAction(this.activity);
                return;
            default:
                DoodleDeskActivity$prepareDoodleController$12$1.runWithActivity(this.activity);
                return;
        }
    }
}
