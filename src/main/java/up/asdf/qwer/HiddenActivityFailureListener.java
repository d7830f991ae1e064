/*
 * Routes a Play services task failure to one of four static HiddenActivity handlers, passing the
 * activity fixed at construction along with the exception.
 */
package up.asdf.qwer;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.tasks.OnFailureListener;

public final class HiddenActivityFailureListener implements OnFailureListener {
    public final int kind;

    public final HiddenActivity activity;

    public HiddenActivityFailureListener(HiddenActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception exc) {
        // Kind 0 goes to else__2, 1 to goto__2 and 2 to new__2; any other value, negative ones
        // included, goes to if__2.
        switch (this.kind) {
            case 1: {
                HiddenActivity.goto__2(this.activity, exc);
                return;
            }
            case 2: {
                HiddenActivity.new__2(this.activity, exc);
                return;
            }
            default: {
                HiddenActivity.if__2(this.activity, exc);
                return;
            }
            case 0: {
                HiddenActivity.else__2(this.activity, exc);
            }
        }
    }
}
