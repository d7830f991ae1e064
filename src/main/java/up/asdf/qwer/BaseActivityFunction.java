/*
 * Wraps a BaseActivity and an opcode as a Kotlin Function0, so each call to invoke returns the
 * result of one of twenty-six static factory methods on BaseActivity. The switch sends opcode n to
 * createLazyValue n for 0 through 24. Every other value goes to createLazyValue25. Nothing is
 * cached here, so calling invoke again runs the factory again.
 */
package up.asdf.qwer;

import com.taldetec.activity.BaseActivity;

import kotlin.jvm.functions.Function0;

// Produces the value selected by opcode from the activity.
public final class BaseActivityFunction implements Function0 {
    public final int opcode;
    /**
     * Kept for the life of this object and passed as the only argument to whichever factory the
     * opcode selects.
     */
    public final BaseActivity activity;

    /**
     * The opcode is not range-checked here; any int is accepted and sorted out only when invoke
     * runs.
     */
    public BaseActivityFunction(BaseActivity activity, int opcode) {
        this.opcode = opcode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Example: opcode 7 returns createLazyValue7(activity). Opcodes 25, 26 and -1 all reach
        // the default and return createLazyValue25(activity), so out-of-range values are not
        // rejected.
        switch (opcode) {
            case 0:
                return BaseActivity.createLazyValue0(activity);
            case 1:
                return BaseActivity.createLazyValue1(activity);
            case 2:
                return BaseActivity.createLazyValue2(activity);
            case 3:
                return BaseActivity.createLazyValue3(activity);
            case 4:
                return BaseActivity.createLazyValue4(activity);
            case 5:
                return BaseActivity.createLazyValue5(activity);
            case 6:
                return BaseActivity.createLazyValue6(activity);
            case 7:
                return BaseActivity.createLazyValue7(activity);
            case 8:
                return BaseActivity.createLazyValue8(activity);
            case 9:
                return BaseActivity.createLazyValue9(activity);
            case 10:
                return BaseActivity.createLazyValue10(activity);
            case 11:
                return BaseActivity.createLazyValue11(activity);
            case 12:
                return BaseActivity.createLazyValue12(activity);
            case 13:
                return BaseActivity.createLazyValue13(activity);
            case 14:
                return BaseActivity.createLazyValue14(activity);
            case 15:
                return BaseActivity.createLazyValue15(activity);
            case 16:
                return BaseActivity.createLazyValue16(activity);
            case 17:
                return BaseActivity.createLazyValue17(activity);
            case 18:
                return BaseActivity.createLazyValue18(activity);
            case 19:
                return BaseActivity.createLazyValue19(activity);
            case 20:
                return BaseActivity.createLazyValue20(activity);
            case 21:
                return BaseActivity.createLazyValue21(activity);
            case 22:
                return BaseActivity.createLazyValue22(activity);
            case 23:
                return BaseActivity.createLazyValue23(activity);
            case 24:
                return BaseActivity.createLazyValue24(activity);
            default:
                return BaseActivity.createLazyValue25(activity);
        }
    }
}
