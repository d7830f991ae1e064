/*
 * Packs one target object and a kind into a Runnable, so a deferred action can be posted to a
 * handler or executor. On run, the target is cast to the type that kind requires, and then either
 * a static helper is called on it or its own close or callback method is called. Only kinds 0, 1,
 * 6, 7, 8, 9, 10, 14, 17 and 26 have branches; any other kind returns without doing anything.
 */
package up.asdf.qwer;

import android.hardware.camera2.CameraDevice;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.impl.CameraStateRegistry;

import com.taldetec.activity.arDesk.ARDeskActivity;
import com.taldetec.activity.arDesk.ARInfoActivity;
import com.taldetec.activity.colouringDesk.CategoryItemFragment;
import com.taldetec.activity.doodleDesk.DDHomeActivity;
import com.vk.module.util.KeyboardHeightProvider;

public final class MultiActionRunnable implements Runnable {
    /** Selects which action is run on the target. */
    public final int kind;
    /**
     * Its runtime type must match kind (for example a CameraDevice for kind 6), or the cast throws
     * ClassCastException.
     */
    public final Object target;

    public MultiActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // There is no default branch, so a kind such as 2 or 27 is silently a no-op.
        switch (this.kind) {
            case 0:
                ARDeskActivity.hideGifView((ARDeskActivity) this.target);
                return;
            case 1:
                ARInfoActivity.promptRating((ARInfoActivity) this.target);
                return;
            // Kinds 6 and 17 close the target directly, so the close happens on whatever thread
            // runs this Runnable.
            case 6:
                ((CameraDevice) this.target).close();
                return;
            case 7:
                ((ImageCapture.ScreenFlash) this.target).clear();
                return;
            // Kinds 8 and 9 treat the target itself as the registry listener, so the callback runs
            // on the executor that runs this Runnable.
            case 8:
                ((CameraStateRegistry.OnOpenAvailableListener) this.target).onOpenAvailable();
                return;
            case 9:
                ((CameraStateRegistry.OnConfigureAvailableListener) this.target).onConfigureAvailable();
                return;
            case 10:
                CategoryItemFragment.refreshOnResume((CategoryItemFragment) this.target);
                return;
            case 14:
                DDHomeActivity.runPendingAction((DDHomeActivity) this.target);
                return;
            case 17:
                ((SurfaceOutput) this.target).close();
                return;
            case 26:
                KeyboardHeightProvider.runDeferred((KeyboardHeightProvider) this.target);
                return;
        }
    }
}
