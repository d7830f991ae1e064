/*
 * Wraps the app's REST endpoints behind one Retrofit interface. Each public request method checks
 * connectivity, adds the stored auth token as the Authorization header and enqueues the call with
 * one of two callback classes. Those callbacks read the raw body or error body, decrypt it with an
 * AES key sliced from preferences or resources, and route on the envelope's JSON "code" to the
 * RestCallback delegate. A 401 code opens a session-expired dialog that signs the user out and
 * returns to LoginActivity. `context` must be assigned before calling anything, because
 * preferences, the key and the network check all read it.
 */
package com.taldetec.api

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taldetec.KEY_IS_USER_LOGGED_IN
import com.taldetec.KEY_USER_AUTH_TOKEN
import com.taldetec.activity.LoginActivity
import com.taldetec.api.NetworkConnectivity.isNetworkAvailable
import com.taldetec.application.TaldeTec
import com.taldetec.model.ARFavoriteModel
import com.taldetec.model.ARImagesModel
import com.taldetec.model.ARSingleListModel
import com.taldetec.model.GenerateTokenResponse
import com.taldetec.model.LoginRequest
import com.taldetec.model.MusicModel
import com.taldetec.utilities.CryptoAES
import com.taldetec.utilities.Preferences
import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import up.asdf.qwer.MiscHelpers
import retrofit2.http.Body

class ApiService {
    companion object {
        @JvmStatic
        fun getServicePreferences(apiService: ApiService): Preferences = apiService.preferences

        /**
         * Runs the same sign-out steps as the positive button in showUnauthorizedDialog, with the
         * instance passed in explicitly: Firebase-style auth sign-out, login flag and token
         * cleared, LoginActivity started, the current activity finished, then the dialog
         * dismissed.
         */
        @JvmStatic
        fun onUnauthorizedOkClick(apiService: ApiService, activity: Activity, dialog: DialogInterface, which: Int) {
            with(apiService.context.applicationContext as TaldeTec) {
                auth.signOut()
                apiService.preferences.setBoolean(KEY_IS_USER_LOGGED_IN, false)
                apiService.preferences.setString(KEY_USER_AUTH_TOKEN, "")
                activity.startActivity(Intent(apiService.context, LoginActivity::class.java))
                activity.finish()
            }
            dialog.dismiss()
        }
    }

    /**
     * Set by the owner right after construction; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * Resolved on first use. It fails with ClassCastException if the application class is not
     * TaldeTec.
     */
    private val preferences: Preferences by lazy {
        (context.applicationContext as TaldeTec).preferences
    }

    /**
     * Built at construction from the shared RetrofitClient, so creating an ApiService does not
     * need `context`.
     */
    private val service: IRequestService =
        RetrofitClient.service.create(IRequestService::class.java)

    /**
     * Every method returns a raw ResponseBody so the callbacks can decrypt it before Gson parsing,
     * and the path is encoded=true so slashes in values such as "ar/arImages/5" are kept rather
     * than escaped.
     */
    interface IRequestService {
        @GET("{endpoint}")
        fun getRequest(
            @Header("crypto") crypto: String = "true",
            @Header("Authorization") token: String = "",
            @Path(value = "endpoint", encoded = true) path: String
        ):
                Call<ResponseBody>

        // Adds filter, page and limit as query parameters to the same header and path scheme as
        // getRequest.
        @GET("{endpoint}")
        fun getRequestWithQuery(
            @Header("crypto") crypto: String = "true",
            @Header("Authorization") token: String = "",
            @Path(value = "endpoint", encoded = true) endpoint: String,
            @Query("filter") filter: String,
            @Query("page") page: Int,
            @Query("limit") limit: Int
        ):
                Call<ResponseBody>

        @POST("{endpoint}")
        fun postRequest(
            @Header("crypto") crypto: String = "true",
            @Header("Authorization") token: String = "",
            @Path(value = "endpoint", encoded = true) path: String,
        ):
                Call<ResponseBody>

        // Sends a plain string body, here the encrypted JSON from encryptRequest, under a fixed
        // text/html content type.
        @Headers("Content-Type: text/html")
        @POST("{endpoint}")
        fun postRequestWithBody(
            @Header("crypto") crypto: String = "true",
            @Header("Authorization") token: String = "",
            @Path(value = "endpoint", encoded = true) path: String,
            @Body body: String
        ):
                Call<ResponseBody>
    }

    /**
     * Paths are relative to the Retrofit base URL; those ending in "/" get an id appended
     * directly, e.g. getCategories + 7 gives "ar/categoryWiseImages/7".
     */
    private val getMusic = "music"
    private val getARImages = "ar/arImages"
    private val getCategories = "ar/categoryWiseImages/"
    private val addRemoveFavorite = "ar/arFavImages/"
    private val arFavoriteList = "ar/FavrioteByUser"
    private val generateToken = "auth/generatetoken"

    // 32-character slice of the stored key (or the bundled one), starting at the configured index
    private val privateKey: String
        get() {
            // A stored "start_index" preference takes priority over the bundled resource integer.
            val startIndex: Int

            if (preferences.isExist("start_index")) {
                startIndex = preferences.getInt("start_index")
            } else {
                startIndex = context.resources.getInteger(R.integer.starting_index)
            }

            // The slice is end-exclusive, so startIndex 10 takes characters 10 through 41, exactly
            // 32; the source string must hold at least startIndex + 32 characters or substring
            // throws.
            val endIndex = startIndex + 32
            // A null or empty stored key falls back to the bundled p_key resource string with the
            // same index range.
            val pKey: String? = preferences.getString("p_key")
            if (pKey != null) {
                if (pKey.isNotEmpty()) {
                    val pKeyVal: String = pKey.substring(startIndex, endIndex)
                    return pKeyVal
                }
            }
            val pKeyVal: String =
                context.getString(R.string.p_key).substring(startIndex, endIndex)
            return pKeyVal
        }

    /**
     * A member extension, so it can only be called inside ApiService scope; the default key is
     * recomputed on every call, so a changed "start_index" or "p_key" takes effect on the next
     * request.
     */
    fun String.decryptResponse(pKey: String = privateKey): String {
        val decryptedJson = CryptoAES.decrypt(pKey, this)
        MiscHelpers.logMessage("decryptResponse ------> ", decryptedJson, "AES")
        return decryptedJson
    }

    /**
     * Serializes the receiver with Gson, encrypts that JSON and returns the ciphertext; the
     * decrypted round-trip copy is only logged and not returned.
     */
    fun <T> T.encryptRequest(pKey: String = privateKey): String {
        val encryptR = Gson().toJson(this)
        MiscHelpers.logMessage("encryptRequestOriginal: ", encryptR, "AES")
        val encRequest: String = CryptoAES.encrypt(pKey, encryptR!!)
        MiscHelpers.logMessage("encryptRequest: ", encRequest, "AES")
        val decRequest: String = encRequest.decryptResponse()
        MiscHelpers.logMessage("descryptRequest -----> ", decRequest, "AES")
        return encRequest
    }

    /**
     * Parses the decrypted envelope into T using a runtime Type, since T is erased;
     * CommonContainerCallback runs the same steps, and the fetch methods use this class for GETs.
     */
    inner class CommonContainerListCallback<T>(
        private val delegate: RestCallback<T>,
        private val type: Type,
        private val activity: Activity
    ) :
        Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            val lifecycleOwner = delegate.lifecycleOwner

            // Delivery happens only with no lifecycle owner or an owner at least RESUMED; a
            // response arriving while paused or destroyed is dropped with no delegate call at all.
            if (lifecycleOwner == null || lifecycleOwner.lifecycle.currentState.isAtLeast(
                    Lifecycle.State.RESUMED
                )
            ) {
                // Non-2xx HTTP statuses leave body() null but still carry an encrypted envelope in
                // errorBody, so both are read; string() consumes the stream and can only be called
                // once.
                var stringData: String? = null
                if (response.body() != null) {
                    try {
                        stringData = response.body()?.string()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        stringData = response.errorBody()?.string()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                // If reading failed with an IOException, the method returns without notifying the
                // delegate.
                if (stringData == null) {
                    return
                }
                // Decryption errors, malformed JSON and a missing "code" or "message" key all land
                // in the catch and reach onError with the exception text.
                try {
                    stringData = stringData.decryptResponse()
                    // Routing uses the envelope's "code", not the HTTP status, so an HTTP 400
                    // whose envelope says 200 still counts as success.
                    val code = JSONObject(stringData).getInt("code")
                    val message = JSONObject(stringData).getString("message")
                    when (code) {
                        HttpURLConnection.HTTP_OK -> {
                            // A missing "data" key and a JSON null both go to onSuccessDataNull,
                            // because JSONObject.NULL.equals(null) is true; e.g.
                            // {"code":200,"message":"ok","data":null} calls
                            // onSuccessDataNull("ok").
                            if (JSONObject(stringData).has("data")) {
                                if (!JSONObject(stringData).get("data")
                                        .equals(null)
                                ) {
                                    // Gson maps the whole envelope, not just the "data" field,
                                    // onto T.
                                    val data = Gson().fromJson<T>(stringData, type)
                                    delegate.onSuccess(data)
                                } else {
                                    delegate.onSuccessDataNull(message)
                                }
                            } else {
                                delegate.onSuccessDataNull(message)
                            }
                        }
                        HttpURLConnection.HTTP_BAD_REQUEST -> {
                            delegate.onError(message)
                        }
                        // For 401 the delegate is never called; the dialog takes over navigation
                        // instead.
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            showUnauthorizedDialog(activity)
                        }
                        else -> delegate.onError(message)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    delegate.onError(e.localizedMessage)
                }
            }
        }

        /**
         * Transport failures such as timeouts or unreachable hosts land here; t.message can be
         * null, and onError receives it unchanged.
         */
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            delegate.onError(t.message)
        }
    }

    /**
     * Used by the POST methods; apart from reading the body through a local variable it handles
     * responses the same way as CommonContainerListCallback.
     */
    inner class CommonContainerCallback<T>(
        private val delegate: RestCallback<T>,
        private val type: Type,
        private val activity: Activity
    ) :
        Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            val lifecycleOwner = delegate.lifecycleOwner

            if (lifecycleOwner == null || lifecycleOwner.lifecycle.currentState.isAtLeast(
                    Lifecycle.State.RESUMED
                )
            ) {
                var stringData: String? = null
                // Calls body() once and keeps the result, so the same ResponseBody is both checked
                // for null and read.
                val resString = response.body()
                if (resString != null) {
                    try {
                        stringData = resString.string()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        stringData = response.errorBody()?.string()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                if (stringData == null) {
                    return
                }
                try {
                    stringData = stringData.decryptResponse()

                    val code = JSONObject(stringData).getInt("code")
                    val message = JSONObject(stringData).getString("message")
                    when (code) {
                        HttpURLConnection.HTTP_OK -> {
                            if (JSONObject(stringData).has("data")) {
                                if (!JSONObject(stringData).get(
                                        "data"
                                    ).equals(null)
                                ) {
                                    val data = Gson().fromJson<T>(stringData, type)
                                    delegate.onSuccess(data)
                                } else {
                                    delegate.onSuccessDataNull(message)
                                }
                            } else {
                                delegate.onSuccessDataNull(message)
                            }
                        }
                        HttpURLConnection.HTTP_BAD_REQUEST -> {
                            delegate.onError(message)
                        }
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            showUnauthorizedDialog(activity)
                        }
                        else -> delegate.onError(message)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    delegate.onError(e.localizedMessage)
                }
            }
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            delegate.onError(t.message)
        }
    }

    /**
     * Sets the pattern every fetch method follows: with no connectivity, onError("No Internet") is
     * called synchronously and no request is made.
     */
    fun getMusic(
        activity: Activity,
        delegate: RestCallback<MusicModel>
    ) {
        if (isNetworkAvailable(context)) {
            val call: Call<ResponseBody> = service.getRequest(
                token = preferences.getString(KEY_USER_AUTH_TOKEN) ?: "",
                path = getMusic
            )
            // The anonymous TypeToken subclass keeps the full generic type for Gson, which the
            // erased T in the callback cannot supply.
            val type = object : TypeToken<MusicModel>() {}.type
            call.enqueue(CommonContainerListCallback(delegate, type, activity))
        } else {
            delegate.onError("No Internet")
        }
    }

    fun getARImages(
        activity: Activity,
        delegate: RestCallback<ARImagesModel>
    ) {
        if (isNetworkAvailable(context)) {
            val call: Call<ResponseBody> = service.getRequest(
                token = preferences.getString(KEY_USER_AUTH_TOKEN) ?: "",
                path = getARImages
            )
            val type = object : TypeToken<ARImagesModel>() {}.type
            call.enqueue(CommonContainerListCallback(delegate, type, activity))
        } else {
            delegate.onError("No Internet")
        }
    }

    /**
     * Requests "ar/arImages/" followed by the raw imageId, so the id must already be path-safe
     * because encoding is disabled.
     */
    fun getARImagesSingle(
        activity: Activity,
        delegate: RestCallback<ARSingleListModel>,
        imageId: String
    ) {
        if (isNetworkAvailable(context)) {
            val call: Call<ResponseBody> = service.getRequest(
                token = preferences.getString(KEY_USER_AUTH_TOKEN) ?: "",
                path = getARImages + "/" + imageId
            )
            val type = object : TypeToken<ARSingleListModel>() {}.type
            call.enqueue(CommonContainerListCallback(delegate, type, activity))
        } else {
            delegate.onError("No Internet")
        }
    }

    /**
     * The default empty filter is still sent, so the query carries "filter=" along with page and
     * limit.
     */
    fun getCategoryWiseImages(
        activity: Activity,
        delegate: RestCallback<ARImagesModel>,
        categoryId: Int,
        page: Int,
        limit: Int,
        filter: String = ""
    ) {
        if (isNetworkAvailable(context)) {
            val call: Call<ResponseBody> = service.getRequestWithQuery(
                token = preferences.getString(KEY_USER_AUTH_TOKEN) ?: "",
                endpoint = getCategories + categoryId,
                filter = filter,
                page = page,
                limit = limit
            )
            val type = object : TypeToken<ARImagesModel>() {}.type
            call.enqueue(CommonContainerListCallback(delegate, type, activity))
        } else {
            delegate.onError("No Internet")
        }
    }

    /**
     * POSTs with no body to "ar/arFavImages/<imageId>"; whether the image is added or removed is
     * left to the server, and the result arrives as ARFavoriteModel.
     */
    fun addRemoveFavorites(
        activity: Activity,
        delegate: RestCallback<ARFavoriteModel>,
        imageId: Int,
    ) {
        if (isNetworkAvailable(context)) {
            val call: Call<ResponseBody> = service.postRequest(
                token = preferences.getString(KEY_USER_AUTH_TOKEN) ?: "",
                path = addRemoveFavorite + imageId
            )
            val type = object : TypeToken<ARFavoriteModel>() {}.type
            call.enqueue(CommonContainerCallback(delegate, type, activity))
        } else {
            delegate.onError("No Internet")
        }
    }

    /**
     * Fetches the current user's favourites; the token header is what identifies the user, since
     * the path carries no id.
     */
    fun getARFavList(
        activity: Activity,
        delegate: RestCallback<ARImagesModel>,
    ) {
        if (isNetworkAvailable(context)) {
            val call: Call<ResponseBody> = service.getRequest(
                token = preferences.getString(KEY_USER_AUTH_TOKEN) ?: "",
                path = arFavoriteList
            )
            val type = object : TypeToken<ARImagesModel>() {}.type
            call.enqueue(CommonContainerListCallback(delegate, type, activity))
        } else {
            delegate.onError("No Internet")
        }
    }

    /**
     * Builds a LoginRequest from the supplied credentials and sends it encrypted; the stored token
     * header goes along too and is an empty string when none is saved yet.
     */
    fun generateToken(
        activity: Activity, delegate: RestCallback<GenerateTokenResponse>,
        token: String,
        email: String,
        uid: String,
    ) {
        if (isNetworkAvailable(context)) {
            val tokenRequest = LoginRequest(
                auth_email = email,
                auth_token = token,
                auth_udid = uid
            )

            val requestBody: String = tokenRequest.encryptRequest()
            val call: Call<ResponseBody> = service.postRequestWithBody(
                path = generateToken,
                token = preferences.getString(KEY_USER_AUTH_TOKEN) ?: "",
                body = requestBody
            )
            val type = object : TypeToken<GenerateTokenResponse>() {}.type
            call.enqueue(CommonContainerCallback(delegate, type, activity))
        } else {
            delegate.onError("No Internet")
        }
    }

    /**
     * The dialog cannot be cancelled, so its OK button is the only way out; it uses the activity
     * that issued the request both to show the dialog and to finish.
     */
    private fun showUnauthorizedDialog(activity: Activity) {
        val dialogBuilder = AlertDialog.Builder(activity).setTitle(
            activity.getString(R.string.session_expired_title)
        ).setMessage(
            activity.getString(R.string.session_expired_message)
        ).setCancelable(false).setPositiveButton(
            activity.getString(R.string.okay)
        ) { dialog, which ->
            with(context.applicationContext as TaldeTec) {
                // Signing out and clearing KEY_IS_USER_LOGGED_IN and KEY_USER_AUTH_TOKEN before
                // starting LoginActivity means later requests send an empty token.
                auth.signOut()
                this@ApiService.preferences.setBoolean(KEY_IS_USER_LOGGED_IN, false)
                this@ApiService.preferences.setString(KEY_USER_AUTH_TOKEN, "")
                activity.startActivity(Intent(context, LoginActivity::class.java))
                activity.finish()
            }
            dialog.dismiss()
        }

        // Created and shown right away on the activity from the callback, which has already passed
        // the RESUMED check above when a lifecycle owner is set.
        val optionDialog = dialogBuilder.create()
        optionDialog.show()
    }
}
