/*
 * Exposes seven static accessors on DoodleDeskActivity as Kotlin Function0 values. The kind stored
 * at construction picks one of supplyValue0 to supplyValue6, and invoke returns that method's
 * result for the held activity.
 */
package up.asdf.qwer;

import com.taldetec.activity.doodleDesk.DoodleDeskActivity;

import kotlin.jvm.functions.Function0;

public final class DoodleDeskSupplier implements Function0 {
    public final int kind;
    public final DoodleDeskActivity activity;

    public DoodleDeskSupplier(DoodleDeskActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 5 match their numbered method; 6 and every other value, including negatives,
        // return supplyValue6.
        switch (this.kind) {
            case 0:
                return DoodleDeskActivity.supplyValue0(this.activity);
            case 1:
                return DoodleDeskActivity.supplyValue1(this.activity);
            case 2:
                return DoodleDeskActivity.supplyValue2(this.activity);
            case 3:
                return DoodleDeskActivity.supplyValue3(this.activity);
            case 4:
                return DoodleDeskActivity.supplyValue4(this.activity);
            case 5:
                return DoodleDeskActivity.supplyValue5(this.activity);
            default:
                return DoodleDeskActivity.supplyValue6(this.activity);
        }
    }
}
