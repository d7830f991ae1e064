/*
 * Checks SettingsActivity's rows by clicking each and reading the intent it starts: its own
 * screens, a share chooser, mail, web pages, and the sales page opened with fromSetting. It also
 * checks the rating dialog and the close button. Premium rows must be hidden when the purchase
 * flag is set before launch. They must also hide after a purchase made on a sales page opened from
 * Get Premium while Settings stays open.
 */
package com.taldetec.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.application.TaldeTec
import com.taldetec.forgetLastClick
import com.taldetec.utilities.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    /** Settings as HomeActivity opens it. */
    private fun start(): SettingsActivity {
        val context = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(SettingsActivity::class.java, Intent(context, SettingsActivity::class.java))
            .setup().get()
    }

    /**
     * Robolectric removes the intent nextStartedActivity returns, so each call sees only what this
     * click started; it is null when the click started nothing.
     */
    private fun clickAndNext(activity: SettingsActivity, view: View): Intent {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun eachRowDoesWhatItsNameSays() {
        val activity = start()
        val b = activity.binding

        assertEquals(AboutUsActivity::class.java.name, clickAndNext(activity, b.btnAboutApp).component!!.className)
        val whatsNew = clickAndNext(activity, b.btnWhatsNew)
        assertEquals(WhatsNewActivity::class.java.name, whatsNew.component!!.className)
        // No isFromSplash extra here; WhatsNewActivityTest shows that without it the last page's
        // button reads Done.
        assertFalse(whatsNew.hasExtra("isFromSplash"))

        val share = clickAndNext(activity, b.btnShareApp)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The chooser wraps an ACTION_SEND intent in EXTRA_INTENT; this typed getParcelableExtra
        // overload needs API 33 or newer.
        assertEquals(Intent.ACTION_SEND, share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)
        val mail = clickAndNext(activity, b.btnContact)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertEquals(Intent.ACTION_VIEW, clickAndNext(activity, b.btnHelpSupport).action)
        assertEquals(Intent.ACTION_VIEW, clickAndNext(activity, b.btnFollowUs).action)
        assertEquals("https://app.example/privacy-policy.html", clickAndNext(activity, b.btnPrivacy).dataString)
        assertEquals("https://app.example/terms-of-use.html", clickAndNext(activity, b.btnTerms).dataString)

        // All three premium rows open the same sales page with fromSetting set.
        for (premium in listOf(b.btnGetPremium, b.btnProBanner, b.btnRemoveAds)) {
            val sales = clickAndNext(activity, premium)
            assertEquals(MainSalesPageActivity::class.java.name, sales.component!!.className)
            assertTrue(sales.getBooleanExtra("fromSetting", false))
        }

        // Rate Us shows a dialog rather than starting an activity, so the latest dialog is checked
        // for its rating bar.
        b.btnRateUs.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val rating = ShadowDialog.getLatestDialog()
        assertTrue(rating.isShowing)
        assertTrue(rating.findViewById<View>(R.id.simpleRatingBar) != null)

        b.btnClose.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun afterPurchase_premiumRowsAreHidden() {
        // Set before launch so the flag is in place when the screen builds its rows.
        Preferences(RuntimeEnvironment.getApplication()).setBoolean(KEY_IS_USER_PLAN_PURCHASE, true)
        val b = start().binding
        for (premium in listOf(b.btnProBanner, b.btnGetPremium, b.btnRemoveAds, b.btnOfferProBanner)) {
            assertEquals(View.GONE, premium.visibility)
        }
        // The language row stays visible, so only the premium rows are hidden.
        assertEquals(View.VISIBLE, b.btnChangeLang.visibility)
    }

    @Test
    fun purchaseFromGetPremium_hidesThePremiumRows() {
        val settings = start()
        val b = settings.binding
        // Built from the intent the Get Premium row started, so the sales page carries
        // fromSetting.
        val sales = Robolectric.buildActivity(MainSalesPageActivity::class.java, clickAndNext(settings, b.btnGetPremium)).setup().get()
        // Clears preventDoubleClick's last tap time and moves the clock past its window so the
        // Continue click counts.
        forgetLastClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        sales.findViewById<View>(R.id.btnContinue)!!.performClick()
        (RuntimeEnvironment.getApplication() as TaldeTec).billingManager.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            listOf(Purchase("""{"orderId":"GPA.t","productId":"yearly","purchaseToken":"t","purchaseState":0}""", "sig"))
        )
        shadowOf(Looper.getMainLooper()).idle()
        // Settings is not relaunched, so the hidden rows show the open screen reacted to the
        // purchase.
        assertTrue(sales.isFinishing)
        for (premium in listOf(b.btnGetPremium, b.btnProBanner, b.btnRemoveAds)) {
            assertEquals(View.GONE, premium.visibility)
        }
    }
}
