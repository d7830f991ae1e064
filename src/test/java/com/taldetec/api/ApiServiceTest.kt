/*
 * Runs ApiService against the local backend that ApiServerRule serves on a loopback port and marks
 * as online. Most calls go through call(), which passes in a Result that records the callback,
 * then spins the main looper until that callback fires. The tests cover: a generated token and
 * favourites kept per user; category filtering and paging, one lesson's step images and the music
 * list; an unknown or missing token ending in the session-expired dialog and login; and every call
 * answering "No Internet" when the device is offline. The token sits in the activity's
 * preferences, so storing a different one switches the user for the calls that follow.
 */
package com.taldetec.api

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.taldetec.KEY_IS_USER_LOGGED_IN
import com.taldetec.KEY_USER_AUTH_TOKEN
import com.taldetec.activity.DialogHostActivity
import com.taldetec.activity.LoginActivity
import com.taldetec.model.ARFavoriteModel
import com.taldetec.model.ARImagesModel
import com.taldetec.model.ARSingleListModel
import com.taldetec.model.GenerateTokenResponse
import com.taldetec.model.MusicModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {
    @get:Rule
    val server = ApiServerRule()

    private val activity = Robolectric.buildActivity(DialogHostActivity::class.java).setup().get()
    /**
     * A getter, so each use reads the application's apiService as it is at that moment.
     */
    private val api get() = activity.myApplication.apiService

    /** Collects what ApiService hands the callback: the model, "null data" or the error. */
    private class Result<T> : RestCallback<T>() {
        var model: T? = null
        var error: String? = null
        var done = false
        override fun onError(error: String?) { this.error = error; done = true }
        override fun onSuccess(model: T) { this.model = model; done = true }
        /**
         * Ends the wait but leaves model null, so a caller's model!! throws in that case.
         */
        override fun onSuccessDataNull(message: String) { done = true }
    }

    /**
     * Waits through server.await, which fails with its own message after about 2000
     * ten-millisecond sleeps when no callback arrives.
     */
    private fun <T> call(request: (RestCallback<T>) -> Unit): Result<T> =
        Result<T>().also { result -> request(result); server.await { result.done } }

    @Test
    fun token_thenFavouritesKeptPerUser() {
        val token = call<GenerateTokenResponse> { api.generateToken(activity, it, "id-token", "ann@example.com", "uid-ann") }
        assertEquals("ann@example.com", token.model!!.data!!.user!!.email)
        // Stores the returned token, so every later call here goes out as this user.
        activity.preferences.setString(KEY_USER_AUTH_TOKEN, token.model!!.data!!.token)

        val added = call<ARFavoriteModel> { api.addRemoveFavorites(activity, it, 101) }
        // Image 101 starts out not a favourite, so this first toggle adds it.
        assertTrue(added.model!!.data.is_favourite)
        val favourites = call<ARImagesModel> { api.getARFavList(activity, it) }.model!!
        assertEquals(listOf(101), favourites.data.flatMap { it.images }.map { it.imageId })
        assertTrue(favourites.data[0].images[0].isFav)

        // A token for a second user: their empty list shows the favourite was kept per user.
        activity.preferences.setString(KEY_USER_AUTH_TOKEN, server.token("bob@example.com"))
        assertTrue(call<ARImagesModel> { api.getARFavList(activity, it) }.model!!.data.isEmpty())
    }

    @Test
    fun categoryWiseImages_filterAndPages_oneLesson_music() {
        // Arguments appear to be category, page and page size: page 1 of 20 with the "pro" filter
        // keeps only image 103.
        val pro = call<ARImagesModel> { api.getCategoryWiseImages(activity, it, 1, 1, 20, "pro") }.model!!
        assertEquals(listOf(103), pro.data[0].images.map { it.imageId })
        // With two to a page, page 2 holds only 103 and page 3 is empty.
        val secondOfTwo = call<ARImagesModel> { api.getCategoryWiseImages(activity, it, 1, 2, 2) }.model!!
        assertEquals(listOf(103), secondOfTwo.data[0].images.map { it.imageId })
        assertTrue(call<ARImagesModel> { api.getCategoryWiseImages(activity, it, 1, 3, 2) }.model!!.data.isEmpty())

        val lesson = call<ARSingleListModel> { api.getARImagesSingle(activity, it, "301") }.model!!
        // Only the last path segment is compared, so the host part of each step URL does not
        // matter.
        assertEquals(listOf("house_1.png", "house_2.png"), lesson.data.setpsImages.map { it.substringAfterLast('/') })

        val music = call<MusicModel> { api.getMusic(activity, it) }.model!!
        assertEquals(listOf("Calm", "Happy"), music.data.map { it.fileName })
    }

    @Test
    fun unknownOrMissingToken_sessionExpiredDialog_leadsToLogin() {
        activity.preferences.setBoolean(KEY_IS_USER_LOGGED_IN, true)
        // Marks the user as logged in but gives a token the server does not know.
        activity.preferences.setString(KEY_USER_AUTH_TOKEN, "stale")
        api.getARImages(activity, Result())
        // Waits for the dialog rather than the callback, because this call is not expected to
        // reach the Result.
        server.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.session_expired_title),
            dialog.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())

        // The positive button clears the login flag and the token, starts LoginActivity and
        // finishes this activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.preferences.getBoolean(KEY_IS_USER_LOGGED_IN))
        assertEquals("", activity.preferences.getString(KEY_USER_AUTH_TOKEN))
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)

        activity.preferences.setString(KEY_USER_AUTH_TOKEN, "")
        val anonymous = Result<ARFavoriteModel>()
        api.addRemoveFavorites(activity, anonymous, 101)
        // With an empty token, the call ends in a new dialog (one other than the first) and not in
        // the callback.
        server.await { ShadowDialog.getLatestDialog() !== dialog }
        assertFalse(anonymous.done)
    }

    @Test
    fun offline_everyCallAnswersNoInternet() {
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // Clears both the old network info and the capabilities, so the device counts as offline
        // whichever check is made.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, null)
        val errors = listOf(
            Result<ARImagesModel>().also { api.getARImages(activity, it) },
            Result<ARImagesModel>().also { api.getCategoryWiseImages(activity, it, 1, 1, 20) },
            Result<MusicModel>().also { api.getMusic(activity, it) },
            Result<GenerateTokenResponse>().also { api.generateToken(activity, it, "t", "e@example.com", "u") },
        ).map { it.error }
        // Read straight after the calls, with no looper idle, so each "No Internet" must be
        // delivered synchronously.
        assertEquals(List(4) { "No Internet" }, errors)
    }
}
