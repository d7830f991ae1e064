/*
 * Runnable bound to a PhotoPadActivity that runs one of three static activity steps chosen by
 * kind.
 */
package up.asdf.qwer;

import com.taldetec.activity.photopad.PhotoPadActivity;

public final class PhotoPadTask implements Runnable {
    public final PhotoPadActivity activity;

    public final int kind;

    public PhotoPadTask(PhotoPadActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Kind 0 hides loading and 1 refreshes the drawing view. Any other value captures the
        // drawing.
        switch (kind) {
            case 0:
                PhotoPadActivity.hideLoading(activity);
                break;
            case 1:
                PhotoPadActivity.refreshDrawingView(activity);
                break;
            default:
                PhotoPadActivity.captureDrawing(activity);
                break;
        }
    }
}
