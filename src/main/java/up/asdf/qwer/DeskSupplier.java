/*
 * Serves as a Kotlin no-argument function over an ARDeskActivity, so one class can stand in for
 * twelve distinct actions. The selector picks which static ARDeskActivity action runs, and that
 * action's result is returned from invoke.
 */
package up.asdf.qwer;

import com.taldetec.activity.arDesk.ARDeskActivity;

import kotlin.jvm.functions.Function0;

public final class DeskSupplier implements Function0 {
    public final int selector;
    /**
     * Held for the instance's lifetime and passed to every action.
     */
    public final ARDeskActivity activity;

    public DeskSupplier(ARDeskActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 through 10 each map to one action in order, first to eleventh; 11 and every
        // other value, including negative or larger ones, run twelfthDeskAction. For example,
        // selector 4 runs fifthDeskAction.
        switch (selector) {
            case 0:
                return ARDeskActivity.firstDeskAction(activity);
            case 1:
                return ARDeskActivity.secondDeskAction(activity);
            case 2:
                return ARDeskActivity.thirdDeskAction(activity);
            case 3:
                return ARDeskActivity.fourthDeskAction(activity);
            case 4:
                return ARDeskActivity.fifthDeskAction(activity);
            case 5:
                return ARDeskActivity.sixthDeskAction(activity);
            case 6:
                return ARDeskActivity.seventhDeskAction(activity);
            case 7:
                return ARDeskActivity.eighthDeskAction(activity);
            case 8:
                return ARDeskActivity.ninthDeskAction(activity);
            case 9:
                return ARDeskActivity.tenthDeskAction(activity);
            case 10:
                return ARDeskActivity.eleventhDeskAction(activity);
            default:
                return ARDeskActivity.twelfthDeskAction(activity);
        }
    }

}
