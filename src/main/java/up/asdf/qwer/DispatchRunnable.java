/*
 * Turns a library call into a Runnable that can be handed to anything accepting one, such as an
 * Executor. Four untyped values are captured at construction and are cast back to the types the
 * chosen call needs only when run executes. Nothing is returned: any result stays inside the
 * target call, and any exception propagates out of run.
 */
package up.asdf.qwer;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Runnable that passes its four stored values to the static call selected by kind.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final Object callback;
    public final Object extra;

    /**
     * The target parameter is stored as receiver, and run passes the four values in the order
     * receiver, argument, callback, extra.
     */
    public DispatchRunnable(Object target, Object argument,
                            Object callback, Object extra, int kind) {
        this.kind = kind; this.receiver = target; this.argument = argument;
        this.callback = callback; this.extra = extra;
    }

    @Override
    public void run() {
        // Kinds 0 to 4 each pick one call, and any other kind runs the UserMetadata call. For
        // example, kind 7 with a DefaultScheduler receiver fails with ClassCastException when run
        // executes.
        switch (kind) {
        case 0: DefaultScheduler.for__2((DefaultScheduler) receiver, (TransportContext) argument, (TransportScheduleCallback) callback, (EventInternal) extra); break;
        case 1: DefaultSurfaceProcessor.try__2((DefaultSurfaceProcessor) receiver, (DynamicRange) argument, (Map) callback, (CallbackToFutureAdapter.Completer) extra); break;
        case 2: DualSurfaceProcessor.this__2((DualSurfaceProcessor) receiver, (DynamicRange) argument, (Map) callback, (CallbackToFutureAdapter.Completer) extra); break;
        case 3: ImageCapture.try__2((ImageCapture) receiver, (ImageCapture.OutputFileOptions) argument, (Executor) callback, (ImageCapture.OnImageSavedCallback) extra); break;
        case 4: MediaSourceEventListener.EventDispatcher.for__2((MediaSourceEventListener.EventDispatcher) receiver, (MediaSourceEventListener) argument, (MediaSource.MediaPeriodId) callback, (MediaLoadData) extra); break;
        default: UserMetadata.for__2((UserMetadata) receiver, (String) argument, (Map) callback, (List) extra); break;
        }
    }
}
