/*
 * An optional that always holds a value: zzb reports it as present, and equals, hashCode and
 * toString delegate to that value.
 */
package com.google.android.gms.internal.auth;

import up.asdf.qwer.MiscHelpers;

final class zzdi extends zzdh {
    /**
     * Must not be null, because equals, hashCode and toString all call methods on it.
     */
    private final Object zza;

    public zzdi(Object obj) {
        this.zza = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof zzdi) {
            return this.zza.equals(((zzdi) obj).zza);
        }
        return false;
    }

    @Override
    public final Object zza() {
        return this.zza;
    }

    @Override
    public final int hashCode() {
        // The fixed offset only shifts the value's own hash, so equal values still give equal
        // hashes.
        return this.zza.hashCode() + 1502476572;
    }

    @Override
    public final boolean zzb() {
        return true;
    }

    @Override
    public final String toString() {
        return MiscHelpers.concatThree("Optional.of(", this.zza.toString(), ")");
    }
}
