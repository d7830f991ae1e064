/*
 * Runnable that, when run, hands its two providers to one of two static ComponentRuntime methods,
 * chosen by the int fixed at construction. Selector 0 casts the first provider to OptionalProvider
 * and calls for__2; any other value casts it to LazySet and calls new__2.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public final class if_ implements Runnable {
    public final int if__2;
    public final Provider new__2;
    public final Provider for__2;

    public if_(Provider provider, Provider provider2, int i) {
        this.if__2 = i;
        this.new__2 = provider;
        this.for__2 = provider2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The casts fail with ClassCastException if the first provider is not the type its
        // selector expects.
        switch (this.if__2) {
            case 0:
                ComponentRuntime.for__2((OptionalProvider) this.new__2, this.for__2);
                return;
            default:
                ComponentRuntime.new__2((LazySet) this.new__2, this.for__2);
                return;
        }
    }
}
