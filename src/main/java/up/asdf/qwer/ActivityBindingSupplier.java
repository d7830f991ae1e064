/*
 * A Function0 that calls one of three static BaseActivity profile-details methods with a stored
 * binding and activity. Kind is fixed at construction and picks the method, so one class can stand
 * in for three no-argument callbacks.
 */
package up.asdf.qwer;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogProfileDetailsBinding;
import com.taldetec.activity.BaseActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityBindingSupplier implements Function0 {
    public final int kind;

    public final DialogProfileDetailsBinding binding;
    public final BaseActivity activity;

    public ActivityBindingSupplier(DialogProfileDetailsBinding binding, BaseActivity activity, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BaseActivity.bindProfileDetails(binding, activity);
            case 1:
                return BaseActivity.refreshProfileDetails(binding, activity);
            // Any kind other than 0 or 1, negatives included, ends here and resets the details.
            default:
                return BaseActivity.resetProfileDetails(binding, activity);
        }
    }
}
