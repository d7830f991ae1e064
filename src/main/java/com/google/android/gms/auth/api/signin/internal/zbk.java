/*
 * An auth call that, when executed, casts the connected client to zbe, gets its service as zbs,
 * and calls zbc with a zbj wrapping this call plus the client's zba() value; a failed call yields
 * its bare Status.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

final class zbk extends zbl {
    public zbk(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        zbe signInClient = (zbe) anyClient;
        ((zbs) signInClient.getService()).zbc(new zbj(this), signInClient.zba());
    }

    @Override
    public final Result createFailedResult(Status status) {
        // Status implements Result, so a failure needs no wrapper object.
        return status;
    }
}
