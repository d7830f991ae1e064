/*
 * Runnable that makes one of two EventDispatcher calls, case__2 for which 0 and try__2 otherwise,
 * passing the dispatcher and a DecoderCounters. Only a reference to the counters is stored, so the
 * call sees that object as it is when run executes.
 */
package up.asdf.qwer;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoEventRunnable implements Runnable {
    public final int which;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public VideoEventRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int which) {
        this.which = which;
        this.dispatcher = eventDispatcher;
        this.counters = decoderCounters;
    }

    @Override
    public final void run() {
        switch (this.which) {
            case 0:
                VideoRendererEventListener.EventDispatcher.case__2(this.dispatcher, this.counters);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.try__2(this.dispatcher, this.counters);
                return;
        }
    }
}
