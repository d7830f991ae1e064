/*
 * Wraps an ARTopicsActivity and a kind code as a Kotlin Function0. Each invoke calls the
 * ARTopicsActivity static method chosen by kind and returns its result; this class stores no
 * result between calls.
 */
package up.asdf.qwer;

import com.taldetec.activity.arDesk.ARTopicsActivity;

import kotlin.jvm.functions.Function0;

public final class ARTopicsSupplier implements Function0 {
    public final int kind;
    public final ARTopicsActivity activity;

    public ARTopicsSupplier(ARTopicsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Codes 0 to 3 are matched exactly; every other value, e.g. 4 or 99, reaches viewModelOf.
        switch (this.kind) {
            case 0:
                return ARTopicsActivity.bindingOf(this.activity);
            case 1:
                return ARTopicsActivity.topicIdOf(this.activity);
            case 2:
                return ARTopicsActivity.topicNameOf(this.activity);
            case 3:
                return ARTopicsActivity.categoryAdapterOf(this.activity);
            default:
                return ARTopicsActivity.viewModelOf(this.activity);
        }
    }
}
