/*
 * Consumer that forwards each accepted object to a FragmentActivity. Mode 0 treats the object as a
 * Configuration and calls this__2; any other mode treats it as an Intent and calls catch__2.
 */
package up.asdf.qwer;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class ActivityConsumer implements Consumer {
    // Selects whether a Configuration or an Intent is consumed.
    public final int type;
    public final FragmentActivity activity;

    public ActivityConsumer(FragmentActivity fragmentActivity, int i) {
        this.type = i;
        this.activity = fragmentActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                // An object of another type throws ClassCastException here.
                FragmentActivity.this__2(this.activity, (Configuration) obj);
                return;
            default:
                FragmentActivity.catch__2(this.activity, (Intent) obj);
                return;
        }
    }
}
