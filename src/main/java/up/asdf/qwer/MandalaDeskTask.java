/*
 * Runnable bound to a MandalaDeskActivity that performs one of five deferred steps chosen by kind.
 * Four are static methods on the activity. The last is on MandalaSaveAdCallback, which receives
 * the activity.
 */
package up.asdf.qwer;

import com.taldetec.activity.mandala.MandalaDeskActivity;
import com.taldetec.activity.mandala.MandalaSaveAdCallback;

public final class MandalaDeskTask implements Runnable {
    public final MandalaDeskActivity activity;
    public final int kind;

    public MandalaDeskTask(MandalaDeskActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kind 0 checks the rating on resume, 1 hides loading, 2 refreshes the drawing view and 3
        // captures after permission is allowed. Any other kind captures through
        // MandalaSaveAdCallback.
        switch (kind) {
            case 0:
                MandalaDeskActivity.onResumeCheckRating(activity);
                break;
            case 1:
                MandalaDeskActivity.hideLoading(activity);
                break;
            case 2:
                MandalaDeskActivity.refreshDrawingView(activity);
                break;
            case 3:
                MandalaDeskActivity.onPermissionAllowCapture(activity);
                break;
            default:
                MandalaSaveAdCallback.captureDrawingView(activity);
                break;
        }
    }
}
