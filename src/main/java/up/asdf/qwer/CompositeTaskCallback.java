package up.asdf.qwer;

import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.taldetec.activity.SignUpActivity;
import com.taldetec.activity.SplashActivity;
import com.galberio.purshaselib.BillingManager;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;

/**
 * One type for several task, consumer and listener interfaces. Methods that switch on kind send
 * unmatched kinds to their default branch. The rest ignore kind, and all of them cast target to
 * whatever their interface needs.
 */
public final class CompositeTaskCallback implements Continuation, OnCompleteListener, OnSuccessListener, Consumer, SynchronizationGuard.CriticalSection, EventListener.Factory, ProductDetailsResponseListener {
    // Selects which target each callback forwards to.
    public final int kind;
    public final Object target;

    public CompositeTaskCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        // Kind 3 hands each cue set to the extractor. Any other kind appends it to the
        // ImmutableList.Builder held as target.
        switch (this.kind) {
            case 3:
                SubtitleExtractor.if__2((SubtitleExtractor) this.target, (CuesWithTiming) obj);
                return;
            default:
                ((ImmutableList.Builder) this.target).add((CuesWithTiming) obj);
                return;
        }
    }

    @Override
    public EventListener create(Call call) {
        // Ignores kind. Target must be an EventListener, passed with each Call to
        // _UtilJvmKt.if__2.
        return _UtilJvmKt.if__2((EventListener) this.target, call);
    }

    @Override
    public Object execute() {
        // Kinds 5 and 6 call the store methods directly. Kind 7 goes to Uploader and anything else
        // to WorkInitializer.
        switch (this.kind) {
            case 5:
                return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            case 6:
                return ((EventStore) this.target).cleanUp();
            case 7:
                return Uploader.new__2((Uploader) this.target);
            default:
                return WorkInitializer.if__2((WorkInitializer) this.target);
        }
    }

    @Override
    public void onComplete(Task task) {
        // Ignores kind. Target must be a FirebaseUser.
        SignUpActivity.onUserNameUpdated((FirebaseUser) this.target, task);
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List list) {
        purchase.billing.client.product.details.response.listener.callback.result.handler.dispatch.bridge.support.adapter.internal.lambdas.ProductDetailsCallbacks.onProductDetailsResponse((BillingManager) this.target, billingResult, list);
    }

    @Override
    public void onSuccess(Object obj) {
        // Target must be a SwitchFunction1, or the cast throws.
        SplashActivity.invokeCallback((SwitchFunction1) this.target, obj);
    }

    @Override
    public Object then(Task task) {
        // Kind 0 passes the task to SessionReportingCoordinator. Any other kind treats target as a
        // CountDownLatch.
        switch (this.kind) {
            case 0:
                return SessionReportingCoordinator.for__2((SessionReportingCoordinator) this.target, task);
            default:
                return Utils.if__2((CountDownLatch) this.target, task);
        }
    }
}
