/*
 * Wraps one later call into one of two activities as a Runnable. Each constructor fixes which, and
 * run switches on it: 0 goes to ColouringDeskActivity.deliverResult, anything else goes to
 * PhotoPadActivity.attachOverlay.
 */
package up.asdf.qwer;

import android.view.ViewGroup;

import com.taldetec.activity.BaseActivity;
import com.taldetec.activity.colouringDesk.ColouringDeskActivity;
import com.taldetec.activity.photopad.PhotoPadActivity;

import kotlin.jvm.functions.Function1;

public final class ActivityRunnable implements Runnable {
    public final int which;
    public final BaseActivity activity;
    public final boolean flag;
    /**
     * Holds a ViewGroup or a Function1, depending on the constructor used. run casts it by which,
     * so the two must stay in step or the cast throws ClassCastException.
     */
    public final Object extra;

    public ActivityRunnable(PhotoPadActivity photoPadActivity, ViewGroup viewGroup, boolean flag) {
        this.which = 1;
        this.activity = photoPadActivity;
        this.extra = viewGroup;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.which) {
            case 0:
                ColouringDeskActivity.deliverResult((ColouringDeskActivity) this.activity, this.flag, (Function1) this.extra);
                return;
            default:
                PhotoPadActivity.attachOverlay((PhotoPadActivity) this.activity, (ViewGroup) this.extra, this.flag);
                return;
        }
    }

    public ActivityRunnable(ColouringDeskActivity colouringDeskActivity, boolean flag, Function1 function1) {
        this.which = 0;
        this.activity = colouringDeskActivity;
        this.flag = flag;
        this.extra = function1;
    }
}
