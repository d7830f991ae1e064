/*
 * Adapts a media3 analytics event for delivery through a ListenerSet. It captures an event time, a
 * window index and a position. When the set invokes it for each AnalyticsListener, it forwards
 * those values and the listener to one of two static DefaultAnalyticsCollector methods. Which
 * method is used is fixed at construction by argument order, so no separate selector parameter is
 * needed.
 */
package up.asdf.qwer;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatch implements ListenerSet.Event {
    // Set by the constructor used: (time, int, long) gives 0, (time, long, int) gives 1.
    public final int kind;

    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;
    public final long positionMs;

    /**
     * Argument order selects the route. Swapping the int and the long at a call site sends the
     * same values to the other collector method.
     */
    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, int windowIndex, long positionMs) {
        this.kind = 0;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
    }

    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, long positionMs, int windowIndex) {
        this.kind = 1;
        this.eventTime = eventTime;
        this.positionMs = positionMs;
        this.windowIndex = windowIndex;
    }

    @Override
    public final void invoke(Object listener) {
        // Any kind other than 0 takes the default branch, and both branches pass the values in the
        // same order. If the listener set holds something other than an AnalyticsListener, the
        // cast throws ClassCastException.
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.static__2(eventTime, windowIndex, positionMs, (AnalyticsListener) listener);
                break;
            default:
                DefaultAnalyticsCollector.synchronized__2(eventTime, windowIndex, positionMs, (AnalyticsListener) listener);
                break;
        }
    }
}
