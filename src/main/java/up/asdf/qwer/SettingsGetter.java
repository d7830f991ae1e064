/*
 * Zero-argument factory bound to a SettingsActivity. Each invoke returns either the binding or the
 * language adapter from a static creator on the activity.
 */
package up.asdf.qwer;

import com.taldetec.activity.SettingsActivity;

import kotlin.jvm.functions.Function0;

public final class SettingsGetter implements Function0 {
    public final SettingsActivity activity;

    public final int kind;

    public SettingsGetter(SettingsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 gives the binding. Every other value gives the language adapter.
        switch (kind) {
            case 0:
                return SettingsActivity.createBinding(activity);
            default:
                return SettingsActivity.createLanguageAdapter(activity);
        }
    }
}
