/*
 * Serves as either a Crashlytics deferred-component handler or a datatransport critical section,
 * depending on which constructor built it. Both uses share the same three Object fields and one
 * long, so each interface method casts the fields to the types that its own constructor stored.
 */
package up.asdf.qwer;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class UploadSessionAction implements Deferred.DeferredHandler, SynchronizationGuard.CriticalSection {
    public final Object first;
    public final Object second;
    public final Object third;
    public final long value;

    /**
     * Stores an Uploader, an Iterable and a TransportContext for execute; calling handle on an
     * instance built this way fails its String casts.
     */
    public UploadSessionAction(Uploader uploader, Iterable iterable, TransportContext transportContext, long j) {
        this.first = uploader;
        this.second = iterable;
        this.third = transportContext;
        this.value = j;
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.if__2((String) this.first, (String) this.second, this.value, (StaticSessionData) this.third, provider);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        return Uploader.for__2((Uploader) this.first, (Iterable) this.second, (TransportContext) this.third, this.value);
    }

    /**
     * Stores two Strings, a long and StaticSessionData for handle. The data goes into third even
     * though it is the last argument, and execute fails its casts on an instance built this way.
     */
    public UploadSessionAction(String str, String str2, long j, StaticSessionData staticSessionData) {
        this.first = str;
        this.second = str2;
        this.value = j;
        this.third = staticSessionData;
    }
}
