/*
 * Lets one Kotlin no-argument function class stand for four ARLessonsActivity actions, returning
 * the chosen action's result from invoke.
 */
package up.asdf.qwer;

import com.taldetec.activity.arDesk.ARLessonsActivity;

import kotlin.jvm.functions.Function0;

public final class LessonsSupplier implements Function0 {
    public final int selector;
    public final ARLessonsActivity activity;

    public LessonsSupplier(ARLessonsActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Selectors 0, 1 and 2 run the first, second and third action; 3 and every other value,
        // negatives included, run fourthLessonsAction.
        switch (selector) {
            case 0:
                return ARLessonsActivity.firstLessonsAction(activity);
            case 1:
                return ARLessonsActivity.secondLessonsAction(activity);
            case 2:
                return ARLessonsActivity.thirdLessonsAction(activity);
            default:
                return ARLessonsActivity.fourthLessonsAction(activity);
        }
    }
}
