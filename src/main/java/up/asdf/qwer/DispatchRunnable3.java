package up.asdf.qwer;

import androidx.camera.video.internal.audio.AudioStream;

import com.taldetec.utilities.CircularReveal;

/**
 * Passes one boolean to one of two unrelated targets. target is stored as Object, so its type is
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
        // 1 needs an AudioStream.AudioStreamCallback. Anything else, 0 and 2 included, must be a
        // CircularReveal.
        switch (this.which) {
            case 1:
                ((AudioStream.AudioStreamCallback) this.target).onSilenceStateChanged(this.enabled);
                return;
            default:
                CircularReveal.setRevealEnabled((CircularReveal) this.target, this.enabled);
                return;
        }
    }
}
