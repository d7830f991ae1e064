/*
 * Value object pairing a Context with a zzdj of file overrides, exposed through the zzda
 * accessors. Equality and hash are built from both parts, and toString labels them as a
 * FlagsContext.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;

import up.asdf.qwer.MiscHelpers;

final class zzcd extends zzda {
    private final Context zza;
    private final zzdj zzb;

    public zzcd(Context context, zzdj overrides) {
        this.zza = context;
        this.zzb = overrides;
    }

    @Override
    public final Context zza() {
        return this.zza;
    }

    @Override
    public final zzdj zzb() {
        return this.zzb;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any zzda subclass is accepted, so equality rests only on what zza() and zzb() return,
        // not on the concrete class.
        if (obj instanceof zzda) {
            zzda other = (zzda) obj;
            if (this.zza.equals(other.zza()) && this.zzb.equals(other.zzb())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplying by 1000003 lets int overflow wrap; with both hashes 0 the result is 1000003
        // * 1000003 wrapped, which is -721379959.
        return ((this.zza.hashCode() ^ 1000003) * 1000003) ^ this.zzb.hashCode();
    }

    @Override
    public final String toString() {
        return MiscHelpers.concatFive("FlagsContext{context=", this.zza.toString(), ", hermeticFileOverrides=", this.zzb.toString(), "}");
    }
}
