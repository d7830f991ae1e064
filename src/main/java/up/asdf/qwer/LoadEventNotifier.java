/*
 * Delivers a media load event to each analytics listener in a media3 ListenerSet. The event time,
 * LoadEventInfo and MediaLoadData go, along with the listener, to one of three static
 * DefaultAnalyticsCollector methods picked by the variant, and every notified listener receives
 * the same three objects.
 */
package up.asdf.qwer;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class LoadEventNotifier implements ListenerSet.Event {
    // Selects the call made by this instance.
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    public LoadEventNotifier(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        this.variant = i;
        this.eventTime = eventTime;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.variant;
        // The set supplies each listener as Object, so this cast expects only AnalyticsListener
        // instances to be registered.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.w(this.eventTime, this.loadEventInfo, this.mediaLoadData, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.throw__2(this.eventTime, this.loadEventInfo, this.mediaLoadData, analyticsListener);
                return;
            // Variant 2 and every value other than 0 and 1 reach this call.
            default:
                DefaultAnalyticsCollector.native__2(this.eventTime, this.loadEventInfo, this.mediaLoadData, analyticsListener);
                return;
        }
    }
}
