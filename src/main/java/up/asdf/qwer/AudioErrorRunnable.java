/*
 * Defers reporting an exception through an audio EventDispatcher until the Runnable is run, with
 * the kind choosing which of two EventDispatcher helpers receives it.
 */
package up.asdf.qwer;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioErrorRunnable implements Runnable {
    public final int kind;

    public final AudioRendererEventListener.EventDispatcher dispatcher;

    public final Exception error;

    public AudioErrorRunnable(AudioRendererEventListener.EventDispatcher dispatcher, Exception error, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.error = error;
    }

    @Override
    public final void run() {
        // Kind 0 goes to goto__2; every other kind, including negative values, goes to catch__2.
        switch (this.kind) {
            default: {
                AudioRendererEventListener.EventDispatcher.catch__2(this.dispatcher, this.error);
                return;
            }
            case 0: {
                AudioRendererEventListener.EventDispatcher.goto__2(this.dispatcher, this.error);
            }
        }
    }
}
