/*
 * Tests the intro pager the way the splash screen opens it. Each test presses Next and checks the
 * page index, the button label, the seen-intro preference and which activity the last press
 * starts. The next screen depends on stored state. With no purchase it is the sales page. With the
 * purchase flag set it is What's New, and once the version key also holds 84 it is Home.
 */
package com.taldetec.activity

import android.content.Intent
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.KEY_IS_USER_SEE_INTRO
import com.taldetec.KEY_PREF_VERSION
import com.taldetec.application.TaldeTec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {
    /**
     * A getter, not a stored value, so each access fetches the application Robolectric gives the
     * running test; preferences set through it reach the activity launched afterwards.
     */
    private val app get() = (RuntimeEnvironment.getApplication() as TaldeTec)

    // As SplashActivity opens it on first launch.
    private fun launch(): IntroActivity =
        Robolectric.buildActivity(IntroActivity::class.java, Intent(app, IntroActivity::class.java).putExtra("isFromSplash", true))
            .setup().get()

    /** Taps Next until the intro leaves; returns the screen it opened. */
    private fun tapThrough(intro: IntroActivity): Intent {
        // One click per adapter page: with three pages, two clicks reach the last page and the
        // third leaves the intro.
        repeat(intro.binding.viewpager.adapter!!.itemCount) { intro.binding.btnNext.performClick() }
        assertTrue(intro.isFinishing)
        return shadowOf(intro).nextStartedActivity
    }

    @Test
    fun nextWalksThePagesAndTheLastOpensTheSalesPage() {
        val intro = launch()
        val b = intro.binding
        assertEquals(3, b.viewpager.adapter!!.itemCount)
        assertEquals("Next", b.btnNext.text.toString())

        b.btnNext.performClick()
        b.btnNext.performClick()
        assertEquals(2, b.viewpager.currentItem)
        assertEquals("Get Started", b.btnNext.text.toString())
        // The seen flag is still false on the last page; only the press that leaves the intro
        // writes it.
        assertEquals(false, app.preferences.getBoolean(KEY_IS_USER_SEE_INTRO))

        b.btnNext.performClick()
        assertTrue(app.preferences.getBoolean(KEY_IS_USER_SEE_INTRO))
        val next = shadowOf(intro).nextStartedActivity
        assertEquals(MainSalesPageActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("isFromSplash", false))
        assertTrue(intro.isFinishing)
    }

    @Test
    fun purchasedUserSkipsTheSalesPage() {
        app.preferences.setBoolean(KEY_IS_USER_PLAN_PURCHASE, true)
        // tapThrough launches a fresh intro each call, so the second launch sees both preference
        // writes.
        assertEquals(WhatsNewActivity::class.java.name, tapThrough(launch()).component!!.className)

        // With the version key also at 84, a purchased user goes straight to Home instead of
        // What's New.
        app.preferences.setInt(KEY_PREF_VERSION, 84)
        assertEquals(HomeActivity::class.java.name, tapThrough(launch()).component!!.className)
    }
}
