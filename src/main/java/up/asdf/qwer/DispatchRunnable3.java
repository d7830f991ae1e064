package up.asdf.qwer;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.AudioStreamImpl;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.taldetec.utilities.CircularReveal;

/**
 * Passes one boolean to one of four unrelated targets. target is stored as Object, so its type is
 * checked only when run casts it.
 */
public final class DispatchRunnable3 implements Runnable {
    public final int which;
    public final Object target;
    public final boolean enabled;

    public DispatchRunnable3(int i, Object obj, boolean z) {
        this.which = i;
        this.target = obj;
        this.enabled = z;
    }

    @Override
    public final void run() {
        // 0 needs an AudioRendererEventListener.EventDispatcher, 1 an
        // AudioStream.AudioStreamCallback and 2 a Camera2CameraControl. Anything else must be a
        // CircularReveal.
        switch (this.which) {
            case 0:
                AudioRendererEventListener.EventDispatcher.if__2((AudioRendererEventListener.EventDispatcher) this.target, this.enabled);
                return;
            case 1:
                AudioStreamImpl.if__2((AudioStream.AudioStreamCallback) this.target, this.enabled);
                return;
            case 2:
                Camera2CameraControl.case__2((Camera2CameraControl) this.target, this.enabled);
                return;
            default:
                CircularReveal.setRevealEnabled((CircularReveal) this.target, this.enabled);
                return;
        }
    }
}
