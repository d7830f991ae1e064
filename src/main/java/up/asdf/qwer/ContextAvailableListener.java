/*
 * Listener that runs a static hook on an activity once that activity's context becomes available.
 * Mode 0 calls ComponentActivity.for__2, and any other mode calls FragmentActivity.goto__2. Each
 * call gets the stored activity and the new context.
 */
package up.asdf.qwer;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

public final class ContextAvailableListener implements OnContextAvailableListener {
    // Selects which activity callback is notified.
    public final int type;
    public final ComponentActivity activity;

    public ContextAvailableListener(ComponentActivity componentActivity, int i) {
        this.type = i;
        this.activity = componentActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.type) {
            case 0:
                ComponentActivity.for__2(this.activity, context);
                return;
            default:
                // For any non-zero mode the stored activity must be a FragmentActivity, or the
                // cast throws ClassCastException.
                FragmentActivity.goto__2((FragmentActivity) this.activity, context);
                return;
        }
    }
}
