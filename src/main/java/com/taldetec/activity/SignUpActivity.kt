package com.taldetec.activity

import com.google.android.gms.tasks.OnCompleteListener
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.UserProfileChangeRequest
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivitySignUpBinding
import com.vk.module.util.clickWithDebounce
import up.asdf.qwer.CompositeTaskCallback
import up.asdf.qwer.FetchContinuation
import up.asdf.qwer.MiscHelpers
import up.asdf.qwer.MultiFunctionAdapter
import up.asdf.qwer.SignUpValueSupplier

/**
 * Account creation: first and last name, e-mail, password and its confirmation are checked; the
 * account service creates the user, the display name is set, and the backend gives the session
 * token.
 */
class SignUpActivity : BaseActivity() {
    val binding: ActivitySignUpBinding by lazy(SignUpValueSupplier(this, 0) as () -> ActivitySignUpBinding)

    companion object {
        private const val MIN_PASSWORD_LENGTH = 8

        @JvmStatic
        fun supplyValue0(activity: SignUpActivity): Any = ActivitySignUpBinding.inflate(activity.layoutInflater)

        /** Sign up. */
        @JvmStatic
        fun supplyValue1(activity: SignUpActivity): Any {
            activity.signUp()
            return Unit
        }

        /** "Log in" link: the login screen instead of this one. */
        @JvmStatic
        fun supplyValue2(activity: SignUpActivity): Any {
            activity.openActivity(Intent(activity, LoginActivity::class.java), true)
            return Unit
        }

        /** Close. */
        @JvmStatic
        fun supplyValue3(activity: SignUpActivity): Any {
            activity.finish()
            return Unit
        }

        /** Sign up with Google: handled by the login screen's Google sign-in. */
        @JvmStatic
        fun supplyValue4(activity: SignUpActivity): Any {
            activity.openActivity(Intent(activity, LoginActivity::class.java), true)
            return Unit
        }

        /** The account exists: its display name is set, then the session is stored. */
        @JvmStatic
        fun onSignUpComplete(
            activity: SignUpActivity,
            firstName: String,
            lastName: String,
            email: String,
            password: String,
            task: Task<*>
        ) {
            val user = if (task.isSuccessful) (task.result as? AuthResult)?.user else null
            if (user == null) {
                activity.showToast(task.exception?.localizedMessage.orEmpty())
                return
            }
            val request = UserProfileChangeRequest.Builder().setDisplayName("$firstName $lastName".trim()).build()
            user.updateProfile(request).addOnCompleteListener(CompositeTaskCallback(user, 0) as OnCompleteListener<Void>)
            user.getIdToken(true).addOnCompleteListener(activity) { tokenTask ->
                val token = if (tokenTask.isSuccessful) tokenTask.result?.token else null
                if (token != null) {
                    LoginActivity.storeSession(activity, user, token) { activity.finish() }
                } else {
                    activity.showToast(tokenTask.exception?.localizedMessage.orEmpty())
                }
            }
        }

        @JvmStatic
        fun onUserNameUpdated(user: FirebaseUser, task: Task<*>) {
            if (!task.isSuccessful) {
                timber.log.Timber.w(task.exception, "Display name of %s not set", user.uid)
            }
        }

        @JvmStatic
        fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat =
            SplashActivity.applyWindowInsets(view, windowInsets)

    }

    private fun signUp() {
        val firstName = binding.edFirstName.text?.toString()?.trim().orEmpty()
        val lastName = binding.edLastName.text?.toString()?.trim().orEmpty()
        val email = binding.edEmail.text?.toString()?.trim().orEmpty()
        val password = binding.edCreatePass.text?.toString().orEmpty()
        val confirm = binding.edConfirmPass.text?.toString().orEmpty()
        val error = when {
            firstName.isEmpty() -> R.string.label_first_name_cannot_be_empty
            lastName.isEmpty() -> R.string.label_last_name_cannot_be_empty
            email.isEmpty() -> R.string.label_email_address_cannot_be_empty
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> R.string.label_enter_a_valid_email_address
            password.isEmpty() -> R.string.label_password_cannot_be_empty
            password.length < MIN_PASSWORD_LENGTH -> R.string.label_password_must_be_at_least_8_characters_long
            password != confirm -> R.string.label_passwords_do_not_match
            else -> 0
        }
        if (error != 0) {
            showToast(getString(error))
            return
        }
        myApplication.auth.createUserWithEmailAndPassword(email, password)
            .addOnCompleteListener(this, FetchContinuation(this, firstName, lastName, email, password) as OnCompleteListener<AuthResult>)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, MultiFunctionAdapter(5))

        binding.btnSignup.clickWithDebounce { SignUpValueSupplier(this, 1).invoke() }
        binding.tvLogin.clickWithDebounce { SignUpValueSupplier(this, 2).invoke() }
        binding.btnClose.clickWithDebounce { SignUpValueSupplier(this, 3).invoke() }
        binding.btnSignUpWithGoogle.clickWithDebounce { SignUpValueSupplier(this, 4).invoke() }
    }
}
