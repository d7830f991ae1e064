/*
 * Delivers one RolloutsState to one subscriber when run, with both captured at construction, so
 * the delivery happens on whichever thread or executor runs this Runnable. The kind is fixed at
 * construction and chooses between the two static handler methods on every run.
 */
package up.asdf.qwer;

import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

/**
 * Hands a subscriber and a rollouts state to RolloutsStateSubscriptionsHandler;
 * kind 0 uses new__2, any other kind uses for__2.
 */
public final class RolloutsStateNotifier implements Runnable {
    public final int kind;
    public final RolloutsStateSubscriber subscriber;
    public final RolloutsState state;

    public RolloutsStateNotifier(RolloutsStateSubscriber subscriber, RolloutsState state, int kind) {
        this.kind = kind;
        this.subscriber = subscriber;
        this.state = state;
    }

    @Override
    public void run() {
        if (kind == 0) {
            RolloutsStateSubscriptionsHandler.new__2(subscriber, state);
        } else {
            RolloutsStateSubscriptionsHandler.for__2(subscriber, state);
        }
    }
}
