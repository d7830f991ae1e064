/*
 * Runnable that passes one DRM session event from an EventDispatcher to a single
 * DrmSessionEventListener; selector picks which of four static dispatcher routines runs. Unlike
 * the DRM case of DeferredRunnable, it carries no int code, so these routines take only the
 * dispatcher and the listener.
 */
package up.asdf.qwer;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public final class DrmEventRunnable implements Runnable {
    public final int selector;
    public final DrmSessionEventListener.EventDispatcher dispatcher;
    public final DrmSessionEventListener listener;

    public DrmEventRunnable(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, int i) {
        this.selector = i;
        this.dispatcher = eventDispatcher;
        this.listener = drmSessionEventListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.selector) {
            case 0:
                DrmSessionEventListener.EventDispatcher.for__2(this.dispatcher, this.listener);
                return;
            case 1:
                DrmSessionEventListener.EventDispatcher.else__2(this.dispatcher, this.listener);
                return;
            case 2:
                DrmSessionEventListener.EventDispatcher.if__2(this.dispatcher, this.listener);
                return;
            // Selector 3 and any other unlisted value run try__2.
            default:
                DrmSessionEventListener.EventDispatcher.try__2(this.dispatcher, this.listener);
                return;
        }
    }
}
