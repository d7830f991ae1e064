/*
 * Bundles four three-argument callbacks from kotlinx coroutines internals behind one Function3,
 * with the variant deciding which static method receives the stored target and the call's
 * arguments. The target's type must match the variant: BufferedChannel for 0, Function1 for 1,
 * MutexImpl for 2 and SemaphoreAndMutexImpl otherwise, or the cast throws ClassCastException.
 */
package up.asdf.qwer;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class ChannelContinuationFunction implements Function3 {
    // Selects the call made by this instance.
    public final int variant;
    public final Object target;

    public ChannelContinuationFunction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                // In this branch the first argument must be null; any non-null value is rejected
                // with ClassCastException before the call is made.
                if (obj != null) {
                    throw new ClassCastException();
                }
                return BufferedChannel.for__2((BufferedChannel) this.target, obj2, obj3);
            case 1:
                return CancellableContinuationImpl.if__2((Function1) this.target, (Throwable) obj, obj2, (CoroutineContext) obj3);
            case 2:
                if (obj != null) {
                    throw new ClassCastException();
                }
                return MutexImpl.new__2((MutexImpl) this.target, obj2, obj3);
            default:
                return SemaphoreAndMutexImpl.if__2((SemaphoreAndMutexImpl) this.target, (Throwable) obj, (Unit) obj2, (CoroutineContext) obj3);
        }
    }
}
