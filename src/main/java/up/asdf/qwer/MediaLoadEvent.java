/*
 * ListenerSet event that captures an event time and MediaLoadData. For each listener it is invoked
 * with, it calls one of two static DefaultAnalyticsCollector methods, f or for__2.
 */
package up.asdf.qwer;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class MediaLoadEvent implements ListenerSet.Event {
    // Selects which collector callback invoke() forwards to.
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaLoadData mediaLoadData;

    public MediaLoadEvent(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData, int i) {
        this.variant = i;
        this.eventTime = eventTime;
        this.mediaLoadData = mediaLoadData;
    }

    /**
     * The fields are read into locals and the listener is cast before the switch, so a
     * non-AnalyticsListener argument throws ClassCastException whichever variant is set.
     */
    public final void invoke(Object obj) {
        int i = this.variant;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        MediaLoadData mediaLoadData = this.mediaLoadData;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.f(eventTime, mediaLoadData, analyticsListener);
                return;
            // Any variant other than 0 takes this branch.
            default:
                DefaultAnalyticsCollector.for__2(eventTime, mediaLoadData, analyticsListener);
                return;
        }
    }
}
