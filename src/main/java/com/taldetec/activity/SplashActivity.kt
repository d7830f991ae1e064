/*
 * Shows the splash layout, asks the update manager whether an immediate update is waiting, and
 * then either runs the update flow or moves on after a delay. onCreate builds the manager through
 * the companion's replaceable factory, registers the install-state listener and queries update
 * info. The companion's static handlers each take the activity as their first argument. They react
 * to that info, to the update flow's result and to install progress. Paths that continue into the
 * app call openHomeActivity, which waits 3000 ms before onDelayedRun picks Intro, WhatsNew or Home
 * from saved preferences.
 */
package com.taldetec.activity

import com.google.android.gms.tasks.OnCompleteListener
import androidx.activity.result.ActivityResultCallback
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivitySplashTempBinding
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult as InstallActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.taldetec.KEY_IS_USER_SEE_INTRO
import com.taldetec.KEY_PREF_VERSION
import timber.log.Timber
import up.asdf.qwer.ActivityClickDispatcher
import up.asdf.qwer.CompositeTaskCallback
import up.asdf.qwer.DispatchTask
import up.asdf.qwer.DispatchingSupplier
import up.asdf.qwer.MiscHelpers
import up.asdf.qwer.MultiFunctionAdapter
import up.asdf.qwer.SplashActivityCallbacks
import up.asdf.qwer.SplashInstallListener
import up.asdf.qwer.SwitchFunction1
import up.asdf.qwer.ValueSupplier

class SplashActivity : BaseActivity() {
    /**
     * Assigned in onCreate. checkUpdate, onResume and onDestroy test isInitialized before using
     * it, but the companion handlers use it directly and assume it is set.
     */
    lateinit var appUpdateManager: AppUpdateManager
    val binding: ActivitySplashTempBinding by lazy(DispatchingSupplier(this, 14) as () -> ActivitySplashTempBinding)
    private val appUpdateOptions: AppUpdateOptions by lazy(ValueSupplier(21) as () -> AppUpdateOptions)
    /**
     * Registered in a property initializer, so it runs during construction. Result launchers must
     * be registered before the activity reaches STARTED, and registering later throws.
     */
    private val appUpdateRequestLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), SplashActivityCallbacks(this) as ActivityResultCallback<ActivityResult>)
    private val UPDATE_REQUEST_CODE = 100

    companion object {
        /** Makes the update manager; on the JVM the start command and the tests give the library's FakeAppUpdateManager. */
        @JvmStatic
        var appUpdateManagerFactory: (Context) -> AppUpdateManager = AppUpdateManagerFactory::create

        @JvmStatic
        fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            // The system-bar type is OR-ed with the cutout type, so on each side the padding
            // covers whichever of the bars or the cutout reaches further in.
            val insets = windowInsets.getInsets(MiscHelpers.getSystemBarsType(view, "v", windowInsets, "insets") or WindowInsetsCompat.Type.displayCutout())
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom)

            // Returned unconsumed, so child views still receive the same insets.
            return windowInsets
        }

        @JvmStatic
        fun invokeCallback(function: SwitchFunction1, result: Any?) {
            function.invoke(result)
        }
        @JvmStatic
        fun onUpdateResult(activity: SplashActivity, result: ActivityResult) {
            val instance = activity

            // Result codes other than these three are ignored, which leaves the splash on screen
            // with no delayed navigation scheduled.
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    instance.openHomeActivity()
                }
                Activity.RESULT_CANCELED -> {
                    // Declining an immediate update closes the activity instead of continuing into
                    // the app. The listener is removed first, before finish.
                    instance.removeInstallStateUpdateListener()
                    instance.finish()
                }
                InstallActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                    // Starts over: the update info is queried again and the same listener is
                    // registered once more.
                    instance.checkUpdate()
                }
            }
        }

        @JvmStatic
        fun createUpdateOptions(): AppUpdateOptions = AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)

        @JvmStatic
        fun onAppUpdateInfo(activity: SplashActivity, info: AppUpdateInfo): Any = handleResumeUpdate(activity, info)

        @JvmStatic
        fun handleResumeUpdate(activity: SplashActivity, info: AppUpdateInfo) {
            // Only resumes a flow that was started and is still in progress, for example after the
            // user left the full-screen update and came back. Any other availability is left
            // alone.
            if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                try {
                    activity.appUpdateManager.startUpdateFlowForResult(info, activity.appUpdateRequestLauncher, activity.appUpdateOptions)
                } catch (e: Exception) {
                    // Exceptions from starting the flow are printed and swallowed. No navigation
                    // follows, so the splash stays on screen.
                    e.printStackTrace()
                }
            }
        }
        @JvmStatic
        fun onUpdateInfoResult(activity: SplashActivity, task: Task<AppUpdateInfo>) {
            val instance = activity
            // A failed query is treated like having no update: the app goes on to its next screen.
            if (task.isSuccessful) {
                val appUpdateInfo = task.result
                // There are three outcomes. An available update that allows IMMEDIATE starts the
                // flow. An update already in progress is resumed. Anything else goes on to the
                // next screen, including an update that does not allow IMMEDIATE.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                        AppUpdateType.IMMEDIATE
                    )
                ) {
                    Timber.tag("SplashScreen")
                        .d("Update available")
                    try {
                        instance.appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            instance.appUpdateRequestLauncher,
                            instance.appUpdateOptions
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    try {
                        instance.appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            instance.appUpdateRequestLauncher,
                            instance.appUpdateOptions
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    instance.openHomeActivity()
                }
            } else {
                instance.openHomeActivity()
            }
        }

        @JvmStatic
        fun onInstallStateUpdated(activity: SplashActivity, installState: InstallState) {
            val instance = activity
            when (installState.installStatus()) {
                InstallStatus.DOWNLOADED->{
                    // Indefinite length keeps the prompt up until the user acts on it.
                    Snackbar
                    .make(
                        instance.binding.root, "New app is ready!",
                        Snackbar.LENGTH_INDEFINITE
                    )
                    .setAction("Install Now", ActivityClickDispatcher(instance, 16))
                    .show()
                }
                InstallStatus.INSTALLED->{
                    // Once installed, the listener is no longer needed, so it is removed before
                    // moving on.
                    instance.removeInstallStateUpdateListener()
                    instance.openHomeActivity()
                }
                else->{
                    // Any other status is shown as its raw integer code, not as text.
                    Snackbar.make(
                        instance.binding.root,
                        installState.installStatus().toString(),
                        Snackbar.LENGTH_INDEFINITE
                    ).show()
                }
            }
        }

        @JvmStatic
        fun onViewClick(activity: SplashActivity, view: View) {
            // Asks the manager to install an update that has finished downloading.
            activity.appUpdateManager.completeUpdate()
        }

        @JvmStatic
        fun onDelayedRun(activity: SplashActivity) {
            val instance = activity
            // The checks run in order, intro first and then version. A user who has never seen the
            // intro goes to IntroActivity whatever version is stored.
            if (!instance.getPreferences().getBoolean(KEY_IS_USER_SEE_INTRO)) {
                val intent = Intent(instance, IntroActivity::class.java).putExtra("isFromSplash", true)
                instance.openActivity(intent, finish = true)
            } else if (instance.getPreferences().getInt(KEY_PREF_VERSION) != 84) {
                // 84 is the version code of this build
                val intent = Intent(instance, WhatsNewActivity::class.java).putExtra("isFromSplash", true)
                // A user who has seen the intro but has 83 stored lands here. WhatsNewActivity
                // then stores 84, so the next launch reaches Home.
                instance.openActivity(intent, finish = true)
            } else {
                val intent = Intent(instance, HomeActivity::class.java).putExtra("isFromSplash", false)
                instance.openActivity(intent, finish = true)
            }
        }

        @JvmStatic
        fun createBinding(activity: SplashActivity): ActivitySplashTempBinding = ActivitySplashTempBinding.inflate(activity.layoutInflater)
    }

    private val listener: InstallStateUpdatedListener

    init {
        // Init blocks run during construction, in order with the property initializers, so the
        // listener exists before onCreate's checkUpdate registers it.
        listener = SplashInstallListener(this)
    }

    private fun checkUpdate() {
        Timber.tag("SplashScreen").d("Checking for updates")
        // Does nothing until the manager is set. Otherwise the listener is registered before the
        // query, so progress from a flow started off this query is caught.
        if (::appUpdateManager.isInitialized) {
            appUpdateManager.registerListener(listener)
            appUpdateManager.appUpdateInfo.addOnCompleteListener(SplashActivityCallbacks(this) as OnCompleteListener<AppUpdateInfo>)
        }
    }

    private fun removeInstallStateUpdateListener() {
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(listener)
        }
    }

    private fun openHomeActivity() {
        // Posted to the main looper, so the delayed step runs 3000 ms later on the UI thread.
        Handler(Looper.getMainLooper()).postDelayed(DispatchTask(this, 13),3000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The layout is set before the update check, so handlers that show Snackbars on
        // binding.root find it inflated.
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, MultiFunctionAdapter(6))
        appUpdateManager = appUpdateManagerFactory(applicationContext)
        checkUpdate()
    }

    override fun onResume() {
        super.onResume()
        if (::appUpdateManager.isInitialized) {
            // Only success is handled on resume; a failed query here changes nothing.
            appUpdateManager.appUpdateInfo.addOnSuccessListener(CompositeTaskCallback(SwitchFunction1(this, 10), 2))
        }
    }

    override fun onDestroy() {
        // Guarded in case onCreate never assigned the manager.
        if (::appUpdateManager.isInitialized) {
            removeInstallStateUpdateListener()
        }
        super.onDestroy()
    }
}
