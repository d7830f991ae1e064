package com.taldetec.api

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import backend.ApiServer
import java.io.File
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * `@get:Rule val server = ApiServerRule()`: the backend stand-in (stubs/backend) runs on a loopback
 * port for the test, over the data files of [dataDir]; RetrofitClient is pointed at it, and the
 * device is online.
 */
class ApiServerRule(private val dataDir: File = File("stubs/backend/data")) : ExternalResource() {
    lateinit var server: ApiServer
    private var previousUrl: String? = null

    override fun before() {
        server = ApiServer.start(dataDir)
        previousUrl = System.getProperty(ApiServer.BASE_URL_PROPERTY)
        System.setProperty(ApiServer.BASE_URL_PROPERTY, server.baseUrl())
        // Robolectric's default network lacks the internet capability that NetworkConnectivity asks for.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    override fun after() {
        server.stop()
        previousUrl?.let { System.setProperty(ApiServer.BASE_URL_PROPERTY, it) }
            ?: System.clearProperty(ApiServer.BASE_URL_PROPERTY)
    }

    /** A session token of the server for this user, as auth/generatetoken would give it. */
    fun token(email: String = "user@example.com", uid: String = "uid-$email"): String = server.tokenFor(email, uid)

    /** Runs the main looper until [done] holds (the answers arrive on it), for at most 20 seconds. */
    fun await(done: () -> Boolean) {
        // Counted in sleeps: Robolectric's clock stands still while the looper is paused.
        var waits = 0
        while (!done()) {
            check(waits++ < 2000) { "No answer from the server in 20 s" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
