/*
 * Exposes one of two ForgotPasswordActivity operations as a Kotlin Function0 that returns the
 * operation's result.
 */
package up.asdf.qwer;

import com.taldetec.activity.ForgotPasswordActivity;

import kotlin.jvm.functions.Function0;

public final class ForgotPasswordFunction implements Function0 {
    public final int opcode;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordFunction(ForgotPasswordActivity activity, int opcode) {
        this.opcode = opcode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Opcode 0 returns the result of inflateBinding. Any other value returns what
        // onCancelClick returns. Both are called with the stored activity.
        switch (opcode) {
            case 0:
                return ForgotPasswordActivity.inflateBinding(activity);
            default:
                return ForgotPasswordActivity.onCancelClick(activity);
        }
    }
}
