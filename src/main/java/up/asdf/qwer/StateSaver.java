/*
 * SavedStateProvider that builds the Bundle for one owner when the saved state registry asks for
 * it. The static method is chosen by mode: 0 calls ComponentActivity.else__2, 1 calls
 * FragmentActivity.break__2, 2 calls FragmentManager.for__2, and any other value calls
 * SavedStateHandle.if__2.
 */
package up.asdf.qwer;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

public final class StateSaver implements SavedStateRegistry.SavedStateProvider {
    // Selects which owner's state is saved.
    public final int type;
    /**
     * Its runtime type must match the mode, or saveState throws ClassCastException.
     */
    public final Object owner;

    public StateSaver(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final Bundle saveState() {
        switch (this.type) {
            case 0:
                return ComponentActivity.else__2((ComponentActivity) this.owner);
            case 1:
                return FragmentActivity.break__2((FragmentActivity) this.owner);
            case 2:
                return FragmentManager.for__2((FragmentManager) this.owner);
            default:
                return SavedStateHandle.if__2((SavedStateHandle) this.owner);
        }
    }
}
