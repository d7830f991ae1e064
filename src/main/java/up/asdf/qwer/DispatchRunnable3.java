package up.asdf.qwer;

import com.taldetec.utilities.CircularReveal;

/**
 * Passes one boolean to one of four unrelated targets. target is stored as Object, so its type is
 * checked only when run casts it.
 */
public final class DispatchRunnable3 implements Runnable {
    public final int which;
    public final Object target;
    public final boolean enabled;

    public DispatchRunnable3(int which, Object target, boolean enabled) {
        this.which = which;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // 0 needs an AudioRendererEventListener.EventDispatcher, 1 an
        // AudioStream.AudioStreamCallback and 2 a Camera2CameraControl. Anything else must be a
        // CircularReveal.
        switch (this.which) {
            default:
                CircularReveal.setRevealEnabled((CircularReveal) this.target, this.enabled);
                return;
        }
    }
}
