/*
 * One object that can act as a Play services task listener, a media3 consumer, a datatransport
 * critical section or a billing product-details listener, holding a single target. Each callback
 * casts target to the type that callback expects, so an instance works only in the role that
 * matches its target. Only execute reads kind.
 */
package up.asdf.qwer;

import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTiming;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.google.firebase.auth.FirebaseUser;
import com.taldetec.activity.SignUpActivity;
import com.taldetec.activity.SplashActivity;
import com.galberio.purshaselib.BillingManager;

import java.util.List;

public final class CompositeTaskCallback implements OnCompleteListener, OnSuccessListener, Consumer, SynchronizationGuard.CriticalSection, ProductDetailsResponseListener {
    // Selects which target each callback forwards to.
    public final int kind;
    public final Object target;

    public CompositeTaskCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        // The switch has only a default branch, so every kind adds the cue to the target
        // ImmutableList.Builder.
        switch (this.kind) {
            default:
                ((ImmutableList.Builder) this.target).add((CuesWithTiming) obj);
                return;
        }
    }

    @Override
    public Object execute() {
        // Kind 5 loads client metrics and kind 6 runs the event store clean-up, each inside
        // whatever guard calls execute. Any other kind returns null.
        switch (this.kind) {
            case 5:
                return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            case 6:
                return ((EventStore) this.target).cleanUp();
        }
        return null;
    }

    @Override
    public void onComplete(Task task) {
        // Passes the stored FirebaseUser and the completed task to SignUpActivity, whatever the
        // task's outcome.
        SignUpActivity.onUserNameUpdated((FirebaseUser) this.target, task);
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List list) {
        // Forwards the billing result and product list, with the target cast to BillingManager, to
        // a static handler.
        purchase.billing.client.product.details.response.listener.callback.result.handler.dispatch.bridge.support.adapter.internal.lambdas.ProductDetailsCallbacks.onProductDetailsResponse((BillingManager) this.target, billingResult, list);
    }

    @Override
    public void onSuccess(Object obj) {
        // The target must be a SwitchFunction1. It is passed to SplashActivity together with the
        // successful result.
        SplashActivity.invokeCallback((SwitchFunction1) this.target, obj);
    }
}
