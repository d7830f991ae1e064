/*
 * Pages through What's New as the splash and Settings open it. With isFromSplash, launching stores
 * the version code and the last button reads Get Started. Pressing it then opens Home and passes
 * the extra on. Without the extra, the last button reads Done and Close finishes without starting
 * anything.
 */
package com.taldetec.activity

import android.content.Intent
import com.taldetec.KEY_PREF_VERSION
import com.taldetec.application.TaldeTec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WhatsNewActivityTest {
    private val app get() = (RuntimeEnvironment.getApplication() as TaldeTec)

    private fun launch(intent: Intent): WhatsNewActivity =
        Robolectric.buildActivity(WhatsNewActivity::class.java, intent).setup().get()

    @Test
    fun fromSplashPagesThroughThenGetStartedOpensHome() {
        // As SplashActivity opens it when the stored version differs.
        val whatsNew = launch(Intent(app, WhatsNewActivity::class.java).putExtra("isFromSplash", true))
        val b = whatsNew.binding
        assertEquals("What's New", b.tvToolbar.text.toString())
        assertEquals("1.9.4 (84)", b.versionName.text.toString())
        // Launching alone writes 84 to the version key, the value the splash checks to choose
        // Home.
        assertEquals(84, app.preferences.getInt(KEY_PREF_VERSION))
        assertEquals(3, b.viewPager.adapter!!.itemCount)

        b.btnNext.performClick()
        b.btnNext.performClick()
        // Two presses reach index 2, the last of three pages.
        assertEquals(2, b.viewPager.currentItem)
        assertEquals("Get Started", b.btnNext.text.toString())

        b.btnNext.performClick()
        val next = shadowOf(whatsNew).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("isFromSplash", false))
        assertTrue(whatsNew.isFinishing)
    }

    @Test
    fun fromSettingsLastPageSaysDoneAndCloseGoesBack() {
        val whatsNew = launch(Intent(app, WhatsNewActivity::class.java))
        val b = whatsNew.binding
        b.btnNext.performClick()
        b.btnNext.performClick()
        assertEquals("Done", b.btnNext.text.toString())

        b.btnClose.performClick()
        assertTrue(whatsNew.isFinishing)
        // Opened from Settings, closing only finishes, so no next activity was started.
        assertNull(shadowOf(whatsNew).nextStartedActivity)
    }
}
