/*
 * Carries an event time, a boolean and an int into a ListenerSet event. When the event is
 * delivered, each registered AnalyticsListener receives all three through one of three
 * DefaultAnalyticsCollector static methods, chosen by kind.
 */
package up.asdf.qwer;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class TimedAnalyticsEvent implements ListenerSet.Event {
    /** Selects which analytics event is reported. */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;
    /**
     * Passed on only as the int argument of the chosen collector method.
     */
    public final int windowIndex;

    /**
     * Takes the boolean before the int and the kind last.
     */
    public TimedAnalyticsEvent(AnalyticsListener.EventTime eventTime, boolean z, int i, int i2) {
        this.kind = i2;
        this.eventTime = eventTime;
        this.flag = z;
        this.windowIndex = i;
    }

    /**
     * Fixes kind at 1 and takes the int before the boolean; for example, new
     * TimedAnalyticsEvent(t, 3, true) gives the same fields as new TimedAnalyticsEvent(t, true, 3,
     * 1).
     */
    public TimedAnalyticsEvent(AnalyticsListener.EventTime eventTime, int i, boolean z) {
        this.kind = 1;
        this.eventTime = eventTime;
        this.windowIndex = i;
        this.flag = z;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.kind;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Kinds 0 and 1 have their own branches; any other value uses the default collector
        // method.
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.private__2(this.eventTime, this.windowIndex, this.flag, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.return__2(this.eventTime, this.windowIndex, this.flag, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.implements__2(this.eventTime, this.windowIndex, this.flag, analyticsListener);
                return;
        }
    }
}
