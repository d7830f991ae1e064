/*
 * Implements both a ListenerSet event and a CallbackToFutureAdapter resolver around one target and
 * two ints. Each interface method casts the target to the type it needs and forwards to a static
 * method.
 */
package up.asdf.qwer;

import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class SurfaceProcessorEvent implements ListenerSet.Event, CallbackToFutureAdapter.Resolver {
    // Either an AnalyticsListener.EventTime or a DefaultSurfaceProcessor, depending on the interface used.
    public final Object target;
    public final int firstValue;
    public final int secondValue;

    public SurfaceProcessorEvent(Object obj, int firstValue, int secondValue) {
        this.target = obj;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Passes the same two ints to every listener in the set through DefaultAnalyticsCollector.k.
     */
    public final void invoke(Object obj) {
        DefaultAnalyticsCollector.k((AnalyticsListener.EventTime) this.target, this.firstValue, this.secondValue, (AnalyticsListener) obj);
    }

    /**
     * Returns the result of case__2; CallbackToFutureAdapter uses a resolver's return value only
     * as a debug tag.
     */
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return DefaultSurfaceProcessor.case__2((DefaultSurfaceProcessor) this.target, this.firstValue, this.secondValue, completer);
    }
}
