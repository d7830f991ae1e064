/*
 * One object serves two roles. As a ListenerSet event, it passes its stored EventTime and long to
 * a DefaultAnalyticsCollector method for each listener. As a CallbackToFutureAdapter resolver, it
 * passes its stored camera control, the same long and the completer to Camera2CameraControlImpl.
 * The runtime type of target decides which role is usable.
 */
package up.asdf.qwer;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class TimedEventAdapter implements CallbackToFutureAdapter.Resolver, ListenerSet.Event {
    /**
     * Must be an AnalyticsListener.EventTime when invoke is used and a Camera2CameraControlImpl
     * when attachCompleter is used; the wrong role throws ClassCastException.
     */
    public final Object target;
    /**
     * Passed unchanged in both roles; nothing here checks or converts it.
     */
    public final long timestamp;

    public TimedEventAdapter(Object obj, long j) {
        this.target = obj;
        this.timestamp = j;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        DefaultAnalyticsCollector.p((AnalyticsListener.EventTime) this.target, this.timestamp, (AnalyticsListener) obj);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Camera2CameraControlImpl.else__2((Camera2CameraControlImpl) this.target, this.timestamp, completer);
    }
}
