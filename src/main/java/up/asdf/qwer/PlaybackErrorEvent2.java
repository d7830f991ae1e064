/*
 * ListenerSet event that pairs an analytics EventTime with a PlaybackException. For each
 * AnalyticsListener the set invokes it on, it forwards both and the listener to one of two static
 * DefaultAnalyticsCollector methods chosen by kind.
 */
package up.asdf.qwer;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class PlaybackErrorEvent2 implements ListenerSet.Event {
    public final androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime;
    public final androidx.media3.common.PlaybackException error;
    public final int kind;

    public PlaybackErrorEvent2(androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime time, androidx.media3.common.PlaybackException e, int i) {
        this.kind = i;
        this.eventTime = time;
        this.error = e;
    }

    @Override
    public final void invoke(Object listener) {
        // Only kind 0 reaches this__2, and every other value goes to t. A non-AnalyticsListener
        // fails the cast.
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.this__2(eventTime, error, (androidx.media3.exoplayer.analytics.AnalyticsListener) listener);
                break;
            default:
                DefaultAnalyticsCollector.t(eventTime, error, (androidx.media3.exoplayer.analytics.AnalyticsListener) listener);
                break;
        }
    }
}
