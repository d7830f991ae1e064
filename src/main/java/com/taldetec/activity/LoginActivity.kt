/*
 * Signs a user in with Firebase Auth, either by e-mail and password or with a Google credential,
 * then exchanges a fresh ID token for a backend session token. Both sign-in paths end in
 * requestToken, which refreshes the ID token and passes it to storeSession. On success,
 * storeSession writes the auth token and the logged-in flag to preferences, then runs onDone,
 * which here finishes the activity. onCreate attaches debounced click handlers to the login,
 * sign-up, forgot-password, close and Google views.
 */
package com.taldetec.activity

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityLoginBinding
import com.taldetec.KEY_IS_USER_LOGGED_IN
import com.taldetec.KEY_USER_AUTH_TOKEN
import com.taldetec.api.RestCallback
import com.taldetec.model.GenerateTokenResponse
import com.taldetec.viewModel.SharedViewModel
import com.vk.module.util.clickWithDebounce
import up.asdf.qwer.CompositeAdapter
import up.asdf.qwer.DelegatingSupplier
import up.asdf.qwer.LoginSupplier
import up.asdf.qwer.MiscHelpers

/**
 * E-mail sign-in: the fields are checked, the account service signs in, the backend gives the
 * session token, and the screen closes signed in. Links lead to sign-up and password reset.
 */
class LoginActivity : BaseActivity() {
    val binding: ActivityLoginBinding by lazy(LoginSupplier(this, 0) as () -> ActivityLoginBinding)
    val viewModel: SharedViewModel by lazy(LoginSupplier(this, 1) as () -> SharedViewModel)

    companion object {
        @JvmStatic
        fun createBinding(activity: LoginActivity): Any = ActivityLoginBinding.inflate(activity.layoutInflater)

        @JvmStatic
        fun createViewModel(activity: LoginActivity): Any = ViewModelProvider(activity)[SharedViewModel::class.java]

        @JvmStatic
        fun openSignUp(activity: LoginActivity): Any {
            // The second argument is openActivity's finish parameter (IntroActivity passes it by
            // that name). It is true here and false for forgot-password.
            activity.openActivity(Intent(activity, SignUpActivity::class.java), true)
            return Unit
        }

        @JvmStatic
        fun openForgotPassword(activity: LoginActivity): Any {
            activity.openActivity(Intent(activity, ForgotPasswordActivity::class.java), false)
            return Unit
        }

        @JvmStatic
        fun closeScreen(activity: LoginActivity): Any {
            activity.finish()
            return Unit
        }

        @JvmStatic
        fun onLoginClick(binding: ActivityLoginBinding, activity: LoginActivity): Any {
            // The e-mail is trimmed but the password is not, so spaces around a password are sent
            // as typed. Null field text becomes empty.
            val email = binding.edEmail.text?.toString()?.trim().orEmpty()
            val password = binding.edCreatePass.text?.toString().orEmpty()
            // Checks run in order and only the first failure is shown: empty e-mail, then
            // malformed e-mail, then empty password. 0 marks success, because Android resource ids
            // are never 0.
            val error = when {
                email.isEmpty() -> R.string.label_email_address_cannot_be_empty
                !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> R.string.label_enter_a_valid_email_address
                password.isEmpty() -> R.string.label_password_cannot_be_empty
                else -> 0
            }
            if (error != 0) {
                activity.showToast(activity.getString(error))
                return Unit
            }
            activity.myApplication.auth.signInWithEmailAndPassword(email, password)
                .addOnCompleteListener(activity) { task ->
                    val user = if (task.isSuccessful) task.result?.user else null
                    if (user != null) {
                        activity.requestToken(user)
                    } else {
                        activity.showToast(activity.getString(R.string.label_incorrect_email_or_password))
                    }
                }
            return Unit
        }

        @JvmStatic
        fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat =
            SplashActivity.applyWindowInsets(view, windowInsets)


        /** Asks the backend for the session token of [user] and stores it; the screen then closes. */
        @JvmStatic
        fun storeSession(activity: BaseActivity, user: FirebaseUser, idToken: String, onDone: () -> Unit) {
            // An error or a null data payload only shows a toast and leaves the screen open.
            // onDone runs only on success.
            activity.myApplication.apiService.generateToken(
                activity,
                object : RestCallback<GenerateTokenResponse>() {
                    override fun onError(error: String?) {
                        activity.showToast(error.orEmpty())
                    }

                    override fun onSuccess(model: GenerateTokenResponse) {
                        // A response with no token is stored as an empty string, and the logged-in
                        // flag is still set to true.
                        activity.preferences.setString(KEY_USER_AUTH_TOKEN, model.data?.token.orEmpty())
                        activity.preferences.setBoolean(KEY_IS_USER_LOGGED_IN, true)
                        onDone()
                    }

                    override fun onSuccessDataNull(message: String) {
                        activity.showToast(message)
                    }
                },
                idToken,
                user.email.orEmpty(),
                user.uid
            )
        }
    }

    /** Google accounts sign in through the account service with a Google credential. */
    private fun signInWithGoogle() {
        myApplication.auth.signInWithCredential(GoogleAuthProvider.getCredential(null, null))
            .addOnCompleteListener(this) { task ->
                val user = if (task.isSuccessful) task.result?.user else null
                if (user != null) {
                    requestToken(user)
                } else {
                    showToast(task.exception?.localizedMessage.orEmpty())
                }
            }
    }

    private fun requestToken(user: FirebaseUser) {
        // Passing true forces the token to be refreshed from the server instead of taken from the
        // cache. Only a non-null token continues to the backend exchange, and any failure shows
        // the exception message.
        user.getIdToken(true).addOnCompleteListener(this) { task ->
            val token = if (task.isSuccessful) task.result?.token else null
            if (token != null) {
                storeSession(this, user, token) { finish() }
            } else {
                showToast(task.exception?.localizedMessage.orEmpty())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, CompositeAdapter(22))

        // Each handler is debounced, and Google sign-in calls the private method directly.
        binding.btnLogin.clickWithDebounce { DelegatingSupplier(binding, this, 3).invoke() }
        binding.tvSignup.clickWithDebounce { LoginSupplier(this, 2).invoke() }
        binding.tvForgetPass.clickWithDebounce { LoginSupplier(this, 3).invoke() }
        binding.btnClose.clickWithDebounce { LoginSupplier(this, 4).invoke() }
        binding.llLoginWithGoogle.clickWithDebounce { signInWithGoogle() }
    }
}
