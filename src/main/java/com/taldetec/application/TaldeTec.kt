/*
 * Builds the app-wide services on first use and keeps one instance of each. Most of them sit
 * behind a lazy delegate whose initializer is a TaldeTecAction or ValueSupplier picked by a
 * number. Each ObjectBox Box is opened from the single boxStore. onCreate does only logging, theme
 * and Firebase setup right away, then posts DispatchTask to the main looper so the rest runs after
 * onCreate returns. The companion's init functions return what they build as Any.
 * handleTaskComplete copies chosen Remote Config values into preferences, where other code reads
 * them.
 */
package com.taldetec.application

import com.google.android.gms.tasks.OnCompleteListener
import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import coil.ImageLoader
import com.galberio.purshaselib.BillingManager
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.get
import com.google.gson.Gson
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.taldetec.KEY_OFFER_IMAGE_URL
import com.taldetec.KEY_OFFER_VALUE_IMAGE_URL
import com.taldetec.KEY_Selected_Language
import com.taldetec.adMob.AdMobUtils
import com.taldetec.api.ApiService
import com.taldetec.model.ARPastDrawingModel
import com.taldetec.model.CDPastDrawingModel
import com.taldetec.model.ColouringDeskMusicModel
import com.taldetec.model.DDPastDrawingModel
import com.taldetec.model.KDPastDrawingModel
import com.taldetec.model.MDPastDrawingModel
import com.taldetec.model.MyObjectBox
import com.taldetec.model.OfferSalesPagViewPropertiesModel
import com.taldetec.model.PDPastDrawingModel
import com.taldetec.model.PastDrawingModel
import com.taldetec.offer_sales_page_view_properties
import com.taldetec.utilities.Preferences
import io.objectbox.Box
import io.objectbox.BoxStore
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import timber.log.Timber
import up.asdf.qwer.DemoTaskListener
import up.asdf.qwer.DispatchTask
import up.asdf.qwer.TaldeTecAction
import up.asdf.qwer.ValueSupplier

/**
 * The application: it holds the services every screen reaches through it. Each one is built on
 * first use, so starting the app (and every Robolectric test) needs no network, no Firebase
 * project and no store.
 */
class TaldeTec : Application() {

    /**
     * A function-object lazy runs its initializer once, on first read, and is synchronized by
     * default, so two threads reading at once still get a single instance.
     */
    val preferences: Preferences by lazy(TaldeTecAction(this, 16) as () -> Preferences)
    val remoteConfig1: FirebaseRemoteConfig by lazy(TaldeTecAction(this, 9) as () -> FirebaseRemoteConfig)
    val auth: FirebaseAuth by lazy(TaldeTecAction(this, 13) as () -> FirebaseAuth)
    val apiService: ApiService by lazy(TaldeTecAction(this, 5) as () -> ApiService)
    val adMobUtils: AdMobUtils by lazy(TaldeTecAction(this, 0) as () -> AdMobUtils)
    val imageLoader: ImageLoader by lazy(TaldeTecAction(this, 6) as () -> ImageLoader)
    val billingManager: BillingManager by lazy(TaldeTecAction(this, 7) as () -> BillingManager)
    val simpleExoPlayer: ExoPlayer by lazy(TaldeTecAction(this, 15) as () -> ExoPlayer)
    val boxStore: BoxStore by lazy(TaldeTecAction(this, 4) as () -> BoxStore)
    /**
     * Unlike the entries above, this supplier is built without the application.
     */
    val appExecutor: ExecutorService by lazy(ValueSupplier(20) as () -> ExecutorService)

    /**
     * Each box reads boxStore, so the first access to any box opens the database.
     */
    val pastDrawingModelBox: Box<PastDrawingModel> by lazy { boxStore.boxFor(PastDrawingModel::class.java) }
    val arPastDrawingModelBox: Box<ARPastDrawingModel> by lazy { boxStore.boxFor(ARPastDrawingModel::class.java) }
    val cdPastDrawingModelBox: Box<CDPastDrawingModel> by lazy { boxStore.boxFor(CDPastDrawingModel::class.java) }
    val colouringDeskMusicModelBox: Box<ColouringDeskMusicModel> by lazy { boxStore.boxFor(ColouringDeskMusicModel::class.java) }
    val ddPastDrawingModelBox: Box<DDPastDrawingModel> by lazy { boxStore.boxFor(DDPastDrawingModel::class.java) }
    val kdPastDrawingModelBox: Box<KDPastDrawingModel> by lazy { boxStore.boxFor(KDPastDrawingModel::class.java) }
    val mdPastDrawingModelBox: Box<MDPastDrawingModel> by lazy { boxStore.boxFor(MDPastDrawingModel::class.java) }
    val pdPastDrawingModelBox: Box<PDPastDrawingModel> by lazy { boxStore.boxFor(PDPastDrawingModel::class.java) }

    /** Play product ids of the plans. */
    val yearly: String by lazy { getString(R.string.Yearly) }
    val lifeTime: String by lazy { getString(R.string.LifeTime) }
    val offerLifeTime: String by lazy { getString(R.string.OfferLifeTime) }

    /** True once the billing client has been created (on first use of [billingManager]). */
    var isBillingManagerInitialized: Boolean = false

    companion object {
        // Placeholders: no Firebase project is configured for this build.
        private const val FIREBASE_APPLICATION_ID = "1:000000000000:android:0000000000000000"
        private const val FIREBASE_API_KEY = "placeholder-api-key"
        private const val FIREBASE_PROJECT_ID = "placeholder-project"

        /**
         * A single worker thread runs submitted tasks one at a time, in the order they were
         * submitted.
         */
        @JvmStatic
        fun createAppExecutor(): Any = Executors.newSingleThreadExecutor()

        /**
         * Posted from onCreate: starts Remote Config and billing, so fetched values are stored and
         * the plans' product details asked for early.
         */
        @JvmStatic
        fun runPendingTask(app: TaldeTec) {
            // Reading the properties forces their lazy creation; the returned values are
            // discarded.
            app.remoteConfig1
            app.billingManager
        }

        @JvmStatic
        fun configureRemoteConfig(builder: FirebaseRemoteConfigSettings.Builder): Any {
            // With a 3600-second interval, fetches within an hour of the last one are answered
            // from the cache; Unit is returned for Any-typed callers.
            builder.setMinimumFetchIntervalInSeconds(3600)
            return Unit
        }

        /** Stores what the services read from Remote Config: the API key slice and offer images. */
        @JvmStatic
        fun handleTaskComplete(app: TaldeTec, task: Task<*>) {
            // A failed fetch stores nothing, so values saved by an earlier run stay in
            // preferences.
            if (!task.isSuccessful) return
            val config = app.remoteConfig1
            // p_key is saved only when it is non-empty, so an empty value never overwrites a
            // stored key.
            val pKey = config["p_key"].asString()
            if (pKey.isNotEmpty()) app.preferences.setString("p_key", pKey)
            // The value is trimmed before parsing: " 12 " stores 12, while "x" gives null and
            // nothing is stored.
            val startIndex = config["start_index"].asString().trim().toIntOrNull()
            if (startIndex != null) app.preferences.setInt("start_index", startIndex)
            // If the properties are missing or unreadable this gives null, and both offer image
            // keys keep their old values.
            app.getOfferSalesPageProperties()?.let {
                app.preferences.setString(KEY_OFFER_IMAGE_URL, it.offer_image)
                app.preferences.setString(KEY_OFFER_VALUE_IMAGE_URL, it.offer_value_image)
            }
        }

        @JvmStatic
        fun handleTaskFailure(app: TaldeTec, exception: Exception) {
            Timber.w(exception, "Remote Config fetch failed; the in-app defaults stay")
        }

        @JvmStatic
        fun initAds(app: TaldeTec): Any = AdMobUtils(app)

        @JvmStatic
        fun initAnalytics(app: TaldeTec): Any = Unit

        @JvmStatic
        fun initCrashlytics(app: TaldeTec): Any = Unit

        @JvmStatic
        fun initNotifications(app: TaldeTec): Any = Unit

        /**
         * build opens the ObjectBox store with the application context.
         */
        @JvmStatic
        fun initDatabase(app: TaldeTec): Any = MyObjectBox.builder().androidContext(app).build()

        /**
         * The service is given the application as its context.
         */
        @JvmStatic
        fun initNetwork(app: TaldeTec): Any = ApiService().apply { context = app }

        @JvmStatic
        fun initImageLoader(app: TaldeTec): Any = ImageLoader.Builder(app).crossfade(true).build()

        @JvmStatic
        fun initBilling(app: TaldeTec): Any {
            val billingManager = BillingManager(app)
            // The flag is set only after the constructor returns, so it stays false if
            // construction throws.
            app.isBillingManagerInitialized = true
            return billingManager
        }

        @JvmStatic
        fun initWorkManager(app: TaldeTec): Any = Unit

        @JvmStatic
        fun initRemoteConfig(app: TaldeTec): Any {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val settings = FirebaseRemoteConfigSettings.Builder()
            // The settings go through configureRemoteConfig so the fetch interval is set in one
            // place.
            configureRemoteConfig(settings)
            remoteConfig.setConfigSettingsAsync(settings.build())
            // The settings and the XML defaults are applied before the fetch starts; one listener
            // object handles both completion and failure.
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            val listener = DemoTaskListener(app)
            remoteConfig.fetchAndActivate().addOnCompleteListener(listener as OnCompleteListener<Boolean>).addOnFailureListener(listener)
            return remoteConfig
        }

        /** The saved language ("default" = the device's), applied by each screen's context. */
        @JvmStatic
        fun initLocale(app: TaldeTec): Any = app.preferences.getString(KEY_Selected_Language) ?: "default"

        @JvmStatic
        fun initLogging(app: TaldeTec): Any {
            // A tree is planted only when none exists, so a second call does not double every log
            // line.
            if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
            return Unit
        }

        @JvmStatic
        fun initFonts(app: TaldeTec): Any = Unit

        /**
         * The default FirebaseApp, made from placeholder options (no google-services file). A
         * failure leaves Firebase uninitialised; the sign-in and config stand-ins do not need it.
         */
        @JvmStatic
        fun initFirebase(app: TaldeTec): Any {
            try {
                // The check skips initializeApp when a default FirebaseApp already exists, because
                // creating a second default app throws.
                if (FirebaseApp.getApps(app).isEmpty()) {
                    val options = FirebaseOptions.Builder()
                        .setApplicationId(FIREBASE_APPLICATION_ID)
                        .setApiKey(FIREBASE_API_KEY)
                        .setProjectId(FIREBASE_PROJECT_ID)
                        .build()
                    FirebaseApp.initializeApp(app, options)
                }
            } catch (e: Exception) {
                // Any failure is logged and swallowed, so onCreate goes on.
                Timber.w(e, "Firebase left uninitialised")
            }
            // getInstance is outside the try, so the auth lazy takes its value from here.
            return FirebaseAuth.getInstance()
        }

        @JvmStatic
        fun initTheme(app: TaldeTec): Any {
            // Light mode is forced for the whole app, whatever the system setting.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            return Unit
        }

        /** The player of the sales page video, looping. */
        @JvmStatic
        fun initAppState(app: TaldeTec): Any = ExoPlayer.Builder(app).build().apply {
            // The video is addressed as an android.resource Uri built from the package name and
            // the raw resource id.
            setMediaItem(MediaItem.fromUri("android.resource://${app.packageName}/${R.raw.sales_page_video_background_new}"))
            repeatMode = ExoPlayer.REPEAT_MODE_ONE
            // prepare starts buffering but does not start playback, because playWhenReady is false
            // by default.
            prepare()
        }

        @JvmStatic
        fun initSettings(app: TaldeTec): Any = Preferences(app)
    }

    override fun onCreate() {
        // Logging is set up first, so the theme and Firebase steps after it can log.
        super.onCreate()
        initLogging(this)
        initTheme(this)
        initFirebase(this)
        // Posting defers the dispatched work until after onCreate has returned.
        Handler(Looper.getMainLooper()).post(DispatchTask(this, 2))
    }

    /** Styling of the offer sales page (Remote Config offer_sales_page_view_properties). */
    fun getOfferSalesPageProperties(): OfferSalesPagViewPropertiesModel? {
        // Reading remoteConfig1 here creates Remote Config if nothing has created it yet.
        return try {
            val json = remoteConfig1[offer_sales_page_view_properties].asString()
            // An empty string gives null without parsing; malformed JSON throws and falls to the
            // catch, which also returns null.
            if (json.isEmpty()) null else Gson().fromJson(json, OfferSalesPagViewPropertiesModel::class.java)
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    }
}
