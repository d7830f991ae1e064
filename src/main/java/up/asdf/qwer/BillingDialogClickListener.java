/*
 * A stateless dialog click listener that passes the dialog and the clicked button code straight to
 * BillingManager.onDialogButtonClick, adding no logic of its own.
 */
package up.asdf.qwer;

import android.content.DialogInterface;

import com.galberio.purshaselib.BillingManager;

public final class BillingDialogClickListener implements DialogInterface.OnClickListener {
    public BillingDialogClickListener() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        BillingManager.onDialogButtonClick(dialogInterface, i);
    }
}
