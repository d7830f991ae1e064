/*
 * Launches HomeActivity as its callers do and checks where each control leads and what the pro
 * banner and upcoming-desk buttons store. It also checks which dialog or page a launch opens.
 * launchHome idles the looper after setup, so dialogs and routing done at launch are already
 * visible. Preferences are written through the shared TaldeTec instance that HomeActivity reads on
 * launch. Remote-config defaults are changed only inside try/finally, so they are restored for
 * other tests.
 */
package com.taldetec.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.taldetec.KEY_IS_NOTIFY_AI
import com.taldetec.KEY_IS_NOTIFY_AR
import com.taldetec.KEY_IS_NOTIFY_COLOURING
import com.taldetec.KEY_IS_NOTIFY_MANDALA
import com.taldetec.KEY_IS_SHOW_SALES_PAGE_ON_APP_LAUNCH
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.KEY_IS_USER_RATED_OR_NOT
import com.taldetec.activity.arDesk.ARHomeActivity
import com.taldetec.activity.canvas.CreateCanvasActivity
import com.taldetec.activity.colouringDesk.ColouringCategoryActivity
import com.taldetec.activity.doodleDesk.DDHomeActivity
import com.taldetec.activity.kidsDesk.KDHomeActivity
import com.taldetec.activity.mandala.MDHomeActivity
import com.taldetec.activity.photopad.PDHomeActivity
import com.taldetec.application.TaldeTec
import com.taldetec.broadCastPurchaseSuccessAction
import com.taldetec.txt_home_pro_en
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    /**
     * TaldeTec is needed for its preferences and remote config, which the tests set before
     * launching.
     */
    private val app = RuntimeEnvironment.getApplication() as TaldeTec

    /** As SplashActivity opens it (isFromSplash false), or intro / what's new do (true). */
    private fun launchHome(afterWhatsNew: Boolean = false): HomeActivity =
        Robolectric.buildActivity(
            HomeActivity::class.java,
            Intent(app, HomeActivity::class.java).putExtra("isFromSplash", afterWhatsNew)
        ).setup().get().also { idle() }

    private fun android.app.Dialog.view(id: Int): TextView = findViewById(id)!!

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Reading the next started activity also removes it, so each call sees only what started since
     * the last call; the result is null when nothing started.
     */
    private fun startedFrom(activity: HomeActivity): String? =
        shadowOf(activity).nextStartedActivity?.component?.className

    /**
     * Remote config settles on other threads, so this polls the real clock every 10 ms for up to
     * 20 seconds, then asserts the condition and fails if it never became true.
     */
    private fun awaitRemote(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!check() && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(check())
    }

    @Test
    fun deskTiles_startTheirDeskHomes_homeStays() {
        val home = launchHome()
        val b = home.binding
        val tiles = listOf(
            b.btnArDesk to ARHomeActivity::class.java, b.btnColouringDesk to ColouringCategoryActivity::class.java,
            b.btnSketchDesk to CreateCanvasActivity::class.java, b.btnDoodleDesk to DDHomeActivity::class.java,
            b.btnKidsDesk to KDHomeActivity::class.java, b.btnPhotoDesk to PDHomeActivity::class.java
        )
        // Each tile is checked right after its click, so a tile that starts the wrong desk, or
        // nothing, fails at that tile.
        for ((tile, desk) in tiles) {
            assertTrue(tile.isShown)
            tile.performClick()
            assertEquals(desk.name, startedFrom(home))
        }
        assertEquals("Mandala Pad", b.titleMandala.text.toString())
        b.btnMandalaDesk.performClick()
        val mandala = shadowOf(home).nextStartedActivity
        assertEquals(MDHomeActivity::class.java.name, mandala.component!!.className)
        // The mandala desk must be started with IS_LAUNCH_FIRST_TIME set to true.
        assertTrue(mandala.getBooleanExtra("IS_LAUNCH_FIRST_TIME", false))
        assertFalse(home.isFinishing)
    }

    @Test
    fun settingsButton_opensSettings() {
        val home = launchHome()
        home.binding.btnSettings.performClick()
        assertEquals(SettingsActivity::class.java.name, startedFrom(home))
    }

    @Test
    fun proBanner_opensSalesPage_andGoesAfterPurchaseBroadcast() {
        val home = launchHome()
        val b = home.binding
        assertTrue(b.btnProBanner.isShown)
        assertEquals("Unlock All Premium Tools", b.txtTitle.text.toString())
        assertEquals("Get Premium", b.btnGetNow.text.toString())

        b.btnProBanner.performClick()
        assertEquals(MainSalesPageActivity::class.java.name, startedFrom(home))
        b.btnGetNow.performClick()
        assertEquals(MainSalesPageActivity::class.java.name, startedFrom(home))

        // The purchase-success broadcast goes through LocalBroadcastManager. Idling delivers it,
        // after which the banner must be gone on the same screen, without a relaunch.
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent(broadCastPurchaseSuccessAction))
        idle()
        assertEquals(View.GONE, b.btnProBanner.visibility)
    }

    @Test
    fun proBanner_hiddenWhenAPlanIsBought() {
        // The flag is set before launch, so the banner is hidden from the first layout.
        app.preferences.setBoolean(KEY_IS_USER_PLAN_PURCHASE, true)
        assertEquals(View.GONE, launchHome().binding.btnProBanner.visibility)
    }

    @Test
    fun notifyMe_remembersEachUpcomingDesk() {
        val home = launchHome()
        val b = home.binding
        val notified = home.getString(R.string.txt_you_will_be_notified)
        assertEquals("Many more coming soon", b.txtUpcomingNotification.text.toString())
        assertEquals(home.getString(R.string.txt_notify_me), b.txtNotifyAi.text.toString())

        // The AI desk tile and the three notify buttons only store flags, and none of them starts
        // a screen.
        b.btnAiDesk.performClick()
        b.btnNotifyAR.performClick()
        b.btnNotifyColouring.performClick()
        b.btnNotifyMandala.performClick()
        assertNull(shadowOf(home).nextStartedActivity)
        for (key in listOf(KEY_IS_NOTIFY_AI, KEY_IS_NOTIFY_AR, KEY_IS_NOTIFY_COLOURING, KEY_IS_NOTIFY_MANDALA)) {
            assertTrue(key, app.preferences.getBoolean(key))
        }
        // Shown again on the next visit.
        val again = launchHome().binding
        // All four labels on the new screen must show the notified text, read back from the flags
        // saved above.
        assertEquals(
            List(4) { notified },
            listOf(again.txtNotifyAi, again.txtNotifyAr, again.txtNotifyColouring, again.txtNotifyMandala).map { it.text.toString() }
        )
    }

    @Test
    fun newFeatureDialog_afterWhatsNew_sendsNonSubscriberToSalesPage() {
        val home = launchHome(afterWhatsNew = true)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("What's New", dialog.view(R.id.dialog_title).text.toString())
        assertEquals("Kids Pad", dialog.view(R.id.txt_title).text.toString())
        // The new-feature dialog names Kids Pad and lists three description rows.
        assertEquals(3, dialog.findViewById<android.view.ViewGroup>(R.id.ll_desc)!!.childCount)

        dialog.view(R.id.btn_blue).performClick()
        idle()
        assertFalse(dialog.isShowing)
        // Without a plan, the dialog's blue button leads to the sales page.
        assertEquals(MainSalesPageActivity::class.java.name, startedFrom(home))
    }

    @Test
    fun newFeatureCard_subscriberTriesTheNewDesk() {
        app.preferences.setBoolean(KEY_IS_USER_PLAN_PURCHASE, true)
        val home = launchHome()
        // With a plan bought, a plain launch shows no dialog; the new-feature dialog opens only
        // from its card, and its button starts the Kids desk.
        assertNull(ShadowDialog.getLatestDialog())

        home.binding.viewNewDescription.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Try it now", dialog.view(R.id.btn_blue).text.toString())
        dialog.view(R.id.btn_blue).performClick()
        assertEquals(KDHomeActivity::class.java.name, startedFrom(home))
    }

    @Test
    fun directLaunch_asksForRatingOnEveryThirdLaunch_untilRated() {
        // Launches are counted across new HomeActivity instances. The first two start nothing and
        // show no dialog, and the third shows the rating dialog.
        repeat(2) { assertNull(startedFrom(launchHome())) }
        assertNull(ShadowDialog.getLatestDialog())

        launchHome()
        val rating = ShadowDialog.getLatestDialog()
        assertTrue(rating.isShowing)
        assertNotNull(rating.findViewById<View>(R.id.btn_submit))

        // ShadowDialog.reset forgets the earlier dialog, so the null check below covers only the
        // next three launches. With the rated flag set, even the sixth launch, a multiple of
        // three, asks nothing.
        ShadowDialog.reset()
        app.preferences.setBoolean(KEY_IS_USER_RATED_OR_NOT, true)
        repeat(3) { launchHome() }
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun directLaunch_opensSalesPageWhenSetForEveryLaunch_butNotForSubscribers() {
        val remoteConfig = app.remoteConfig1
        // The wait for a non-empty txt_home_pro_en holds the test until remote config has loaded
        // values, and only then are the defaults changed.
        awaitRemote { remoteConfig.getString(txt_home_pro_en).isNotEmpty() }
        // Only the default is changed, so the flag reads true only where no fetched value
        // overrides it.
        remoteConfig.setDefaultsAsync(mapOf<String, Any>(KEY_IS_SHOW_SALES_PAGE_ON_APP_LAUNCH to true))
        try {
            awaitRemote { remoteConfig.getBoolean(KEY_IS_SHOW_SALES_PAGE_ON_APP_LAUNCH) }
            assertEquals(MainSalesPageActivity::class.java.name, startedFrom(launchHome()))
            // When the sales page opens at launch, no launch dialog is shown.
            assertNull(ShadowDialog.getLatestDialog())

            app.preferences.setBoolean(KEY_IS_USER_PLAN_PURCHASE, true)
            // For a subscriber, launch starts nothing even with the flag on.
            assertNull(startedFrom(launchHome()))
        } finally {
            // The finally restores the XML defaults and waits until the flag reads false again, so
            // later tests do not launch into the sales page.
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            awaitRemote { !remoteConfig.getBoolean(KEY_IS_SHOW_SALES_PAGE_ON_APP_LAUNCH) }
        }
    }
}
