/*
 * A ListenerSet.Event that passes one analytics event to each AnalyticsListener the set hands it.
 * The event time, name, positionMs and bufferedMs are captured at construction, so every listener
 * gets the same values. Kind picks which of two static DefaultAnalyticsCollector methods receives
 * them.
 */
package up.asdf.qwer;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    public final int kind;

    public final AnalyticsListener.EventTime time;
    public final String eventName;
    public final long positionMs;
    public final long bufferedMs;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime time, String eventName, long positionMs, long bufferedMs, int i) {
        this.kind = i;
        this.time = time;
        this.eventName = eventName;
        this.positionMs = positionMs;
        this.bufferedMs = bufferedMs;
    }

    @Override
    public void invoke(Object obj) {
        switch (kind) {
            case 0:
            {AnalyticsListener listener = (AnalyticsListener) obj;

            DefaultAnalyticsCollector.j(time, eventName, positionMs, bufferedMs, listener);
            break;}
            default:
            {AnalyticsListener listener = (AnalyticsListener) obj;

                DefaultAnalyticsCollector.else__2(time, eventName, positionMs, bufferedMs, listener);
                break;}
        }
    }
}
