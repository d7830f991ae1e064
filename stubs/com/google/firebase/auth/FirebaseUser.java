// Stand-in for com.google.firebase:firebase-auth (not served by any registry): a sign-in service
// that has no accounts, so no user is ever signed in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getEmail();

    public abstract String getDisplayName();

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        return Tasks.forException(FirebaseAuth.unavailable());
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forException(FirebaseAuth.unavailable());
    }
}
