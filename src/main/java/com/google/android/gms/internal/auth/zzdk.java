/*
 * Wraps a zzdj supplier so its value is computed on the first zza call and cached for every later
 * call. The cache is guarded by double-checked locking on this object.
 */
package com.google.android.gms.internal.auth;

import java.io.Serializable;

import up.asdf.qwer.MiscHelpers;

final class zzdk implements zzdj, Serializable {
    final zzdj zza;
    /**
     * Volatile so a thread that reads true also sees the zzc written before it; transient, so a
     * deserialized copy starts false and recomputes.
     */
    transient volatile boolean zzb;
    transient Object zzc;

    public zzdk(zzdj delegate) {
        this.zza = delegate;
    }

    @Override
    public final Object zza() {
        if (!this.zzb) {
            synchronized (this) {
                if (!this.zzb) {
                    Object obj = this.zza.zza();
                    this.zzc = obj;
                    // The flag is set only after zzc is stored, so no reader can see true with an
                    // unset value.
                    this.zzb = true;
                    return obj;
                }
            }
        }
        return this.zzc;
    }

    @Override
    public final String toString() {
        Object obj;
        // Before the first call, the delegate is shown instead of a value.
        if (this.zzb) {
            obj = MiscHelpers.concatThree("<supplier that returned ", String.valueOf(this.zzc), ">");
        } else {
            obj = this.zza;
        }
        return MiscHelpers.concatThree("Suppliers.memoize(", obj.toString(), ")");
    }
}
