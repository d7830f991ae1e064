/*
 * Carries an event time and an exception into a ListenerSet event. When the set delivers the event
 * to each registered AnalyticsListener, both values and that listener go to one of four
 * DefaultAnalyticsCollector static methods, chosen by kind.
 */
package up.asdf.qwer;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatcher2 implements ListenerSet.Event {
    /** Selects which analytics event is reported. */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    /**
     * Passed unchanged to whichever collector method kind selects; no null check is made here.
     */
    public final Exception error;

    public AnalyticsEventDispatcher2(AnalyticsListener.EventTime eventTime, Exception exc, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.error = exc;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.kind;
        // The cast throws ClassCastException if the set delivers anything other than an
        // AnalyticsListener.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Kinds 0, 1 and 2 have their own branches; any other value, negatives included, takes the
        // default branch, so kind 7 behaves like kind 3.
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.strictfp__2(this.eventTime, this.error, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.A(this.eventTime, this.error, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.new__2(this.eventTime, this.error, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.protected__2(this.eventTime, this.error, analyticsListener);
                return;
        }
    }
}
