/*
 * Lets a user ask for a password-reset mail. onCreate inflates the binding, pads it for system
 * insets and wires the continue and close buttons through small helper objects. The continue path
 * trims and checks the typed address, shows a toast for an empty or malformed one, and otherwise
 * asks myApplication.auth to send the mail. onEmailSentResult handles the finished Task: on
 * success it replaces the heading and toasts the same text, and on failure it toasts the error.
 */
package com.taldetec.activity

import com.google.android.gms.tasks.OnCompleteListener
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.tasks.Task
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityForgotPasswordBinding
import com.vk.module.util.clickWithDebounce
import up.asdf.qwer.CallbackRouter
import up.asdf.qwer.CompositeAdapter
import up.asdf.qwer.DelegatingSupplier
import up.asdf.qwer.ForgotPasswordFunction
import up.asdf.qwer.MiscHelpers

/** Password reset: the account service mails a reset link to the address entered. */
class ForgotPasswordActivity : BaseActivity() {
    val binding: ActivityForgotPasswordBinding by lazy(ForgotPasswordFunction(this, 0) as () -> ActivityForgotPasswordBinding)

    companion object {
        @JvmStatic
        fun inflateBinding(activity: ForgotPasswordActivity): Any =
            ActivityForgotPasswordBinding.inflate(activity.layoutInflater)

        @JvmStatic
        fun onCancelClick(activity: ForgotPasswordActivity): Any {
            activity.finish()
            return Unit
        }

        @JvmStatic
        fun onContinueClick(binding: ActivityForgotPasswordBinding, activity: ForgotPasswordActivity): Any {
            val email = binding.edEmail.text?.toString()?.trim().orEmpty()
            // 0 means no error, and Android resource ids are never 0, so it cannot clash with a
            // real string id.
            val error = when {
                email.isEmpty() -> R.string.label_email_address_cannot_be_empty
                !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> R.string.label_enter_a_valid_email_address
                else -> 0
            }
            if (error != 0) {
                activity.showToast(activity.getString(error))
                return Unit
            }
            // Passing the activity scopes the completion listener to it, so the listener is
            // removed when the activity stops.
            activity.myApplication.auth.sendPasswordResetEmail(email)
                .addOnCompleteListener(activity, CallbackRouter(activity, 7) as OnCompleteListener<Void>)
            return Unit
        }

        /** The reset mail went out: the screen says to check the mailbox. */
        @JvmStatic
        fun onEmailSentResult(activity: ForgotPasswordActivity, task: Task<*>) {
            if (task.isSuccessful) {
                activity.binding.tvWelcomeBack.text =
                    activity.getString(R.string.label_check_your_email_to_reset_your_password)
                activity.showToast(activity.getString(R.string.label_check_your_email_to_reset_your_password))
            } else {
                // Falls back to an empty string when the task has no exception or the exception
                // has no message.
                activity.showToast(task.exception?.localizedMessage.orEmpty())
            }
        }

        @JvmStatic
        fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat =
            SplashActivity.applyWindowInsets(view, windowInsets)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The first read of binding here runs its lazy initializer, so companion functions that
        // use activity.binding must run after this point.
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, CompositeAdapter(15))

        binding.btnContinue.clickWithDebounce { DelegatingSupplier(binding, this, 1).invoke() }
        binding.btnClose.clickWithDebounce { ForgotPasswordFunction(this, 1).invoke() }
    }
}
