/*
 * ListenerSet event that pairs an analytics EventTime with DecoderCounters. For each
 * AnalyticsListener the set invokes it on, it forwards the pair and that listener to one of four
 * static DefaultAnalyticsCollector methods picked by kind. All fields are final, so every listener
 * in the set receives the same values.
 */
package up.asdf.qwer;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class DecoderCountersEvent implements ListenerSet.Event {

    public final int kind;
    public final androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime;
    public final androidx.media3.exoplayer.DecoderCounters counters;

    public DecoderCountersEvent(androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime,androidx.media3.exoplayer.DecoderCounters counters,int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.counters = counters;
    }

    @Override
    public final void invoke(Object listener) {
        // Kind 0 goes to h, 1 to const__2, 2 to class__2, and every other value to switch__2. A
        // listener of any other type fails the cast with ClassCastException.
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.h(eventTime, counters, (androidx.media3.exoplayer.analytics.AnalyticsListener) listener);
                break;
            case 1:
                DefaultAnalyticsCollector.const__2(eventTime, counters, (androidx.media3.exoplayer.analytics.AnalyticsListener) listener);
                break;
            case 2:
                DefaultAnalyticsCollector.class__2(eventTime, counters, (androidx.media3.exoplayer.analytics.AnalyticsListener) listener);
                break;
            default:
                DefaultAnalyticsCollector.switch__2(eventTime, counters, (androidx.media3.exoplayer.analytics.AnalyticsListener) listener);
                break;
        }
    }
}
