/*
 * Runnable that passes a captured MandalaDeskActivity, a boolean and a Function1 callback to one
 * of two static activity methods. The constructor chosen fixes the step: the activity-first form
 * gives invokeSaveWithoutPermission, and the flag-first form gives handleSaveFinished.
 */
package up.asdf.qwer;

import com.taldetec.activity.mandala.MandalaDeskActivity;

import kotlin.jvm.functions.Function1;

public final class MandalaDeskRunnable implements Runnable {
    // Set by the constructor used; selects which activity step run() performs.
    public final int variant;
    public final MandalaDeskActivity activity;
    public final boolean flag;
    public final Function1 callback;

    public MandalaDeskRunnable(MandalaDeskActivity mandalaDeskActivity, boolean flag, Function1 function1) {
        this.variant = 0;
        this.activity = mandalaDeskActivity;
        this.flag = flag;
        this.callback = function1;
    }

    /**
     * Only the parameter order differs from the first constructor; putting the boolean first
     * selects variant 1.
     */
    public MandalaDeskRunnable(boolean flag, MandalaDeskActivity mandalaDeskActivity, Function1 function1) {
        this.variant = 1;
        this.flag = flag;
        this.activity = mandalaDeskActivity;
        this.callback = function1;
    }

    public final void run() {
        // Both branches pass the same three fields, in the same order.
        switch (this.variant) {
            case 0:
                MandalaDeskActivity.invokeSaveWithoutPermission(this.activity, this.flag, this.callback);
                return;
            default:
                MandalaDeskActivity.handleSaveFinished(this.activity, this.flag, this.callback);
                return;
        }
    }
}
