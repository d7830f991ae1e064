// Stand-in for com.google.firebase:firebase-auth (not served by any registry): a sign-in service
// whose accounts live in memory; only createUserWithEmailAndPassword makes one (none is built in),
// and Google sign-in is unavailable.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getEmail();

    public abstract String getDisplayName();

    public abstract Task<Void> updateProfile(UserProfileChangeRequest request);

    public abstract Task<GetTokenResult> getIdToken(boolean forceRefresh);
}
