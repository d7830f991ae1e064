package com.taldetec.api

import android.os.Handler
import android.os.Looper
import com.taldetec.BASE_URL
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter
import retrofit2.Retrofit
import up.asdf.qwer.RetrofitHostnameVerifier

/**
 * One Retrofit for the backend at BASE_URL. Bodies are ciphertext: a String body is sent as it
 * is (text), and responses are read as raw ResponseBody by ApiService.
 */
object RetrofitClient {

    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .hostnameVerifier(RetrofitHostnameVerifier())
            .build()
    }

    /**
     * Built on each read, so the base URL in force is used: BASE_URL, or the system property
     * "api.base.url" where a run points the app at another server (the tests' and the start
     * command's server in stubs/backend). Answers are handed on on the main thread, as Retrofit
     * does on Android.
     */
    val service: Retrofit
        get() = Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url") ?: BASE_URL)
            .client(okHttpClient)
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addConverterFactory(RawStringConverterFactory)
            .build()

    /** Accepts the host when the platform's default verifier does. */
    @JvmStatic
    fun verifyHostname(hostname: String, session: SSLSession): Boolean =
        HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)

    /** Sends String request bodies raw, as text. */
    private object RawStringConverterFactory : Converter.Factory() {
        private val TEXT = "text/plain; charset=UTF-8".toMediaType()

        override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<*, RequestBody>? {
            if (type != String::class.java) return null
            return Converter<String, RequestBody> { value -> value.toRequestBody(TEXT) }
        }
    }
}
