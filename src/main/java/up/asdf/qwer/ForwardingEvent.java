/*
 * One object serves two unrelated callback interfaces, and the meaning of its fields depends on
 * which path is used. As a ListenerSet event, target must be an EventTime and argument a
 * MediaItem, with the listener supplied on each call. As a critical section, target must be an
 * Uploader and argument a TransportContext. mode is passed through unchanged on both paths.
 */
package up.asdf.qwer;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Forwards either as a ListenerSet event (EventTime, MediaItem, mode → DefaultAnalyticsCollector.default__2)
 * or as a critical section (Uploader, TransportContext, mode → Uploader.else__2).
 */
public final class ForwardingEvent implements ListenerSet.Event, SynchronizationGuard.CriticalSection {
    public final Object target;
    public final Object argument;
    public final int mode;

    public ForwardingEvent(Object target, Object argument, int mode) { this.target = target; this.argument = argument; this.mode = mode; }

    @Override
    public void invoke(Object listener) {
        DefaultAnalyticsCollector.default__2((AnalyticsListener.EventTime) target,
            (MediaItem) argument, mode, (AnalyticsListener) listener);
    }

    @Override
    public Object execute() {
        // The result of else__2 is returned directly, and calling this on an object built for the
        // analytics path throws ClassCastException at the Uploader cast.
        return Uploader.else__2((Uploader) target, (TransportContext) argument, mode);
    }
}
