/*
 * Deferred handler that forwards the provider it receives to the static OptionalProvider.new__2.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class new_ implements Deferred.DeferredHandler {
    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        OptionalProvider.new__2(provider);
    }
}
