/*
 * Carries an analytics event time and a string so a ListenerSet can deliver them to each
 * AnalyticsListener. invoke casts the listener and passes both stored values to one of two static
 * DefaultAnalyticsCollector methods, picked by kind.
 */
package up.asdf.qwer;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event {
    // Selects which analytics event is dispatched.
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final String value;

    public AnalyticsEventInvoker2(AnalyticsListener.EventTime eventTime, String str, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.value = str;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Kind 0 goes to y. Every other value, negative ones included, falls through to while__2.
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.y(this.eventTime, this.value, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.while__2(this.eventTime, this.value, analyticsListener);
                return;
        }
    }
}
