/*
 * Defers one of three calls behind a Runnable: two CrashlyticsCore methods taking a timestamp and
 * a string, or an EventDispatcher method taking an object and a timestamp. The constructor used
 * decides which receiver type the Object fields hold, and the selector must agree with it for the
 * casts in run to succeed.
 */
package up.asdf.qwer;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsEventRunnable implements Runnable {
    public final int selector;
    public final Object core;
    public final Object payload;
    public final long timestamp;

    public CrashlyticsEventRunnable(CrashlyticsCore core, long timestamp, String payload, int selector) {
        this.selector = selector;
        this.core = core;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    /**
     * Always sets selector 2, which run sends to the default branch.
     */
    public CrashlyticsEventRunnable(VideoRendererEventListener.EventDispatcher core, Object payload, long timestamp) {
        this.selector = 2;
        this.core = core;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        // With the first constructor, only selectors 0 and 1 reach a CrashlyticsCore method; any
        // other value casts the core to EventDispatcher and throws ClassCastException.
        switch (selector) {
            case 0:
                CrashlyticsCore.if__2((CrashlyticsCore) core, timestamp, (String) payload);
                return;
            case 1:
                CrashlyticsCore.new__2((CrashlyticsCore) core, timestamp, (String) payload);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.catch__2((VideoRendererEventListener.EventDispatcher) core, payload, timestamp);
        }
    }

}
