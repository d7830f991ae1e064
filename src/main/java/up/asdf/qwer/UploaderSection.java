/*
 * Critical section for a SynchronizationGuard. It runs one of two static Uploader calls on the
 * held uploader and transport context, chosen by kind, and returns that call's result to the
 * guard.
 */
package up.asdf.qwer;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploaderSection implements SynchronizationGuard.CriticalSection {

    public final int kind;
    public final com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader uploader;
    public final TransportContext context;

    public UploaderSection(Uploader uploader,TransportContext context,int kind)

    {
        this.kind = kind;
        this.uploader = uploader;
        this.context = context;

    }

    @Override
    public final Object execute() {
        // Kind 0 uses try__2 and any other value uses if__2. The guard that runs this section
        // decides the synchronization, and this method only forwards.
        switch (kind) {
            case 0:
                return Uploader.try__2(uploader, context);

            default:
                return Uploader.if__2(uploader, context);

        }
    }

}
