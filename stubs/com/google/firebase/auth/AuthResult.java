// Stand-in for com.google.firebase:firebase-auth (not served by any registry): a sign-in service
// that has no accounts, so no user is ever signed in.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
