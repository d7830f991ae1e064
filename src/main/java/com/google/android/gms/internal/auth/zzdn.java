/*
 * A zzdj that always returns the single object it was built with. Two of them are equal when their
 * objects are the same reference or equal.
 */
package com.google.android.gms.internal.auth;

import java.io.Serializable;
import java.util.Arrays;

import up.asdf.qwer.MiscHelpers;

final class zzdn implements zzdj, Serializable {
    final Object zza;

    public zzdn(Object obj) {
        this.zza = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof zzdn) {
            Object value = this.zza;
            Object otherValue = ((zzdn) obj).zza;
            // The identity check comes first, so a shared instance matches without calling equals.
            if (value == otherValue || value.equals(otherValue)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final Object zza() {
        return this.zza;
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 plus the value's hash, so a value hashing to 5
        // gives 36.
        return Arrays.hashCode(new Object[]{this.zza});
    }

    @Override
    public final String toString() {
        return MiscHelpers.concatThree("Suppliers.ofInstance(", this.zza.toString(), ")");
    }
}
