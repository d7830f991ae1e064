/*
 * Play services success listener that carries a Kotlin Function1. On success, it passes that
 * function and the task result to one of four static HiddenActivity methods chosen by kind.
 */
package up.asdf.qwer;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class SuccessCallback implements OnSuccessListener {
    public final int kind;
    public final Function1 callback;

    public SuccessCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        int i = this.kind;
        Function1 function1 = this.callback;
        // Kind 0 calls case__2, 1 calls for__2 and 2 calls try__2. Any other value calls this__2,
        // and the result is passed through uncast.
        switch (i) {
            case 0:
                HiddenActivity.case__2(function1, result);
                return;
            case 1:
                HiddenActivity.for__2(function1, result);
                return;
            case 2:
                HiddenActivity.try__2(function1, result);
                return;
            default:
                HiddenActivity.this__2(function1, result);
                return;
        }
    }
}
