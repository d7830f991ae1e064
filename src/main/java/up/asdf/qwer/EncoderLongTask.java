/*
 * Runnable that captures a target and a long value. When run, it hands them to one of three static
 * methods: two on EncoderImpl and one on the audio EventDispatcher.
 */
package up.asdf.qwer;

import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class EncoderLongTask implements Runnable {

    public final int kind;
    public final Object target;
    public final long value;

    public EncoderLongTask(Object target,long value,int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 cast target to EncoderImpl, and every other kind casts it to
        // EventDispatcher. Target must therefore match the kind, or run throws ClassCastException.
        switch (kind) {
            case 0:
                EncoderImpl.case__2((EncoderImpl) target, value);
                break;
            case 1:
                EncoderImpl.const__2((EncoderImpl) target, value);
                break;
            default:
                AudioRendererEventListener.EventDispatcher.case__2((AudioRendererEventListener.EventDispatcher) target, value);
                break;
        }
    }
}
