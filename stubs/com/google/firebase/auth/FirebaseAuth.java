// Stand-in for com.google.firebase:firebase-auth (not served by any registry): a sign-in service
// that has no accounts, so no user is ever signed in.
// Sign-in and sign-up fail at once with "no such account"; a password-reset request completes
// (no mail is sent); signOut only forgets nothing, since nobody is signed in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    static FirebaseAuthException unavailable() {
        return new FirebaseAuthException("ERROR_USER_NOT_FOUND", "No account for these credentials.");
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return Tasks.forException(unavailable());
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        return Tasks.forException(unavailable());
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(unavailable());
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        return Tasks.forResult(null);
    }

    public void signOut() {
    }
}
