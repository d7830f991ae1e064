/*
 * Runnable bound to a KidsDeskActivity that runs one of four static activity steps, selected by
 * kind, so that step can be deferred to whichever thread executes it.
 */
package up.asdf.qwer;

import com.taldetec.activity.kidsDesk.KidsDeskActivity;

public final class KidsDeskTask implements Runnable {

    public final KidsDeskActivity activity;

    public final int kind;

    public KidsDeskTask(KidsDeskActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Kind 0 hides loading, 1 shows the saved message and 2 refreshes the drawing view. Any
        // other kind captures the drawing.
        switch (kind) {
            case 0:
                KidsDeskActivity.hideLoading(activity);
                break;
            case 1:
                KidsDeskActivity.showSavedMessage(activity);
                break;
            case 2:
                KidsDeskActivity.refreshDrawingView(activity);
                break;
            default:
                KidsDeskActivity.captureDrawing(activity);
                break;
        }
    }
}
