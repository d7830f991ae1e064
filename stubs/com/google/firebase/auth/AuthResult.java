// Stand-in for com.google.firebase:firebase-auth (not served by any registry): a sign-in service
// whose accounts live in memory; only createUserWithEmailAndPassword makes one (none is built in),
// and Google sign-in is unavailable.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
