// Stand-in for com.google.firebase:firebase-auth (not served by any registry): a sign-in service
// whose accounts live in memory; only createUserWithEmailAndPassword makes one (none is built in),
// and Google sign-in is unavailable.
package com.google.firebase.auth;

public class FirebaseAuthException extends RuntimeException {
    private final String errorCode;

    public FirebaseAuthException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
