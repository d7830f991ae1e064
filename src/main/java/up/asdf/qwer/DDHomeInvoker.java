package up.asdf.qwer;

import com.taldetec.activity.doodleDesk.DDHomeActivity;

import kotlin.jvm.functions.Function0;

/**
 * Exposes one of three DDHomeActivity static actions as a no-argument Kotlin function bound to one
 * activity.
 */
public final class DDHomeInvoker implements Function0 {
    public DDHomeInvoker(DDHomeActivity dDHomeActivity, int type) {
        this.type = type;
        this.activity = dDHomeActivity;
    }

    @Override
    public final Object invoke() {
        // Type 0 runs runHomeAction, 1 runs runHomeNavigation, and any other value runs
        // runHomeCompletion; the action's result is returned unchanged.
        switch (this.type) {
            case 0:
                return DDHomeActivity.runHomeAction(this.activity);
            case 1:
                return DDHomeActivity.runHomeNavigation(this.activity);
            default:
                return DDHomeActivity.runHomeCompletion(this.activity);
        }
    }

    public final int type;
    public final DDHomeActivity activity;
}
