/*
 * Tests where the splash screen routes after its delay and how it handles an offered app update.
 * Before each test, SplashActivity.appUpdateManagerFactory is replaced with one that builds a
 * FakeAppUpdateManager, keeps it in play, and offers an immediate update only when offeredUpdate
 * is true. Routing follows stored state. Without the seen-intro flag it goes to the intro, with it
 * and another stored version to What's New, and with 84 stored to Home. Time moves only through
 * idle, so tests can pin the moment the route fires.
 */
package com.taldetec.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.result.ActivityResult
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.taldetec.KEY_IS_USER_SEE_INTRO
import com.taldetec.KEY_PREF_VERSION
import com.taldetec.application.TaldeTec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val prefs get() = (RuntimeEnvironment.getApplication() as TaldeTec).preferences
    private var offeredUpdate = false
    private lateinit var play: FakeAppUpdateManager

    @Before
    fun playStandIn() {
        // offeredUpdate is read when the factory runs at launch, so a test must set it before
        // calling launch().
        SplashActivity.appUpdateManagerFactory = {
            FakeAppUpdateManager(it).also { fake ->
                if (offeredUpdate) fake.setUpdateAvailable(85, AppUpdateType.IMMEDIATE)
                play = fake
            }
        }
    }

    private fun launch(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun routed(splash: Activity): Intent? = shadowOf(splash).nextStartedActivity

    @Test
    fun firstLaunchOpensIntroAfterThreeSeconds() {
        val splash = launch()
        // Nothing is started at 2999 ms; the extra 1 ms reaches 3000 and the route fires.
        idle(2999)
        assertNull(routed(splash))

        idle(1)
        val next = routed(splash)!!
        assertEquals(IntroActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("isFromSplash", false))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun seenIntroOpensWhatsNewUntilThisVersionIsStoredThenHome() {
        prefs.setBoolean(KEY_IS_USER_SEE_INTRO, true)
        var splash = launch()
        idle(3000)
        var next = routed(splash)!!
        assertEquals(WhatsNewActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("isFromSplash", false))

        // The value WhatsNewActivity stores; once it is present, the splash goes to Home without
        // isFromSplash.
        prefs.setInt(KEY_PREF_VERSION, 84)
        splash = launch()
        idle(3000)
        next = routed(splash)!!
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertEquals(false, next.getBooleanExtra("isFromSplash", true))
    }

    @Test
    fun offeredUpdateStartsTheFlow_okRoutesOn_cancelLeaves() {
        offeredUpdate = true
        val splash = launch()
        idle(3000)
        // Either Play's confirmation dialog or the immediate flow counts as the update having
        // started, and routing waits.
        assertTrue(play.isConfirmationDialogVisible || play.isImmediateFlowVisible)
        assertNull(routed(splash))

        // Calls the update result handler directly; an OK result lets routing go on, here to the
        // intro since the seen flag is unset.
        SplashActivity.onUpdateResult(splash, ActivityResult(Activity.RESULT_OK, null))
        idle(3000)
        assertEquals(IntroActivity::class.java.name, routed(splash)!!.component!!.className)

        val cancelled = launch()
        idle(3000)
        // A cancelled update finishes the splash, and even after more time nothing is started.
        SplashActivity.onUpdateResult(cancelled, ActivityResult(Activity.RESULT_CANCELED, null))
        assertTrue(cancelled.isFinishing)
        idle(3000)
        assertNull(routed(cancelled))
    }
}
