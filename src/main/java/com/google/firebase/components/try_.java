/*
 * Provider whose get returns what OptionalProvider.if__2 yields, on each call.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public final class try_ implements Provider {
    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        return OptionalProvider.if__2();
    }
}
