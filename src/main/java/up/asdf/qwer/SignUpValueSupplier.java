/*
 * Adapts five argument-free SignUpActivity methods to the Kotlin Function0 shape, returning the
 * chosen method's value.
 */
package up.asdf.qwer;

import com.taldetec.activity.SignUpActivity;

import kotlin.jvm.functions.Function0;

public final class SignUpValueSupplier implements Function0 {
    public final int kind;

    /**
     * Passed as the only argument to whichever method the kind selects.
     */
    public final SignUpActivity activity;

    public SignUpValueSupplier(SignUpActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 select supplyValue0 to supplyValue3; kind 4 and any other value, such as 7
        // or -1, select supplyValue4.
        switch (this.kind) {
            case 1: {
                return SignUpActivity.supplyValue1(this.activity);
            }
            case 2: {
                return SignUpActivity.supplyValue2(this.activity);
            }
            case 3: {
                return SignUpActivity.supplyValue3(this.activity);
            }
            default: {
                return SignUpActivity.supplyValue4(this.activity);
            }
            case 0: {
                return SignUpActivity.supplyValue0(this.activity);
            }
        }
    }
}
