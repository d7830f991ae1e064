/*
 * Exercises the sales page: which of its two layouts shows, the texts and prices it fills, its
 * looping background video, and how a plan choice plus a store report becomes purchase flags, a
 * broadcast and the page closing or moving on. A purchase is simulated in two steps: a tap on a
 * plan or Continue, then a direct call to the billing manager's onPurchasesUpdated. The remote
 * config default for show_offer_sales_page picks the offer layout; offerOn sets it and the @After
 * hook puts it back. The main looper is idled after each step so posted work runs before
 * assertions.
 */
package com.taldetec.activity

import com.taldetec.forgetLastClick
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Looper
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.Player
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityMainSalespageBinding
import com.taldetec.KEY_IS_LIFE_TIME_PLAN_PURCHASE
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.KEY_IS_YEARLY_PLAN_PURCHASE
import com.taldetec.KEY_OFFER_SALES_PAGE_ADDED_DATE
import com.taldetec.application.TaldeTec
import com.taldetec.broadCastPurchaseSuccessAction
import com.taldetec.show_offer_sales_page
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import up.asdf.qwer.CompositeTaskCallback

@RunWith(RobolectricTestRunner::class)
class MainSalesPageActivityTest {

    private val app = RuntimeEnvironment.getApplication() as TaldeTec
    /**
     * Reads and writes the stored decline deadline; a pattern different from the stored string's
     * would make parse throw.
     */
    private val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    /**
     * JUnit builds a new test instance per test, so this starts at zero and tests can assert exact
     * counts.
     */
    private var purchaseBroadcasts = 0

    @Before
    fun setUp() {
        // preventDoubleClick keeps its last tap time across tests, while each test's clock starts again.
        forgetLastClick()
        // Counts each local broadcast with the purchase-success action so tests can check a
        // completed purchase was announced exactly once, or not at all.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                purchaseBroadcasts++
            }
        }, IntentFilter(broadCastPurchaseSuccessAction))
    }

    @After
    fun offerOff() {
        // Runs after every test, whether or not offerOn was called, so the main layout is the
        // default again.
        app.remoteConfig1.setDefaultsAsync(mapOf<String, Any>(show_offer_sales_page to false))
    }

    private fun offerOn() {
        app.remoteConfig1.setDefaultsAsync(mapOf<String, Any>(show_offer_sales_page to true))
    }

    /**
     * Runs what is queued on the main looper at the current fake time without moving the clock
     * forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** As a locked item opens it (no extras), or Settings / the intro with theirs. */
    private fun launch(extra: String? = null): MainSalesPageActivity {
        val intent = Intent(app, MainSalesPageActivity::class.java)
        // Only the extra's name varies: "isFromSplash" and "fromSetting" change how closing and
        // the offer behave, and the value is always true.
        extra?.let { intent.putExtra(it, true) }
        // setup() takes the activity through create, start, resume and visible; the idle then lets
        // work it posted at startup finish.
        return Robolectric.buildActivity(MainSalesPageActivity::class.java, intent).setup().get().also { idle() }
    }

    /** A tap a second after the last one, past preventDoubleClick. */
    private fun tap(view: View) {
        // Advancing 1100 ms first keeps each tap outside preventDoubleClick's one-second window,
        // which would otherwise swallow a tap made soon after the last.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        view.performClick()
        idle()
    }

    /** The store's answer to the purchase flow, handed to the same callback that Play calls. */
    private fun storeReports(productId: String, state: Int = 0) {
        // The Purchase is built from its JSON form. productId decides which plan is credited, and
        // the token is made per product. state defaults to 0, a completed purchase, and the
        // pending case passes 4.
        app.billingManager.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            listOf(Purchase("""{"orderId":"GPA.t","productId":"$productId","purchaseToken":"t-$productId","purchaseState":$state}""", "sig"))
        )
        idle()
    }

    /**
     * Three purchase flags in a fixed order (user plan, yearly plan, lifetime plan), compared
     * against three-element lists.
     */
    private fun flags() = listOf(KEY_IS_USER_PLAN_PURCHASE, KEY_IS_YEARLY_PLAN_PURCHASE, KEY_IS_LIFE_TIME_PLAN_PURCHASE)
        .map { app.preferences.getBoolean(it) }

    @Test
    fun mainPage_showsRemoteTextsWithTheJsonPrices() {
        val page = launch()
        val b = page.binding()
        // Launching the page is enough to create the application's billing manager.
        assertTrue(app.isBillingManagerInitialized)
        assertEquals(View.VISIBLE, b.clMainSalesPage.visibility)
        assertEquals(View.GONE, b.clOfferSalePage.visibility)
        assertEquals(View.VISIBLE, b.ivClose.visibility)
        assertEquals("Unlock All Premium Tools", b.tvTitle.text.toString())
        assertEquals(4, b.rvFeaturesList.adapter!!.itemCount)
        assertEquals("Annual", b.tvAnnualPlanTitle.text.toString())
        // With no store details loaded, the monthly figure is the yearly price over twelve: 99.99
        // / 12 gives 8.33.
        assertEquals("$8.33/month, billed yearly at $ 99.99", b.tvAnnualPlanSubText.text.toString())
        assertEquals("$8.33/month", b.tvAnnualPlanSaveTag.text.toString())
        assertEquals("$9.99 lifetime", b.tvForeverAccessPlanSubText.text.toString())
        assertEquals(View.GONE, b.tvForeverAccessPlanSaveTag.visibility)
        assertEquals("Start with 3 Days Free Trial", b.btnContinue.text.toString())
        assertEquals("Auto-renews, cancel anytime", b.tvAutoRenewCancel.text.toString())
        // The page plays through the player held by the application, not one of its own.
        assertSame(app.simpleExoPlayer, b.videoView.player)
    }

    @Test
    fun salesVideo_loopsWhileThePageIsShown() {
        // Keeps the ActivityController rather than the activity so the test can drive the
        // lifecycle to pause.
        val page = Robolectric.buildActivity(MainSalesPageActivity::class.java, Intent(app, MainSalesPageActivity::class.java)).setup()
        val player = app.simpleExoPlayer
        assertEquals("android.resource://${app.packageName}/${R.raw.sales_page_video_background_new}", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // openRawResource throws if the resource is absent, so this proves the media URI names a
        // real file.
        app.resources.openRawResource(R.raw.sales_page_video_background_new).close()
        assertEquals(Player.REPEAT_MODE_ONE, player.repeatMode)
        assertTrue(player.playWhenReady)
        // Pausing the activity clears playWhenReady on the shared player.
        page.pause()
        assertFalse(player.playWhenReady)
    }

    @Test
    fun storePrices_replaceTheJsonPrices() {
        // ProductDetails is built from JSON through its String constructor, reached by reflection
        // with access forced. The yearly offer has a free three-day phase and then a yearly phase.
        // The page uses the yearly phase: 60,000,000 micros is €60.00, and 60 / 12 gives €5.00 a
        // month.
        val details = listOf(
            """{"productId":"yearly","type":"subs","subscriptionOfferDetails":[{"offerIdToken":"o","pricingPhases":[
                {"billingPeriod":"P3D","priceAmountMicros":0,"formattedPrice":"Free","priceCurrencyCode":"EUR"},
                {"billingPeriod":"P1Y","priceAmountMicros":60000000,"formattedPrice":"€60.00","priceCurrencyCode":"EUR"}]}]}""",
            """{"productId":"lifetime","type":"inapp","oneTimePurchaseOfferDetails":{"priceAmountMicros":19990000,"formattedPrice":"€19.99","priceCurrencyCode":"EUR"}}"""
        ).map { ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(it) }
        // Sends the details through the same response callback the billing client calls, before
        // launch, so the page reads store prices when it starts.
        CompositeTaskCallback(app.billingManager, 0).onProductDetailsResponse(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), details
        )

        val b = launch().binding()

        assertEquals("€5.00/month, billed yearly at €60.00", b.tvAnnualPlanSubText.text.toString())
        assertEquals("€19.99 lifetime", b.tvForeverAccessPlanSubText.text.toString())
    }

    @Test
    fun annualPlanTap_buysYearly_flagsBroadcastAndBack() {
        val page = launch()
        tap(page.binding().clAnnualPlan)
        // The tap only starts the flow; nothing is unlocked until the store reports.
        assertEquals(listOf(false, false, false), flags())

        storeReports("yearly")

        // A yearly purchase sets the user and yearly flags and sends one broadcast. Opened without
        // extras, the page then just finishes.
        assertEquals(listOf(true, true, false), flags())
        assertEquals(1, purchaseBroadcasts)
        assertTrue(page.isFinishing)
    }

    @Test
    fun lifetimePlanTap_buysLifetime_andClearsTheYearlyFlag() {
        // Preset so the test can show a lifetime purchase clears the yearly flag.
        app.preferences.setBoolean(KEY_IS_YEARLY_PLAN_PURCHASE, true)
        val page = launch()
        val b = page.binding()
        tap(b.clForeverAccessPlan)
        assertEquals("Start with Lifetime Access", b.btnContinue.text.toString())
        // INVISIBLE hides the auto-renew note but keeps its space in the layout, unlike GONE.
        assertEquals(View.INVISIBLE, b.tvAutoRenewCancel.visibility)

        storeReports("lifetime")

        assertEquals(listOf(true, false, true), flags())
        assertEquals(1, purchaseBroadcasts)
    }

    @Test
    fun continue_buysTheDefaultPlan() {
        val page = launch()
        // Continue with no plan tapped buys yearly, the plan the page starts on.
        tap(page.binding().btnContinue)
        storeReports("yearly")
        assertEquals(listOf(true, true, false), flags())
    }

    @Test
    fun withoutTheStoresPurchase_nothingIsUnlocked() {
        val page = launch()
        tap(page.binding().clAnnualPlan)
        tap(page.binding().btnContinue)
        // A pending state and an unrelated product id each leave the flags unset, send no
        // broadcast and keep the page open.
        storeReports("yearly", state = 4) // pending
        storeReports("some_other_product")

        assertEquals(listOf(false, false, false), flags())
        assertEquals(0, purchaseBroadcasts)
        assertFalse(page.isFinishing)
    }

    @Test
    fun closeAndPurchase_afterLaunchGoToWhatsNew_elseBack() {
        // From the intro path, closing continues to What's New and passes isFromSplash on.
        val fromIntro = launch("isFromSplash")
        tap(fromIntro.binding().ivClose)
        val next = shadowOf(fromIntro).nextStartedActivity
        assertEquals(WhatsNewActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("isFromSplash", false))
        assertTrue(fromIntro.isFinishing)

        val boughtFromIntro = launch("isFromSplash")
        tap(boughtFromIntro.binding().btnContinue)
        // Buying from the intro path also leads to What's New rather than only finishing.
        storeReports("yearly")
        assertEquals(WhatsNewActivity::class.java.name, shadowOf(boughtFromIntro).nextStartedActivity.component!!.className)

        val fromItem = launch()
        tap(fromItem.binding().ivClose)
        assertTrue(fromItem.isFinishing)
        // Opened without extras, closing finishes and starts nothing.
        assertEquals(null, shadowOf(fromItem).nextStartedActivity)
    }

    @Test
    fun offerPage_showsTheOffer_andClaimBuysTheOfferLifetime() {
        offerOn()
        val page = launch()
        val b = page.binding()
        assertEquals(View.VISIBLE, b.clOfferSalePage.visibility)
        assertEquals(View.GONE, b.clMainSalesPage.visibility)
        assertEquals("Biggest Black Friday Sale", b.tvTitleOffer.text.toString())
        assertEquals("Decline offer", b.tvDeclineOffer.text.toString())
        val price = b.tvPrice.text as Spanned
        // single throws unless exactly one bold span exists, so this pins the bold part to exactly
        // the price.
        val bold = price.getSpans(0, price.length, StyleSpan::class.java).single { it.style == Typeface.BOLD }
        assertEquals("$9.99", price.subSequence(price.getSpanStart(bold), price.getSpanEnd(bold)).toString())

        tap(b.btnClaimNow)
        // The offer has its own product id, credited like lifetime: user and lifetime flags set,
        // yearly cleared.
        storeReports("offer_lifetime")

        assertEquals(listOf(true, false, true), flags())
        assertTrue(page.isFinishing)
    }

    @Test
    fun declineOffer_showsTheMainPageUntilTheDeclineHoursPass() {
        offerOn()
        val page = launch()
        // Taken before the tap, so the stored deadline minus this should be 24 hours. The 5000 ms
        // margin covers the tap's delay and the format's whole seconds.
        val before = System.currentTimeMillis()
        tap(page.binding().tvDeclineOffer)
        assertEquals(View.VISIBLE, page.binding().clMainSalesPage.visibility)
        assertEquals(View.GONE, page.binding().clOfferSalePage.visibility)
        // The stored string is read as a future time, when the decline period ends.
        val until = formatter.parse(app.preferences.getString(KEY_OFFER_SALES_PAGE_ADDED_DATE)!!)!!.time
        assertEquals(24 * 3600_000.0, (until - before).toDouble(), 5000.0)

        // While that time lies ahead, a new launch skips the offer.
        assertEquals(View.GONE, launch().binding().clOfferSalePage.visibility)

        // Moving the deadline a minute into the past brings the offer back, and the page then
        // empties the stored string.
        app.preferences.setString(KEY_OFFER_SALES_PAGE_ADDED_DATE, formatter.format(Date(before - 60_000)))
        assertEquals(View.VISIBLE, launch().binding().clOfferSalePage.visibility)
        assertEquals("", app.preferences.getString(KEY_OFFER_SALES_PAGE_ADDED_DATE))
    }

    @Test
    fun fromSettings_theOfferShowsDespiteADecline_andItsLinkCloses() {
        offerOn()
        // A deadline an hour ahead would hide the offer on a plain launch; fromSetting shows it
        // anyway.
        val declined = formatter.format(Date(System.currentTimeMillis() + 3600_000))
        app.preferences.setString(KEY_OFFER_SALES_PAGE_ADDED_DATE, declined)
        val page = launch("fromSetting")
        val b = page.binding()
        assertEquals(View.VISIBLE, b.clOfferSalePage.visibility)
        assertEquals("Close", b.tvDeclineOffer.text.toString())

        tap(b.tvDeclineOffer)

        assertTrue(page.isFinishing)
        // From Settings the link reads Close, finishes the page and leaves the stored deadline
        // untouched.
        assertEquals(declined, app.preferences.getString(KEY_OFFER_SALES_PAGE_ADDED_DATE))
    }

    @Test
    fun offerLinks_termsPrivacyRestoreAndBackground() {
        offerOn()
        val page = launch()
        val b = page.binding()
        tap(b.tvTerms)
        assertEquals("https://app.example/terms-of-use.html", shadowOf(page).nextStartedActivity.dataString)
        tap(b.tvPrivacy)
        val privacy = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals("https://app.example/privacy-policy.html", privacy.dataString)
        tap(b.tvRestore)
        // Restore with no store purchase shows a toast and keeps the page open.
        assertEquals("No subscription available", ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)

        // A tap on the offer layout's background closes the page.
        tap(b.clOfferSalePage)
        assertTrue(page.isFinishing)
    }

    /**
     * bind only looks up views under the already inflated R.id.clMain root; it neither inflates
     * nor replaces them.
     */
    private fun MainSalesPageActivity.binding() = ActivityMainSalespageBinding.bind(findViewById<View>(R.id.clMain)!!)
}
