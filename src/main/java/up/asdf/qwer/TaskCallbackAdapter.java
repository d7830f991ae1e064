package up.asdf.qwer;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogProfileDetailsBinding;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.taldetec.activity.BaseActivity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds a receiver and two arguments whose types depend on kind. Each method casts them, so a
 * mismatch fails with ClassCastException when the callback fires, not at construction.
 */
public final class TaskCallbackAdapter implements OnCompleteListener, Continuation, SynchronizationGuard.CriticalSection, CallbackToFutureAdapter.Resolver, OnSuccessListener {
    // Selects which target each callback forwards to.
    public final int kind;
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;

    public TaskCallbackAdapter(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.receiver = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kind 4 uses DefaultSurfaceProcessor and any other kind DualSurfaceProcessor. firstArg
        // must be the DynamicRange and secondArg a Map.
        switch (this.kind) {
            case 4:
                return DefaultSurfaceProcessor.break__2((DefaultSurfaceProcessor) this.receiver, (DynamicRange) this.firstArg, (Map) this.secondArg, completer);
            default:
                return DualSurfaceProcessor.break__2((DualSurfaceProcessor) this.receiver, (DynamicRange) this.firstArg, (Map) this.secondArg, completer);
        }
    }

    @Override
    public Object execute() {
        // Ignores kind. It expects a DefaultScheduler, a TransportContext and an EventInternal, in
        // that order.
        return DefaultScheduler.if__2((DefaultScheduler) this.receiver, (TransportContext) this.firstArg, (EventInternal) this.secondArg);
    }

    @Override
    public Object then(Task task) {
        // Kind 1 and the default both take two Tasks plus the finished one. Kind 2 instead expects
        // a completion source, an AtomicBoolean and a cancellation token source.
        switch (this.kind) {
            case 1:
                return ConfigRealtimeHttpClient.for__2((ConfigRealtimeHttpClient) this.receiver, (Task) this.firstArg, (Task) this.secondArg, task);
            case 2:
                return CrashlyticsTasks.if__2((TaskCompletionSource) this.receiver, (AtomicBoolean) this.firstArg, (CancellationTokenSource) this.secondArg, task);
            default:
                return FirebaseRemoteConfig.else__2((FirebaseRemoteConfig) this.receiver, (Task) this.firstArg, (Task) this.secondArg, task);
        }
    }

    @Override
    public void onComplete(Task task) {
        // Ignores kind. Order is fixed: user, activity, dialog binding, then the finished task.
        BaseActivity.onProfileTaskComplete((FirebaseUser) this.receiver, (BaseActivity) this.firstArg, (DialogProfileDetailsBinding) this.secondArg, task);
    }

    @Override
    public void onSuccess(Object obj) {
        // The success value must be a ConfigContainer, and the receiver must be the subscriptions
        // handler.
        ConfigContainer configContainer = (ConfigContainer) obj;
        RolloutsStateSubscriptionsHandler rolloutsStateSubscriptionsHandler = (RolloutsStateSubscriptionsHandler) this.receiver;
        RolloutsStateSubscriptionsHandler.if__2(rolloutsStateSubscriptionsHandler, (Task) this.firstArg, (RolloutsStateSubscriber) this.secondArg, configContainer);
    }
}
