/*
 * Turns thirteen static accessors on ColouringDeskActivity into Kotlin Function0 objects. Each
 * instance holds an activity and a kind, and invoke returns whatever the supplyValue method named
 * by the kind returns, evaluated again on every call. Several instances can share one activity and
 * differ only in kind.
 */
package up.asdf.qwer;

import com.taldetec.activity.colouringDesk.ColouringDeskActivity;

import kotlin.jvm.functions.Function0;

public final class ColouringDeskSupplier implements Function0 {
    public final int kind;
    /**
     * Passed as the only argument to every supplyValue call; it is not checked for null here, and
     * no result is kept.
     */
    public final ColouringDeskActivity activity;

    public ColouringDeskSupplier(ColouringDeskActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 through 11 each pick the method with the same number; 12 and any value outside
        // 0..11, such as -1 or 20, end up at supplyValue12.
        switch (this.kind) {
            case 0:
                return ColouringDeskActivity.supplyValue0(this.activity);
            case 1:
                return ColouringDeskActivity.supplyValue1(this.activity);
            case 2:
                return ColouringDeskActivity.supplyValue2(this.activity);
            case 3:
                return ColouringDeskActivity.supplyValue3(this.activity);
            case 4:
                return ColouringDeskActivity.supplyValue4(this.activity);
            case 5:
                return ColouringDeskActivity.supplyValue5(this.activity);
            case 6:
                return ColouringDeskActivity.supplyValue6(this.activity);
            case 7:
                return ColouringDeskActivity.supplyValue7(this.activity);
            case 8:
                return ColouringDeskActivity.supplyValue8(this.activity);
            case 9:
                return ColouringDeskActivity.supplyValue9(this.activity);
            case 10:
                return ColouringDeskActivity.supplyValue10(this.activity);
            case 11:
                return ColouringDeskActivity.supplyValue11(this.activity);
            default:
                return ColouringDeskActivity.supplyValue12(this.activity);
        }
    }
}
