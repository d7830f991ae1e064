package up.asdf.qwer;

import com.taldetec.activity.doodleDesk.DDHomeActivity;

import kotlin.jvm.functions.Function0;

/**
 * Maps type 0 to runHomeAction and 1 to runHomeNavigation. Any other value runs runHomeCompletion,
 * whose result becomes invoke's return value.
 */
public final class DDHomeInvoker implements Function0 {
    public DDHomeInvoker(DDHomeActivity dDHomeActivity, int type) {
        this.type = type;
        this.activity = dDHomeActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                Object object = DDHomeActivity.runHomeAction(this.activity);
                return object;
            case 1:
                Object object2 = DDHomeActivity.runHomeNavigation(this.activity);
                return object2;
            default:
                Object object3 = DDHomeActivity.runHomeCompletion(this.activity);
                return object3;
        }
    }

    public final int type;
    public final DDHomeActivity activity;
}
