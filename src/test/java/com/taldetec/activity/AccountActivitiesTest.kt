/*
 * Runs the login, sign-up, password-reset and profile screens against Firebase Auth and the API
 * server of ApiServerRule. Helpers create signed-out accounts, fill a screen's fields and press
 * its button. The tests then read the latest toast, the stored preferences or the next started
 * activity. Screens that finish only after the server replies are waited on with server.await; the
 * rest settle after an idle of the main looper. Each test uses its own email address, so accounts
 * made by one test do not collide with another's.
 */
package com.taldetec.activity

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogProfileDetailsBinding
import com.taldetec.KEY_IS_USER_LOGGED_IN
import com.taldetec.KEY_USER_AUTH_TOKEN
import com.taldetec.api.ApiServerRule
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountActivitiesTest {
    /**
     * As a Rule it wraps each test; the tests use it to wait for server replies and to get a token
     * for an address.
     */
    @get:Rule
    val server = ApiServerRule()

    private val app = RuntimeEnvironment.getApplication()
    private val auth = FirebaseAuth.getInstance()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Activity> start(type: Class<T>): T =
        Robolectric.buildActivity(type, Intent(app, type)).setup().get()

    /** An account of the sign-in service, signed out again; each test has its own address. */
    private fun account(email: String, password: String = "secret123"): String {
        // The account exists, but nobody is signed in afterwards, so each screen starts from a
        // signed-out state.
        auth.createUserWithEmailAndPassword(email, password)
        auth.signOut()
        return email
    }

    private fun click(view: View) {
        // Moving Robolectric's clock a second forward before each click means two clicks never
        // share an instant, so a click is not taken for a repeat of the one before.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        idle()
    }

    private fun login(email: String, password: String) = start(LoginActivity::class.java).apply {
        binding.edEmail.setText(email)
        binding.edCreatePass.setText(password)
        click(binding.btnLogin)
    }

    @Test
    fun login_storesServerToken_andCloses() {
        val activity = login(account("login@example.com"), "secret123")
        // Login finishes only after the server answers, so the wait must come before the stored
        // flag and token are read.
        server.await { activity.isFinishing }
        assertTrue(activity.preferences.getBoolean(KEY_IS_USER_LOGGED_IN))
        assertTrue(activity.preferences.getString(KEY_USER_AUTH_TOKEN)!!.isNotEmpty())
    }

    @Test
    fun login_refusesEmptyEmail_wrongPassword_google_andOffline() {
        val email = account("wrong@example.com")
        // This screen is kept because its Google row is clicked later in the same test.
        val empty = login("", "secret123")
        assertEquals(app.getString(R.string.label_email_address_cannot_be_empty), ShadowToast.getTextOfLatestToast())

        login(email, "not-the-password")
        assertEquals(app.getString(R.string.label_incorrect_email_or_password), ShadowToast.getTextOfLatestToast())

        // Each check reads only the latest toast, so these steps must run in this order.
        click(empty.binding.llLoginWithGoogle)
        assertEquals("Google sign-in is not available.", ShadowToast.getTextOfLatestToast())

        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, null)
        // Clearing both the capabilities and the active network info makes the device offline by
        // either API. Login then stops with a toast: the screen does not finish and no logged-in
        // flag is stored.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val offline = login(email, "secret123")
        assertEquals("No Internet", ShadowToast.getTextOfLatestToast())
        assertFalse(offline.isFinishing)
        assertFalse(offline.preferences.getBoolean(KEY_IS_USER_LOGGED_IN))
    }

    @Test
    fun login_linksLeadToSignUpAndPasswordReset() {
        val activity = start(LoginActivity::class.java)
        click(activity.binding.tvForgetPass)
        assertEquals(ForgotPasswordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        click(activity.binding.tvSignup)
        assertEquals(SignUpActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    private fun signUp(email: String, confirm: String = "secret123") = start(SignUpActivity::class.java).apply {
        binding.edFirstName.setText("Ann")
        binding.edLastName.setText("Lee")
        binding.edEmail.setText(email)
        binding.edCreatePass.setText("secret123")
        binding.edConfirmPass.setText(confirm)
        click(binding.btnSignup)
    }

    @Test
    fun signUp_createsNamedAccount_andStoresToken() {
        val activity = signUp("new@example.com")
        // The display name is built from first and last name joined by a space, and the server
        // token is stored once the screen finishes.
        server.await { activity.isFinishing }
        assertEquals("Ann Lee", auth.currentUser!!.displayName)
        assertTrue(activity.preferences.getString(KEY_USER_AUTH_TOKEN)!!.isNotEmpty())
        assertTrue(activity.preferences.getBoolean(KEY_IS_USER_LOGGED_IN))
    }

    @Test
    fun signUp_refusesMismatchedPasswords_andTakenAddress() {
        // The confirm field differs by one character, and that is enough for sign-up to be
        // refused.
        signUp("mismatch@example.com", confirm = "secret124")
        assertEquals(app.getString(R.string.label_passwords_do_not_match), ShadowToast.getTextOfLatestToast())

        // The address is registered first, so sign-up gets the sign-in service's own error text as
        // a toast and the screen stays open.
        val taken = signUp(account("taken@example.com"))
        assertEquals("The email address is already in use by another account.", ShadowToast.getTextOfLatestToast())
        assertFalse(taken.isFinishing)
    }

    @Test
    fun forgotPassword_sendsResetForKnownAddress_only() {
        val email = account("reset@example.com")
        val activity = start(ForgotPasswordActivity::class.java)
        activity.binding.edEmail.setText(email)
        // For a known address the header text turns into the check-your-email message; an unknown
        // address gets the service's no-account error as a toast instead.
        click(activity.binding.btnContinue)
        assertEquals(app.getString(R.string.label_check_your_email_to_reset_your_password),
            activity.binding.tvWelcomeBack.text.toString())

        activity.binding.edEmail.setText("nobody@example.com")
        click(activity.binding.btnContinue)
        assertEquals("There is no account for this email address.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun profile_editsName_thenSignsOut() {
        auth.createUserWithEmailAndPassword("profile@example.com", "secret123")
        auth.currentUser!!.updateProfile(UserProfileChangeRequest.Builder().setDisplayName("Ann Lee").build())
        val activity = start(DialogHostActivity::class.java)
        activity.preferences.setBoolean(KEY_IS_USER_LOGGED_IN, true)
        // The profile dialog is opened as a logged-in user would see it, so both the flag and a
        // server token for this address are stored before it opens.
        activity.preferences.setString(KEY_USER_AUTH_TOKEN, server.token("profile@example.com"))
        activity.showProfileDialog()
        idle()
        // The dialog's content view is reached through the parent of its llTop child, then bound
        // so its fields can be read by name.
        val profile = DialogProfileDetailsBinding.bind(
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.llTop)!!.parent as View)
        assertEquals("Ann Lee", profile.tvName.text.toString())
        assertEquals("profile@example.com", profile.tvEmail.text.toString())

        click(profile.ivEdit)
        profile.edName.setText("Ann Smith")
        // Save must update both the signed-in user's display name and the name shown in the
        // dialog.
        click(profile.tvSave)
        assertEquals("Ann Smith", auth.currentUser!!.displayName)
        assertEquals("Ann Smith", profile.tvName.text.toString())

        click(profile.tvSignOut)
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.label_are_you_sure_you_want_to_sign_out),
            confirm.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        // Confirming sign-out must clear all three: the current user, the logged-in flag and the
        // stored token, which then reads back as an empty string.
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE))
        assertNull(auth.currentUser)
        assertFalse(activity.preferences.getBoolean(KEY_IS_USER_LOGGED_IN))
        assertEquals("", activity.preferences.getString(KEY_USER_AUTH_TOKEN))
    }
}
