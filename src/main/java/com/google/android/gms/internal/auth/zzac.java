/*
 * An account call carrying one boolean: executing it casts the client to zzam, passes the flag to
 * zzf on its zze service, and then sets a success result at once. Failures are wrapped in zzaj.
 */
package com.google.android.gms.internal.auth;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

final class zzac extends BaseImplementation.ApiMethodImpl {
    final boolean zza;

    public zzac(zzal owner, Api api, GoogleApiClient googleApiClient, boolean flag) {
        super(api, googleApiClient);
        this.zza = flag;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((com.google.android.gms.auth.account.zze) ((zzam) anyClient).getService()).zzf(this.zza);
        // The result is set right after the service call returns, so success means only that zzf
        // did not throw a RemoteException.
        setResult(new zzaj(Status.RESULT_SUCCESS));
    }

    @Override
    public final Result createFailedResult(Status status) {
        return new zzaj(status);
    }
}
