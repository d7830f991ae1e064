// Stand-in for com.google.firebase:firebase-auth (not served by any registry): a sign-in service
// whose accounts live in memory; only createUserWithEmailAndPassword makes one (none is built in),
// and Google sign-in is unavailable.
// Sign-in checks the password; creating an account signs it in; a password reset is accepted for a
// known address (no mail is sent); signOut forgets the signed-in user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps one shared instance whose accounts and signed-in user exist only while the process runs,
 * unlike Firebase, which keeps the signed-in user across app restarts. Every call returns a Task
 * that is already complete, where Firebase completes it after a network round trip.
 */
public class FirebaseAuth {
    private static FirebaseAuth instance;
    private final Map<String, Account> accounts = new HashMap<>();
    private Account currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        Account account = accounts.get(email.toLowerCase());
        if (account == null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no account for this email address."));
        }
        if (!account.password.equals(password)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_WRONG_PASSWORD", "The password is invalid."));
        }
        return signedIn(account);
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (accounts.containsKey(email.toLowerCase())) {
            return Tasks.forException(new FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account."));
        }
        if (password.length() < 6) {
            return Tasks.forException(new FirebaseAuthException("ERROR_WEAK_PASSWORD", "The password must be at least 6 characters."));
        }
        Account account = new Account(UUID.randomUUID().toString(), email, password);
        accounts.put(email.toLowerCase(), account);
        return signedIn(account);
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new FirebaseAuthException("ERROR_OPERATION_NOT_ALLOWED", "Google sign-in is not available."));
    }

    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        if (!accounts.containsKey(email.toLowerCase())) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no account for this email address."));
        }
        return Tasks.forResult(null);
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    private Task<AuthResult> signedIn(Account account) {
        currentUser = account;
        return Tasks.forResult(() -> account);
    }

    /** One account: its password, and the display name that updateProfile sets. */
    private static final class Account extends FirebaseUser {
        private final String uid;
        private final String email;
        private final String password;
        private volatile String displayName;

        Account(String uid, String email, String password) {
            this.uid = uid;
            this.email = email;
            this.password = password;
        }

        @Override
        public String getUid() {
            return uid;
        }

        @Override
        public String getEmail() {
            return email;
        }

        @Override
        public String getDisplayName() {
            return displayName;
        }

        @Override
        public Task<Void> updateProfile(UserProfileChangeRequest request) {
            displayName = request.getDisplayName();
            return Tasks.forResult(null);
        }

        @Override
        public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
            // A random UUID stands in for the token here, unlike Firebase, which returns a signed
            // JWT ID token.
            return Tasks.forResult(new GetTokenResult(UUID.randomUUID().toString()));
        }
    }
}
