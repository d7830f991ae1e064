/*
 * Defers handing a string to mandala screen code: run passes the activity and the text either to
 * MandalaDeskActivity.onTextResult or to MandalaSaveAdCallback.showSaveSuccessDialog.
 */
package up.asdf.qwer;

import com.taldetec.activity.mandala.MandalaDeskActivity;
import com.taldetec.activity.mandala.MandalaSaveAdCallback;

public final class MandalaStringRunnable implements Runnable {
    public final int selector;
    public final MandalaDeskActivity activity;
    public final String text;

    public MandalaStringRunnable(MandalaDeskActivity activity, String text, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void run() {
        // Selector 0 picks onTextResult; any other value picks the success dialog.
        switch (selector) {
            case 0:
                MandalaDeskActivity.onTextResult(activity, text);
                return;
            default:
                MandalaSaveAdCallback.showSaveSuccessDialog(activity, text);
        }
    }

}
