/*
 * Packs an analytics event time, a window index, a position and a buffered amount into one
 * ListenerSet.Event, then forwards them with each listener to one of two static
 * DefaultAnalyticsCollector methods chosen by selector. The fields are final and set once, so one
 * instance can be invoked for many listeners with the same values.
 */
package up.asdf.qwer;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatch3 implements ListenerSet.Event {
    /**
     * Selector 0 routes to DefaultAnalyticsCollector.m; any other value, negatives included,
     * routes to instanceof__2.
     */
    public final int selector;
    public final AnalyticsListener.EventTime time;
    public final int windowIndex;
    public final long positionMs;
    public final long bufferedMs;

    /**
     * Selector comes last here, after the values it forwards, though it is stored first.
     */
    public AnalyticsEventDispatch3(AnalyticsListener.EventTime time, int windowIndex, long positionMs, long bufferedMs, int selector) {
        this.selector = selector;
        this.time = time;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
        this.bufferedMs = bufferedMs;
    }

    @Override
    public final void invoke(Object arg) {
        // The arg must be an AnalyticsListener, or the cast throws ClassCastException.
        switch (selector) {
            case 0:
                AnalyticsListener listener = (AnalyticsListener) arg;
                AnalyticsEventDispatch3 target = this;
                DefaultAnalyticsCollector.m(target.time, target.windowIndex, target.positionMs, target.bufferedMs, listener);
                return;
            default:
                AnalyticsListener listener1 = (AnalyticsListener) arg;
                AnalyticsEventDispatch3 target1 = this;
                DefaultAnalyticsCollector.instanceof__2(target1.time, target1.windowIndex, target1.positionMs, target1.bufferedMs, listener1);
        }
    }

}
