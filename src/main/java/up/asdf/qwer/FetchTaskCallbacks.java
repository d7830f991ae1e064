/*
 * Implements four callback interfaces over one pair of stored objects and a long, and the
 * interface method that gets called decides how target and argument are cast. attachCompleter
 * treats them as a ListenableFuture and a ScheduledExecutorService, execute as an Uploader and a
 * TransportContext, invoke as an EventTime and an untyped payload, and then as a
 * ConfigFetchHandler and a HashMap. A mismatch between how an instance was built and how it is
 * used surfaces only as a ClassCastException when that method runs.
 */
package up.asdf.qwer;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;

public final class FetchTaskCallbacks implements Continuation, ListenerSet.Event, CallbackToFutureAdapter.Resolver,
        SynchronizationGuard.CriticalSection {
    public final Object target;

    public final Object argument;

    public final long value;

    /**
     * Differs from the general constructor only in parameter order and types, fixing target to a
     * ConfigFetchHandler and argument to a HashMap for use with then.
     */
    public FetchTaskCallbacks(ConfigFetchHandler target, long value, HashMap argument) {
        this.target = target;
        this.value = value;
        this.argument = argument;
    }

    public FetchTaskCallbacks(Object target, Object argument, long value) {
        this.target = target;
        this.argument = argument;
        this.value = value;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        long value = this.value;
        return Futures.try__2(((ListenableFuture)this.target), ((ScheduledExecutorService)this.argument), value, completer);
    }

    @Override
    public Object execute() {
        return Uploader.goto__2(((Uploader)this.target), ((TransportContext)this.argument), this.value);
    }

    @Override
    public void invoke(Object obj) {
        // The argument is passed on uncast, so its type is left to public__2.
        DefaultAnalyticsCollector.public__2(((AnalyticsListener.EventTime)this.target), this.argument, this.value, ((AnalyticsListener)obj));
    }

    @Override
    public Object then(Task task) {
        return ConfigFetchHandler.case__2(((ConfigFetchHandler)this.target), this.value, ((HashMap)this.argument), task);
    }
}
