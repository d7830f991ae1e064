/*
 * Runnable bound to a CDPastDrawingsActivity. Mode 0 runs loadDrawingsInBackground and any other
 * mode runs updateDrawingsOnUiThread; the thread it runs on is chosen by whoever runs it.
 */
package up.asdf.qwer;

import com.taldetec.activity.colouringDesk.CDPastDrawingsActivity;

public final class PastDrawingsRunnable implements Runnable {
    // Selects which task run() performs.
    public final int type;
    public final CDPastDrawingsActivity activity;

    public PastDrawingsRunnable(CDPastDrawingsActivity cDPastDrawingsActivity, int type) {
        this.type = type;
        this.activity = cDPastDrawingsActivity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                CDPastDrawingsActivity.loadDrawingsInBackground(this.activity);
                return;
            default:
                CDPastDrawingsActivity.updateDrawingsOnUiThread(this.activity);
                return;
        }
    }
}
