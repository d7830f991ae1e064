/*
 * Forwards each global layout pass to KeyboardHeightProvider's static handler, passing the stored
 * target.
 */
package up.asdf.qwer;

import android.view.ViewTreeObserver;

import com.vk.module.util.KeyboardHeightProvider;

public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    // Selects which owner receives the layout callback.
    public final int kind;
    public final Object target;

    public LayoutChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        // Only kind 0 acts. With any other kind, onGlobalLayout does nothing.
        switch (this.kind) {
            case 0:
                KeyboardHeightProvider.onGlobalLayout((KeyboardHeightProvider) this.target);
                return;
        }
    }
}
