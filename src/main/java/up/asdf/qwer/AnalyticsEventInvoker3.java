/*
 * Implements a media3 ListenerSet.Event that holds one EventTime and forwards it to one of six
 * static DefaultAnalyticsCollector methods chosen by kind. Each listener handed to invoke is
 * passed alongside that time. If one instance is delivered to several listeners, every call
 * receives the same time object.
 */
package up.asdf.qwer;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker3 implements ListenerSet.Event {
    public final int kind;
    /**
     * Passed unchanged as the first argument of whichever method kind selects.
     */
    public final AnalyticsListener.EventTime time;

    public AnalyticsEventInvoker3(AnalyticsListener.EventTime time, int kind) {
        this.kind = kind;
        this.time = time;
    }

    /**
     * The argument is cast to AnalyticsListener without a check, so a non-null object of another
     * type makes invoke throw ClassCastException.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Kinds 0 to 4 map one-to-one; any other value goes to if__2.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.try__2(this.time, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.b(this.time, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.r(this.time, (AnalyticsListener) obj);
                return;
            case 3:
                DefaultAnalyticsCollector.throws__2(this.time, (AnalyticsListener) obj);
                return;
            case 4:
                DefaultAnalyticsCollector.continue__2(this.time, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.if__2(this.time, (AnalyticsListener) obj);
                return;
        }
    }
}
