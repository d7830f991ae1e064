/*
 * Function0 bound to a CDPastDrawingsActivity that, when invoked, returns an object from a static
 * activity factory chosen by mode: 0 calls createBinding, 1 calls createAdapter, 2 calls
 * createViewModel, and any other value calls createProgressDialog.
 */
package up.asdf.qwer;

import com.taldetec.activity.colouringDesk.CDPastDrawingsActivity;

import kotlin.jvm.functions.Function0;

public final class PastDrawingsSupplier implements Function0 {
    // Selects which factory invoke forwards to.
    public final int type;
    public final CDPastDrawingsActivity activity;

    public PastDrawingsSupplier(CDPastDrawingsActivity cDPastDrawingsActivity, int type) {
        this.type = type;
        this.activity = cDPastDrawingsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return CDPastDrawingsActivity.createBinding(this.activity);
            case 1:
                return CDPastDrawingsActivity.createAdapter(this.activity);
            case 2:
                return CDPastDrawingsActivity.createViewModel(this.activity);
            default:
                return CDPastDrawingsActivity.createProgressDialog(this.activity);
        }
    }
}
