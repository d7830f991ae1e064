// Stand-in for com.google.firebase:firebase-auth (not served by any registry): a sign-in service
// that has no accounts, so no user is ever signed in.
package com.google.firebase.auth;

public class AuthCredential {
    private final String provider;

    protected AuthCredential(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return provider;
    }
}
