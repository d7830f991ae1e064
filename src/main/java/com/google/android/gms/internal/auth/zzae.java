/*
 * An account call carrying one string: executing it casts the client to zzam and calls zzd on its
 * zze service with a zzad wrapping this call plus the string. A failed call yields zzai.
 */
package com.google.android.gms.internal.auth;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

final class zzae extends BaseImplementation.ApiMethodImpl {
    final String zza;

    public zzae(zzal owner, Api api, GoogleApiClient googleApiClient, String str) {
        super(api, googleApiClient);
        this.zza = str;
    }

    /**
     * No result is set here; this call is handed to the service inside zzad instead.
     */
    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((com.google.android.gms.auth.account.zze) ((zzam) anyClient).getService()).zzd(new zzad(this), this.zza);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // The failed result carries only the status, with null for its second field.
        return new zzai(status, null);
    }
}
