/*
 * Runnable that holds an audio EventDispatcher and a DecoderCounters instance. When run, it passes
 * both to one of two static EventDispatcher methods chosen by kind, so the call can be deferred to
 * whatever thread runs the task.
 */
package up.asdf.qwer;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioCountersTask implements Runnable {

    public final int kind;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public AudioCountersTask(AudioRendererEventListener.EventDispatcher dispatcher,DecoderCounters counters,int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.counters = counters;
    }

    @Override
    public final void run() {
        // Only kind 0 reaches new__2. Every other value, including negatives, falls to try__2.
        switch (kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.new__2(dispatcher, counters);
                break;
            default:
                AudioRendererEventListener.EventDispatcher.try__2(dispatcher, counters);
                break;
        }
    }
}
