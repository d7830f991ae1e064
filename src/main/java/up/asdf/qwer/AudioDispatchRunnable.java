/*
 * Binds an audio EventDispatcher and an AudioTrackConfig into a Runnable so the dispatch can run
 * later on whichever thread or executor runs it.
 */
package up.asdf.qwer;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioDispatchRunnable implements Runnable {
    public final int kind;

    public final AudioRendererEventListener.EventDispatcher dispatcher;

    public final AudioSink.AudioTrackConfig config;

    public AudioDispatchRunnable(AudioRendererEventListener.EventDispatcher dispatcher, AudioSink.AudioTrackConfig config, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.config = config;
    }

    @Override
    public final void run() {
        // Kind 0 calls break__2; any other kind calls else__2, each given the same dispatcher and
        // config.
        switch (this.kind) {
            default: {
                AudioRendererEventListener.EventDispatcher.else__2(this.dispatcher, this.config);
                return;
            }
            case 0: {
                AudioRendererEventListener.EventDispatcher.break__2(this.dispatcher, this.config);
            }
        }
    }
}
