/*
 * Implements a three-argument Kotlin function that forwards its arguments to one of three static
 * methods on BufferedChannel or MutexImpl, chosen by opcode. invoke casts the first argument to
 * Throwable and the third to CoroutineContext before it dispatches. The middle argument is passed
 * through as the value, together with the stored primary and secondary objects.
 */
package up.asdf.qwer;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.sync.MutexImpl;

public final class ChannelMutexFunction implements Function3 {
    public final int opcode;
    public final Object primary;
    public final Object secondary;

    public ChannelMutexFunction(Object primary, Object secondary, int opcode) {
        this.opcode = opcode;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object cause, Object value, Object ctx) {
        int opcode = this.opcode;
        // These casts run before the switch, so an argument of the wrong type fails whatever the
        // opcode is. A null first or third argument passes the cast.
        Throwable throwable = (Throwable) cause;
        CoroutineContext context = (CoroutineContext) ctx;
        // Opcode 0 expects primary to be a Function1, opcode 1 a BufferedChannel, and any other
        // value a MutexImpl. Branch 1 passes secondary first, unlike the other two.
        switch (opcode) {
          case 0:
            return BufferedChannel.new__2(((Function1) primary), secondary, throwable, value, context);
          case 1:
            return BufferedChannel.if__2(secondary, ((BufferedChannel) primary), throwable, value, context);
          default:
            return MutexImpl.for__2(((MutexImpl) primary), secondary, throwable, value, context);
        }
    }

    // Always uses the BufferedChannel.if__2 branch.
    public ChannelMutexFunction(Object secondary, BufferedChannel primary) {
        opcode = 1;
        this.secondary = secondary;
        this.primary = primary;
    }
}
