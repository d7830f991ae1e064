/*
 * Completion callback for MediaScannerConnection that forwards the scanned file path and its Uri
 * to a static method on one screen class, chosen by the mode given at construction. Modes 0 to 4,
 * and every value the switch does not list, go to an onMediaScanCompleted method. Mode 5 calls
 * MandalaDeskActivity.onSaveToDbComplete instead.
 */
package up.asdf.qwer;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.taldetec.activity.canvas.CanvasActivity;
import com.taldetec.activity.colouringDesk.ColouringDeskActivity;
import com.taldetec.activity.doodleDesk.DoodleDeskActivity;
import com.taldetec.activity.doodleDesk.DoodleDeskActivity$recorder$2$1;
import com.taldetec.activity.kidsDesk.KidsDeskActivity;
import com.taldetec.activity.mandala.MandalaDeskActivity;
import com.taldetec.activity.photopad.PhotoPadActivity;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    // Selects which screen's scan callback is forwarded to.
    public final int type;

    public MediaScanListener(int type) {
        this.type = type;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        switch (this.type) {
            case 0:
                CanvasActivity.onMediaScanCompleted(path, uri);
                return;
            case 1:
                ColouringDeskActivity.onMediaScanCompleted(path, uri);
                return;
            case 2:
                DoodleDeskActivity.onMediaScanCompleted(path, uri);
                return;
            case 3:
                // Mode 3 goes to DoodleDeskActivity$recorder$2$1 rather than to DoodleDeskActivity
                // itself, which mode 2 uses.
                DoodleDeskActivity$recorder$2$1.onMediaScanCompleted(path, uri);
                return;
            case 4:
                KidsDeskActivity.onMediaScanCompleted(path, uri);
                return;
            case 5:
                MandalaDeskActivity.onSaveToDbComplete(path, uri);
                return;
            // Covers mode 6 and any value not listed above, negatives included.
            default:
                PhotoPadActivity.onMediaScanCompleted(path, uri);
                return;
        }
    }
}
