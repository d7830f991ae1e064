/*
 * Runnable that holds a video renderer EventDispatcher, an int and a long, and on run passes them
 * to one of two static dispatcher methods. The constructor that builds it decides the method: int
 * before long gives new__2, and long before int gives goto__2.
 */
package up.asdf.qwer;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoDispatchRunnable implements Runnable {
    // Set by the constructor used; selects which dispatcher call run() makes.
    public final int variant;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final int code;
    public final long time;

    public VideoDispatchRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, int code, long time) {
        this.variant = 0;
        this.dispatcher = eventDispatcher;
        this.time = time;
        this.code = code;
    }

    public VideoDispatchRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, long time, int code) {
        this.variant = 1;
        this.dispatcher = eventDispatcher;
        this.time = time;
        this.code = code;
    }

    public final void run() {
        // Both branches pass code before time, whatever order the constructor took them in.
        switch (this.variant) {
            case 0:
                VideoRendererEventListener.EventDispatcher.new__2(this.dispatcher, this.code, this.time);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.goto__2(this.dispatcher, this.code, this.time);
                return;
        }
    }
}
