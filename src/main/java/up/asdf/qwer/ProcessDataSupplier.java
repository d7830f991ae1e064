/*
 * Wraps a ProcessDataManagerImpl in a Kotlin no-argument function that returns the result of one
 * of two static methods: selector 0 calls for__2, and any other value calls if__2.
 */
package up.asdf.qwer;

import com.google.firebase.sessions.ProcessDataManagerImpl;

import kotlin.jvm.functions.Function0;

public final class ProcessDataSupplier implements Function0 {
    public final int selector;
    public final ProcessDataManagerImpl impl;

    public ProcessDataSupplier(ProcessDataManagerImpl impl, int selector) {
        this.selector = selector;
        this.impl = impl;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return ProcessDataManagerImpl.for__2(impl);
            default:
                return ProcessDataManagerImpl.if__2(impl);
        }
    }
}
