/*
 * Runnable that passes a captured name string and two long values to a static method on either the
 * audio or the video renderer EventDispatcher.
 */
package up.asdf.qwer;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class RendererEventRunnable implements Runnable {
    // 0 forwards to the audio dispatcher, anything else to the video dispatcher.
    public final int variant;
    /**
     * Typed as Object so one class serves both dispatchers. run() casts it to the type matching
     * the variant, so a mismatch throws ClassCastException.
     */
    public final Object dispatcher;
    public final String name;
    public final long firstValue;
    public final long secondValue;

    public RendererEventRunnable(Object obj, String name, long firstValue, long secondValue, int i) {
        this.variant = i;
        this.dispatcher = obj;
        this.name = name;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final void run() {
        switch (this.variant) {
            case 0:
                AudioRendererEventListener.EventDispatcher.class__2((AudioRendererEventListener.EventDispatcher) this.dispatcher, this.name, this.firstValue, this.secondValue);
                return;
            // Every variant except 0, such as 1 or 7, uses the video dispatcher.
            default:
                VideoRendererEventListener.EventDispatcher.if__2((VideoRendererEventListener.EventDispatcher) this.dispatcher, this.name, this.firstValue, this.secondValue);
                return;
        }
    }
}
