/*
 * Runs the purchase screen. It shows either a timed lifetime offer page or a main page with an
 * annual plan card and a lifetime plan card. onCreate picks one of the two pages from a stored
 * cooldown time. It then parses the page JSON for the chosen language from Firebase Remote Config
 * with Gson, reads store prices from the billing manager, and binds both pages. Plan cards and
 * buttons pass a product id to purchasePlan, and the billing library answers through the
 * ProductInApp callbacks; on success isPurchased records the plan in preferences, broadcasts it
 * and leaves the screen. Declining the offer stores the current time plus a number of hours, and
 * until that time passes the offer page is skipped.
 */
package com.taldetec.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityMainSalespageBinding
import com.google.firebase.remoteconfig.get
import com.google.gson.Gson
import com.taldetec.KEY_IS_LIFE_TIME_PLAN_PURCHASE
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.KEY_IS_YEARLY_PLAN_PURCHASE
import com.taldetec.KEY_OFFER_SALES_PAGE_ADDED_DATE
import com.taldetec.KEY_Selected_Language
import com.taldetec.broadCastPurchaseSuccessAction
import com.taldetec.isTablet
import com.taldetec.key_sales_page_ar
import com.taldetec.key_sales_page_de
import com.taldetec.key_sales_page_en
import com.taldetec.key_sales_page_es
import com.taldetec.key_sales_page_fr
import com.taldetec.key_sales_page_hi
import com.taldetec.key_sales_page_pt
import com.taldetec.key_sales_page_ru
import com.taldetec.logger
import com.taldetec.preventDoubleClick
import com.taldetec.replace_lifetime_price
import com.taldetec.replace_month_price
import com.taldetec.replace_price
import com.taldetec.adapter.SalesPageFeaturesAdapter
import com.taldetec.application.TaldeTec
import com.taldetec.model.OfferBGType
import com.taldetec.model.OfferImageType
import com.taldetec.model.FeaturesListModel
import com.taldetec.model.OfferSalesPageModelItem
import com.taldetec.model.PurchasePlan
import com.taldetec.model.SalesPageDataModel
import com.galberio.purshaselib.ProductInApp
import com.vk.module.util.hide
import com.vk.module.util.show
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Implements ProductInApp so this activity can be passed as the listener to callPurchase. Of those
 * callbacks, only isPurchased and itemOwned do anything here.
 */
class MainSalesPageActivity : BaseActivity(), ProductInApp {
    /**
     * Page content parsed in onCreate. It stays null when parsing yields null, and then neither
     * setSalesPageData nor setBottomSheetData runs, so no plan listeners are attached.
     */
    private var salesPageDataModel: SalesPageDataModel? = null
    /**
     * Inflated on first use, which is setContentView in onCreate, so every later access reaches
     * the same view tree that is on screen.
     */
    private val salesPageBinding by lazy {
        ActivityMainSalespageBinding.inflate(layoutInflater)
    }
    /**
     * Trial length text taken from the yearly plan's first pricing phase; this class only logs it.
     */
    private var freeYearlyDays: String = ""
    /**
     * Yearly price in currency units, filled by getSKUDetails. The initial 0.0 means no store
     * price was read, and setBottomSheetData then substitutes the configured plan price.
     */
    private var yearlyPriceMicro: Double? = 0.0
    /**
     * Store-formatted yearly price. Empty means unset, and setBottomSheetData then builds a dollar
     * fallback from the config price.
     */
    private var yearlyPrice: String? = ""
    /**
     * Lifetime price after whole-number division of the micros, so the fraction is dropped:
     * 4_990_000 micros gives 4. It is only logged.
     */
    private var lifeTimePriceMicro: Long? = 0
    /**
     * Store-formatted lifetime price. While it is null or empty, setSalesPageData and then
     * setBottomSheetData each try to fill it from config, and the first one wins.
     */
    private var lifeTimePrice: String? = ""
    /**
     * ISO 4217 code of whichever product getSKUDetails read last. It only feeds priceSymbol.
     */
    private var priceCurrencyCode: String? = ""
    /**
     * Symbol placed before the monthly figure in the annual texts. It is replaced by "$" when
     * still empty at bind time.
     */
    private var priceSymbol: String = ""
    /**
     * Product id bought by the Continue button. setBottomSheetData sets it from the default plan
     * flags, and each plan card tap overwrites it.
     */
    private var selectedPlan: String = ""
    /**
     * A single pattern serves both addTimestampToCurrentTime, which writes the cooldown end, and
     * onCreate, which parses it back, so the stored string round-trips.
     */
    private val formatter by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()) }
    /**
     * True when the caller passed fromSetting. It makes onCreate ignore the cooldown, and it turns
     * the offer's decline link into a plain close.
     */
    private val isFromSetting by lazy {
        intent.getBooleanExtra("fromSetting", false)
    }

    /**
     * Billing success callback. The sku is only logged, because storeSubscriptionDetails rescans
     * the billing manager's whole purchase list.
     */
    override fun isPurchased(sku: String) {
        storeSubscriptionDetails(sku)
    }

    override fun cancelByUser() {

    }

    /**
     * Only logs the already-owned purchases; no stored flag changes here.
     */
    override fun itemOwned(purchase: List<Purchase>?) {
        logger(message = "itemOwned $purchase")
    }

    override fun productList(purchase: List<Purchase>?) {

    }

    override fun serviceTimeOut() {

    }

    override fun onPurchaseError() {

    }

    override fun featureNotSupported() {

    }

    override fun serviceDisconnected() {

    }

    override fun onNetworkError() {

    }


    /**
     * Order matters here. The cooldown check picks the visible page first. Prices are read from
     * billing before the page data is bound, so real store prices win over config fallbacks.
     * setBottomSheetData runs after setSalesPageData, so the views that both methods touch end up
     * with the bottom sheet values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(salesPageBinding.root)
        // Edge-to-edge lets content draw behind the system bars. Padding the root by the bars and
        // the display cutout keeps the layout visible, and returning the insets unconsumed lets
        // child views still read them.
        ViewCompat.setOnApplyWindowInsetsListener(salesPageBinding.clMain) { v, insets ->
            val bars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.displayCutout()
            )
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            insets
        }
        // Formatted end time of the offer cooldown, or empty when none is pending or it was
        // cleared.
        val saveDate = preferences.getString(KEY_OFFER_SALES_PAGE_ADDED_DATE)
        // With no cooldown stored, or when opened from settings, showSalesPage makes the
        // offer-or-main choice.
        if (saveDate.isNullOrEmpty() || isFromSetting) {
            showSalesPage()
        } else {
            // Expects exactly the pattern that addTimestampToCurrentTime wrote through the same
            // formatter.
            val converted = formatter.parse(saveDate)
            val currentDate = Calendar.getInstance()
            currentDate.time = Date() // Set to current date and time

            // The cooldown has passed, so choose again and clear the stored time; later launches
            // take the empty branch until the offer is declined again. Example: declining with 24
            // hours stores now plus 24 hours, and a launch 25 hours later lands here.
            if (currentDate.time.after(converted)) {
                logger("Date", "After the date")
                showSalesPage()
                preferences.setString(KEY_OFFER_SALES_PAGE_ADDED_DATE, "")
            } else {
                // Still inside the cooldown: skip the offer page and show the main page with its
                // background, which is the same result as the non-offer branch of showSalesPage.
                salesPageBinding.clMain.background =
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.background_salepage
                    )
                salesPageBinding.clOfferSalePage.hide()
                salesPageBinding.clMainSalesPage.show()
                logger("Date", "Before the date")
            }
        }

        // Maps the saved language code to a Remote Config key. A null code, or any code not listed
        // such as "it", falls back to the English key.
        val selectedLanguage = preferences.getString(KEY_Selected_Language)
        val languageKey = when (selectedLanguage) {
            "ar" -> key_sales_page_ar
            "de" -> key_sales_page_de
            "es" -> key_sales_page_es
            "fr" -> key_sales_page_fr
            "hi" -> key_sales_page_hi
            "pt" -> key_sales_page_pt
            "ru" -> key_sales_page_ru
            else -> key_sales_page_en
        }

        // The remote value for that key is parsed into SalesPageDataModel. An empty value makes
        // Gson return null, which leaves salesPageDataModel null.
        val jsonString = (activity.application as TaldeTec).remoteConfig1.get(languageKey).asString()
        salesPageDataModel = Gson().fromJson(jsonString, SalesPageDataModel::class.java)
        // Reads store prices for the three products into the price fields before any binding
        // happens. The offerLifeTime call matches its product but stores nothing.
        getSKUDetails(myApplication.yearly)
        getSKUDetails(myApplication.lifeTime)
        getSKUDetails(myApplication.offerLifeTime)

        packageName
        // The player belongs to the application and is shared. onResume and onPause start and stop
        // it for as long as this screen is visible.
        salesPageBinding.videoView.player = myApplication.simpleExoPlayer
        salesPageBinding.ivClose.setOnClickListener {
            handleCloseClick(it)
        }
        // setSalesPageData must run first: it may set lifeTimePrice to "$" plus the config price
        // with no space, and setBottomSheetData then keeps that value instead of using its own "$
        // " fallback.
        salesPageDataModel?.let {
            setSalesPageData(it)
            setBottomSheetData(it)
        }
        try {
            // Starts the repeating slide animation. setBottomSheetData starts it twice more, and
            // each startAnimation call replaces the animation running on that view.
            val animation = AnimationUtils.loadAnimation(this, R.anim.slide)
            salesPageBinding.llSliderView.startAnimation(animation)
            animation.repeatCount = Animation.INFINITE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     *  Store all the details of subscription in preference after subscribing the plan
     **/
    private fun storeSubscriptionDetails(sku: String) {
        logger(message = "purchase $sku")
        // Without an initialized billing manager nothing is recorded and the screen stays open.
        if (myApplication.isBillingManagerInitialized) {
            // Scans every purchase the manager holds, not only the one for the given sku. Only the
            // first product id of each purchase decides which plan it is.
            myApplication.billingManager.getPurchaseList().forEach { purchase ->
                if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                    // Pending purchases are skipped, so no flags are set before payment completes.
                    return@forEach
                }
                // Yearly: the user and yearly flags are set and the lifetime flag is cleared, so
                // only one plan flag is ever true. The lifetime branch below sets them the other
                // way round.
                if (purchase.products[0] == myApplication.yearly) {
                    val subscriptionId: String = purchase.orderId!!
                    val purchaseToken: String = purchase.purchaseToken
                    val productId = purchase.products[0]
                    logger("kd", "purchaseToken -- $purchaseToken")
                    logger("kd", "productId -- $productId")
                    logger("kd", "subscriptionId -- $subscriptionId")
                    preferences.setBoolean(KEY_IS_USER_PLAN_PURCHASE, true)
                    preferences.setBoolean(KEY_IS_YEARLY_PLAN_PURCHASE, true)
                    preferences.setBoolean(KEY_IS_LIFE_TIME_PLAN_PURCHASE, false)
                    // Ad state follows the stored user flag, which was set to true just above.
                    myApplication.adMobUtils.setIsAppPurchase(
                        preferences.getBoolean(KEY_IS_USER_PLAN_PURCHASE)
                    )
                    // The local broadcast tells other screens in this process to refresh their
                    // purchase state.
                    LocalBroadcastManager.getInstance(this)
                        .sendBroadcast(Intent(broadCastPurchaseSuccessAction))
                    // When launched from the splash, the flow continues to WhatsNewActivity
                    // instead of going back; handleCloseClick follows the same rule.
                    if (intent.getBooleanExtra("isFromSplash", false)) {
                        val intent = Intent(this, WhatsNewActivity::class.java)
                            .putExtra(
                                "isFromSplash",
                                true
                            )
                        openActivity(intent, true)
                    } else {
                        onBackPressed()
                    }
                } else if (purchase.products[0] == myApplication.lifeTime || purchase.products[0] == myApplication.offerLifeTime) {
                    // The regular lifetime product and the discounted offer lifetime product count
                    // as one plan, so both set the lifetime flag.
                    val subscriptionId: String = purchase.orderId!!
                    val purchaseToken: String = purchase.purchaseToken
                    val productId = purchase.products[0]
                    logger("kd", "purchaseToken -- $purchaseToken")
                    logger("kd", "productId -- $productId")
                    logger("kd", "subscriptionId -- $subscriptionId")
                    preferences.setBoolean(KEY_IS_USER_PLAN_PURCHASE, true)
                    preferences.setBoolean(KEY_IS_LIFE_TIME_PLAN_PURCHASE, true)
                    preferences.setBoolean(KEY_IS_YEARLY_PLAN_PURCHASE, false)
                    myApplication.adMobUtils.setIsAppPurchase(
                        preferences.getBoolean(KEY_IS_USER_PLAN_PURCHASE)
                    )
                    LocalBroadcastManager.getInstance(this)
                        .sendBroadcast(Intent(broadCastPurchaseSuccessAction))
                    if (intent.getBooleanExtra("isFromSplash", false)) {
                        val intent = Intent(this, WhatsNewActivity::class.java)
                            .putExtra(
                                "isFromSplash",
                                true
                            )
                        openActivity(intent, true)
                    } else {
                        onBackPressed()
                    }
                }
            }
        }
    }

    /**
     *  Get product Details
     *  sku : productId
     **/
    private fun getSKUDetails(sku: String) {
        // Nothing is read when the billing manager is not ready or has no product details yet. The
        // fields then keep their initial values, and setBottomSheetData falls back to config
        // prices.
        if (myApplication.isBillingManagerInitialized) {
            val productDetails = myApplication.billingManager.productDetails
            if (productDetails.isNotEmpty()) {
                myApplication.billingManager.productDetails.forEach { productDetail: ProductDetails ->
                    try {
                        // Only the entry whose id equals sku is read; the branches below pick the
                        // field layout by product type.
                        if (productDetail.productId == sku) {
                            if (sku == myApplication.lifeTime) {
                                // Lifetime is a one-time product, so its price sits on
                                // oneTimePurchaseOfferDetails rather than on subscription phases.
                                lifeTimePriceMicro =
                                    productDetail.oneTimePurchaseOfferDetails?.priceAmountMicros?.div(
                                        1000000
                                    )
                                lifeTimePrice =
                                    productDetail.oneTimePurchaseOfferDetails?.formattedPrice
                                priceCurrencyCode =
                                    productDetail.oneTimePurchaseOfferDetails?.priceCurrencyCode
                                // Currency.getInstance throws for a null or unknown code. The
                                // catch below absorbs that, and priceSymbol keeps its earlier
                                // value.
                                priceSymbol = Currency.getInstance(priceCurrencyCode).symbol

                                logger(
                                    message = "lifeTimePriceMicro : $lifeTimePriceMicro, " +
                                            "lifeTimePrice : $lifeTimePrice, " +
                                            "priceCurrencyCode : $priceCurrencyCode, " +
                                            "priceSymbol : $priceSymbol"
                                )


                            } else if (sku == myApplication.yearly) {
                                // Yearly is a subscription, and only the first offer's phase list
                                // is read. With more than one phase, phase 0 is the introductory
                                // phase and phase 1 carries the recurring price.
                                val pricingPhaseCount =
                                    productDetail.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size
                                if (pricingPhaseCount != null) {
                                    if (pricingPhaseCount > 1) {
                                        val freeDays =
                                            productDetail.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                                                0
                                            )?.billingPeriod

                                        // billingPeriod is an ISO 8601 duration. Each removePrefix
                                        // call only strips a leading character, so "P3D" becomes
                                        // "3D" and "P1Y" becomes "1Y".
                                        if (freeDays != null) {
                                            freeYearlyDays = freeDays.removePrefix("P")
                                                .removePrefix("D").removePrefix("Y")
                                        }

                                        logger(message = "freeDaysText $freeDays")
                                        // Recurring price in units as a Double; for example
                                        // 29_990_000 micros gives 29.99. The currency code is
                                        // still taken from phase 0.
                                        yearlyPriceMicro =
                                            productDetail.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                                                1
                                            )?.priceAmountMicros?.div(1000000.0)
                                        yearlyPrice =
                                            productDetail.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                                                1
                                            )?.formattedPrice!!

                                        priceCurrencyCode =
                                            productDetail.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                                                0
                                            )?.priceCurrencyCode!!
                                    } else {
                                        // With a single phase, the price, the formatted text and
                                        // the currency all come from that phase.
                                        yearlyPriceMicro =
                                            productDetail.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                                                0
                                            )?.priceAmountMicros?.div(1000000.0)
                                        yearlyPrice =
                                            productDetail.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                                                0
                                            )?.formattedPrice!!

                                        priceCurrencyCode =
                                            productDetail.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                                                0
                                            )?.priceCurrencyCode!!
                                    }
                                }

                                // Runs even when the phase count was null, using whatever currency
                                // code is stored at that moment.
                                priceSymbol = Currency.getInstance(priceCurrencyCode).symbol

                                logger(
                                    message = "yearlyPriceMicro : $yearlyPriceMicro, " +
                                            "yearlyPrice : $yearlyPrice, " +
                                            "priceCurrencyCode : $priceCurrencyCode, " +
                                            "priceSymbol : $priceSymbol, " +
                                            "freeYearlyDays : $freeYearlyDays"
                                )
                            } else if (sku == myApplication.offerLifeTime) {

                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Adds the given number of hours to the current time and stores it as the offer date
     **/

    private fun addTimestampToCurrentTime(toLong: Long) {
        // Adding to HOUR_OF_DAY rolls over into later days: 30 hours added at 22:00 gives 04:00
        // two days later. The Long is narrowed to Int first.
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.HOUR_OF_DAY, toLong.toInt())
        val modifiedDate = calendar.time

        // Format the modified date
        val formattedModifiedDate = formatter.format(modifiedDate)
        // onCreate compares this value with the current time and keeps the offer page hidden until
        // that time passes.
        preferences.setString(KEY_OFFER_SALES_PAGE_ADDED_DATE, formattedModifiedDate)

        println("Modified date: $modifiedDate")

    }


    /**
     *  Set up the offer sales page views and click listeners
     **/

    private fun initOfferSalesPageView() {
        // getOfferSalesPage may give null. setOfferViews then leaves the offer texts as laid out,
        // while the styling and listeners below are still applied.
        val offerSalesPageJson = getOfferSalesPage()
        with(salesPageBinding) {
            setOfferViews(offerSalesPageJson)
            setOfferViewsProperty()
            tvDeclineOffer.setOnClickListener {
                handleDeclineOffer(it)
            }
            btnClaimNow.setOnClickListener {
                purchaseOfferLifetime(it)
            }
            // A tap on the offer container, outside child views that handle their own clicks,
            // closes the screen without storing a cooldown.
            clOfferSalePage.setOnClickListener {
                finish()
            }
            tvTerms.setOnClickListener {
                openTermsOfUse(it)
            }
            tvPrivacy.setOnClickListener {
                openPrivacyPolicy(it)
            }
            tvRestore.setOnClickListener {
                // Restore only shows a message; it does not query billing for existing purchases.
                showNoSubscriptionToast(it)
            }
        }
    }

    private fun purchaseOfferLifetime(view: View) {
        // Buys the offer product directly, whatever selectedPlan holds, and ignores repeated taps.
        if (preventDoubleClick()) {
            purchasePlan(myApplication.offerLifeTime)
        }
    }

    private fun openTermsOfUse(view: View) {
        openBrowserIntent("https://app.example/terms-of-use.html")
    }

    private fun openPrivacyPolicy(view: View) {
        openBrowserIntent("https://app.example/privacy-policy.html")
    }

    private fun showNoSubscriptionToast(view: View) {
        showToast(getString(R.string.no_subscription_available))
    }

    /**
     * Starts the billing flow with this activity as both host and ProductInApp listener, so the
     * result comes back through isPurchased or the other callbacks. Without an initialized billing
     * manager the tap does nothing.
     */
    private fun purchasePlan(selectedPlan: String) {
        logger(message = "purchasePlan $selectedPlan")
        if (myApplication.isBillingManagerInitialized) {
            myApplication.billingManager.callPurchase(this, selectedPlan, this, false)
        }
    }

    /**
     *   Sales page bottomsheet Data
     **/
    private fun setBottomSheetData(salesPageData: SalesPageDataModel) {
        with(salesPageBinding) {
            try {
                // Restarts the slide animation on the slider view, replacing the one started in
                // onCreate.
                val animation = AnimationUtils.loadAnimation(activity, R.anim.slide)
                animation.repeatCount = Animation.INFINITE
                llSliderView.startAnimation(animation)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // tvTitle is shared with setSalesPageData, which ran earlier, so this visibility and
            // text replace that method's values.
            if (salesPageData.bottomShitTitleText.isShowText) {
                tvTitle.visibility = View.VISIBLE
                setTextViewTextColorSize(
                    tvTitle,
                    salesPageData.bottomShitTitleText.text,
                    salesPageData.bottomShitTitleText.textColor,
                    salesPageData.bottomShitTitleText.textSize,
                    salesPageData.bottomShitTitleText.textSizeTablet
                )
            } else {
                tvTitle.visibility = View.GONE
            }

            // Vertical scrolling is turned off on the list's own layout manager, so the list does
            // not scroll independently.
            val layoutManager = object : LinearLayoutManager(this@MainSalesPageActivity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            // This adapter replaces the one setSalesPageData attached, so bottomShitFeaturesList
            // is the list the screen finally shows.
            val adapter = SalesPageFeaturesAdapter(this@MainSalesPageActivity)
            rvFeaturesList.layoutManager = layoutManager
            rvFeaturesList.setHasFixedSize(true)
            rvFeaturesList.adapter = adapter
            adapter.setData(salesPageData.bottomShitFeaturesList)

            if (salesPageData.pickASubscription.isShowText) {
                tvPickSubscription.visibility = View.VISIBLE
                setTextViewTextColorSize(
                    tvPickSubscription,
                    salesPageData.pickASubscription.text,
                    salesPageData.pickASubscription.textColor,
                    salesPageData.pickASubscription.textSize,
                    salesPageData.pickASubscription.textSizeTablet
                )
            } else {
                tvPickSubscription.visibility = View.GONE
            }

            // Annual Plan
            salesPageData.purchasePlan[0].apply {
                // purchasePlan needs at least two entries: index 0 drives the annual card and
                // index 1 the lifetime card. Both blocks paint both selectors and both cards, and
                // the index-1 block runs second, so its choice wins. With both flags false, this
                // block marks lifetime as selected and the next block marks annual as selected.
                if (isDefaultSelected) {
                    ivAnnualPlanSelector.setBackgroundResource(R.drawable.ic_circle_selected)
                    ivForeverAccessPlanSelector.setBackgroundResource(R.drawable.ic_circle_unselected)
                    clAnnualPlan.setBackgroundResource(0)
                    clForeverAccessPlan.setBackgroundResource(R.drawable.shape_unselcted_view)
                    // Every colour field must be a string that Color.parseColor accepts, such as
                    // "#RRGGBB"; otherwise it throws and binding stops.
                    cvAnnualPlan.setCardBackgroundColor(Color.parseColor(selectedBgColor))
                    cvForeverAccessPlan.setCardBackgroundColor(Color.parseColor(unSelectedBgColor))
                    setTextViewTextColorSize(
                        tvAnnualPlanTitle,
                        title,
                        titleSelectedTextColor,
                        titleTextSize,
                        titleTextSizeTablet
                    )
                } else {
                    ivForeverAccessPlanSelector.setBackgroundResource(R.drawable.ic_circle_selected)
                    ivAnnualPlanSelector.setBackgroundResource(R.drawable.ic_circle_unselected)
                    cvForeverAccessPlan.setCardBackgroundColor(Color.parseColor(selectedBgColor))
                    cvAnnualPlan.setCardBackgroundColor(Color.parseColor(unSelectedBgColor))
                    setTextViewTextColorSize(
                        tvAnnualPlanTitle,
                        title,
                        titleUnSelectedTextColor,
                        titleTextSize,
                        titleTextSizeTablet
                    )

                }
                var saveTagTextFilter = subText
                // 0.0 is the field's initial value and means getSKUDetails read no yearly price,
                // so the configured plan price is used instead.
                if (yearlyPriceMicro == 0.0) {
                    yearlyPriceMicro = price
                }
                // Fallbacks for missing store values are in dollars. The formatted text keeps a
                // space, so a price of 29.99 gives "$ 29.99".
                if (priceSymbol == "") {
                    priceSymbol = "$"
                }
                if (yearlyPrice == "") {
                    yearlyPrice = "$ $price"
                }

                // Monthly equivalent of the yearly price: 29.99 / 12 = 2.4991..., which "%.2f"
                // prints as 2.50. The format uses the default locale, so the decimal separator may
                // be a comma.
                val discountAmount = yearlyPriceMicro?.div(12)

                // The placeholders are replaced case-sensitively. replace_month_price becomes the
                // symbol plus the monthly figure, such as "$2.50", and replace_price becomes the
                // full yearly text.
                saveTagTextFilter = saveTagTextFilter.replace(
                    replace_month_price,
                    priceSymbol + String.format(
                        "%.2f",
                        discountAmount
                    ),
                    false
                )
                // A null yearlyPrice leaves the replace_price placeholder in the text unchanged.
                saveTagTextFilter =
                    yearlyPrice?.let {
                        saveTagTextFilter.replace(
                            replace_price,
                            "$it",
                            false
                        )
                    } ?: saveTagTextFilter
                // The sub text colour follows only the plan's own default flag. Later taps
                // recolour it but leave its text as bound here.
                if (isDefaultSelected) {
                    setTextViewTextColorSize(
                        tvAnnualPlanSubText,
                        saveTagTextFilter,
                        subTextSelectedTextColor,
                        subTextSize,
                        subTextSizeTablet
                    )
                } else {
                    setTextViewTextColorSize(
                        tvAnnualPlanSubText,
                        saveTagTextFilter,
                        subTextUnSelectedTextColor,
                        subTextSize,
                        subTextSizeTablet
                    )
                }

                var saveTagTextFilterSave = saveTagText
                // The save tag gets the same two substitutions as the sub text, using the same
                // monthly figure.
                saveTagTextFilterSave = saveTagTextFilterSave.replace(
                    replace_month_price,
                    priceSymbol + String.format(
                        "%.2f",
                        discountAmount
                    ),
                    false
                )
                saveTagTextFilterSave =
                    yearlyPrice?.let {
                        saveTagTextFilterSave.replace(
                            replace_price,
                            "$it",
                            false
                        )
                    } ?: saveTagTextFilterSave

                // GONE removes the tag from the layout entirely, so the card shrinks when the tag
                // is turned off.
                if (isShowSaveTag) {
                    tvAnnualPlanSaveTag.visibility = View.VISIBLE
                    if (isDefaultSelected) {
                        setTextViewTextColorSize(
                            tvAnnualPlanSaveTag,
                            saveTagTextFilterSave,
                            selectedSaveTagTextColor,
                            saveTagTextSize,
                            saveTagTextSizeTablet
                        )
                        tvAnnualPlanSaveTag.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor(selectedSaveTagBgColor))
                    } else {
                        setTextViewTextColorSize(
                            tvAnnualPlanSaveTag,
                            saveTagTextFilterSave,
                            unSelectedSaveTagTextColor,
                            saveTagTextSize,
                            saveTagTextSizeTablet
                        )
                        tvAnnualPlanSaveTag.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor(unSelectedSaveTagBgColor))
                    }
                } else {
                    tvAnnualPlanSaveTag.visibility = View.GONE
                }
            }

            // Forever Access Plan
            salesPageData.purchasePlan[1].apply {
                // Runs after the annual block and repaints both cards and both selectors with this
                // plan's own selected and unselected colours. The annual card's background
                // therefore ends up with purchasePlan[1] colours as well.
                if (isDefaultSelected) {
                    ivForeverAccessPlanSelector.setBackgroundResource(R.drawable.ic_circle_selected)
                    ivAnnualPlanSelector.setBackgroundResource(R.drawable.ic_circle_unselected)
                    clForeverAccessPlan.setBackgroundResource(0)
                    clAnnualPlan.setBackgroundResource(R.drawable.shape_unselcted_view)
                    cvForeverAccessPlan.setCardBackgroundColor(Color.parseColor(selectedBgColor))
                    cvAnnualPlan.setCardBackgroundColor(Color.parseColor(unSelectedBgColor))
                    setTextViewTextColorSize(
                        tvForeverAccessPlanTitle,
                        title,
                        titleSelectedTextColor,
                        titleTextSize,
                        titleTextSizeTablet
                    )
                } else {
                    ivAnnualPlanSelector.setBackgroundResource(R.drawable.ic_circle_selected)
                    ivForeverAccessPlanSelector.setBackgroundResource(R.drawable.ic_circle_unselected)
                    cvAnnualPlan.setCardBackgroundColor(Color.parseColor(selectedBgColor))
                    cvForeverAccessPlan.setCardBackgroundColor(Color.parseColor(unSelectedBgColor))
                    setTextViewTextColorSize(
                        tvForeverAccessPlanTitle,
                        title,
                        titleUnSelectedTextColor,
                        titleTextSize,
                        titleTextSizeTablet
                    )
                }

                var subTextFilter = subText
                // In the onCreate order, setSalesPageData has already filled lifeTimePrice
                // whenever it was empty, so this "$ " fallback only applies if that step left it
                // empty.
                if (lifeTimePrice.isNullOrEmpty()) {
                    lifeTimePrice = "$ $price"
                }
                // Only replace_price is substituted for the lifetime plan; there is no monthly
                // figure.
                lifeTimePrice?.let {
                    subTextFilter =
                        subTextFilter.replace(
                            replace_price,
                            it, false
                        )
                }
                if (isDefaultSelected) {
                    setTextViewTextColorSize(
                        tvForeverAccessPlanSubText,
                        subTextFilter,
                        subTextSelectedTextColor,
                        subTextSize,
                        subTextSizeTablet
                    )
                } else {
                    setTextViewTextColorSize(
                        tvForeverAccessPlanSubText,
                        subTextFilter,
                        subTextUnSelectedTextColor,
                        subTextSize,
                        subTextSizeTablet
                    )
                }

                // The lifetime save tag is shown exactly as configured, with no price
                // substitution.
                if (isShowSaveTag) {
                    tvForeverAccessPlanSaveTag.visibility = View.VISIBLE

                    if (isDefaultSelected) {
                        setTextViewTextColorSize(
                            tvForeverAccessPlanSaveTag,
                            saveTagText,
                            selectedSaveTagTextColor,
                            saveTagTextSize,
                            saveTagTextSizeTablet
                        )
                        tvForeverAccessPlanSaveTag.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor(selectedSaveTagBgColor))
                    } else {
                        setTextViewTextColorSize(
                            tvForeverAccessPlanSaveTag,
                            saveTagText,
                            unSelectedSaveTagTextColor,
                            saveTagTextSize,
                            saveTagTextSizeTablet
                        )
                        tvForeverAccessPlanSaveTag.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor(unSelectedSaveTagBgColor))
                    }
                } else {
                    tvForeverAccessPlanSaveTag.visibility = View.GONE
                }
            }
            // Captured by the annual card's click listener, which resets the button text on each
            // tap. onAnnualPlanClick in the companion receives the same value wrapped in an
            // ObjectRef.
            var annualSelectedText = salesPageData.bottomShitButton.annualSelectedText

            // Each card tap repaints both cards from the fixed plan indexes, updates the button
            // and starts a purchase right away instead of waiting for Continue. Double taps are
            // ignored.
            clAnnualPlan.setOnClickListener {
                if (preventDoubleClick()) {
                    ivAnnualPlanSelector.setBackgroundResource(R.drawable.ic_circle_selected)
                    ivForeverAccessPlanSelector.setBackgroundResource(R.drawable.ic_circle_unselected)
                    clAnnualPlan.setBackgroundResource(0)
                    clForeverAccessPlan.setBackgroundResource(R.drawable.shape_unselcted_view)
                    cvAnnualPlan.setCardBackgroundColor(Color.parseColor(salesPageData.purchasePlan[0].selectedBgColor))
                    cvForeverAccessPlan.setCardBackgroundColor(Color.parseColor(salesPageData.purchasePlan[1].unSelectedBgColor))
                    tvAnnualPlanSaveTag.setTextColor(Color.parseColor(salesPageData.purchasePlan[0].selectedSaveTagTextColor))
                    tvAnnualPlanSaveTag.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(salesPageData.purchasePlan[0].selectedSaveTagBgColor))
                    tvForeverAccessPlanSaveTag.setTextColor(Color.parseColor(salesPageData.purchasePlan[1].unSelectedSaveTagTextColor))
                    tvForeverAccessPlanSaveTag.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(salesPageData.purchasePlan[1].unSelectedSaveTagBgColor))
                    tvAnnualPlanTitle.setTextColor(Color.parseColor(salesPageData.purchasePlan[0].titleSelectedTextColor))
                    tvAnnualPlanSubText.setTextColor(Color.parseColor(salesPageData.purchasePlan[0].subTextSelectedTextColor))
                    tvForeverAccessPlanTitle.setTextColor(Color.parseColor(salesPageData.purchasePlan[1].titleUnSelectedTextColor))
                    tvForeverAccessPlanSubText.setTextColor(Color.parseColor(salesPageData.purchasePlan[1].subTextUnSelectedTextColor))
                    btnContinue.text = annualSelectedText
                    // The auto-renew note is shown only while the annual subscription is chosen.
                    tvAutoRenewCancel.visibility = View.VISIBLE
                    selectedPlan = myApplication.yearly
                    purchasePlan(selectedPlan)

                }
            }
            clForeverAccessPlan.setOnClickListener {
                if (preventDoubleClick()) {
                    ivForeverAccessPlanSelector.setBackgroundResource(R.drawable.ic_circle_selected)
                    ivAnnualPlanSelector.setBackgroundResource(R.drawable.ic_circle_unselected)
                    clForeverAccessPlan.setBackgroundResource(0)
                    clAnnualPlan.setBackgroundResource(R.drawable.shape_unselcted_view)

                    cvForeverAccessPlan.setCardBackgroundColor(Color.parseColor(salesPageData.purchasePlan[1].selectedBgColor))
                    cvAnnualPlan.setCardBackgroundColor(Color.parseColor(salesPageData.purchasePlan[0].unSelectedBgColor))

                    tvForeverAccessPlanSaveTag.setTextColor(Color.parseColor(salesPageData.purchasePlan[1].selectedSaveTagTextColor))
                    tvForeverAccessPlanSaveTag.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(salesPageData.purchasePlan[1].selectedSaveTagBgColor))

                    tvAnnualPlanSaveTag.setTextColor(Color.parseColor(salesPageData.purchasePlan[0].unSelectedSaveTagTextColor))

                    tvAnnualPlanSaveTag.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(salesPageData.purchasePlan[0].unSelectedSaveTagBgColor))

                    tvForeverAccessPlanTitle.setTextColor(Color.parseColor(salesPageData.purchasePlan[1].titleSelectedTextColor))
                    tvForeverAccessPlanSubText.setTextColor(Color.parseColor(salesPageData.purchasePlan[1].subTextSelectedTextColor))

                    tvAnnualPlanTitle.setTextColor(Color.parseColor(salesPageData.purchasePlan[0].titleUnSelectedTextColor))
                    tvAnnualPlanSubText.setTextColor(Color.parseColor(salesPageData.purchasePlan[0].subTextUnSelectedTextColor))

                    btnContinue.text = salesPageData.bottomShitButton.foreverAccessSelectedText
                    // INVISIBLE rather than GONE keeps the note's space, so the layout does not
                    // shift between plans.
                    tvAutoRenewCancel.visibility = View.INVISIBLE
                    selectedPlan = myApplication.lifeTime
                    purchasePlan(selectedPlan)
                }
            }

            // The initial Continue target follows the first default flag that is set, checked
            // annual first. With neither flag set, it falls back to yearly and the annual button
            // text.
            if (salesPageData.purchasePlan[0].isDefaultSelected) {
                selectedPlan = myApplication.yearly
                setButtonTextColorSize(
                    btnContinue,
                    annualSelectedText,
                    salesPageData.bottomShitButton.textColor,
                    salesPageData.bottomShitButton.textSize,
                    salesPageData.bottomShitButton.textSizeTablet
                )
            } else if (salesPageData.purchasePlan[1].isDefaultSelected) {
                selectedPlan = myApplication.lifeTime
                tvAutoRenewCancel.visibility = View.INVISIBLE
                setButtonTextColorSize(
                    btnContinue,
                    salesPageData.bottomShitButton.foreverAccessSelectedText,
                    salesPageData.bottomShitButton.textColor,
                    salesPageData.bottomShitButton.textSize,
                    salesPageData.bottomShitButton.textSizeTablet
                )
            } else {
                selectedPlan = myApplication.yearly
                setButtonTextColorSize(
                    btnContinue,
                    annualSelectedText,
                    salesPageData.bottomShitButton.textColor,
                    salesPageData.bottomShitButton.textSize,
                    salesPageData.bottomShitButton.textSizeTablet
                )
            }
            // The button colour comes from config and is the same whichever plan is selected.
            btnContinue.backgroundTintList = ColorStateList.valueOf(
                Color.parseColor(salesPageData.bottomShitButton.backgroundColor)
            )

            try {
                val animation = AnimationUtils.loadAnimation(activity, R.anim.slide)
                llSliderView.startAnimation(animation)
                animation.repeatCount = Animation.INFINITE
            } catch (e: Exception) {
                e.printStackTrace()
            }
            btnContinue.setOnClickListener {
                // Continue buys whatever selectedPlan holds at the moment of the tap.
                continueClicked(it)
            }

            // The auto-renew text is always bound, including when a lifetime default made it
            // invisible above.
            setTextViewTextColorSize(
                tvAutoRenewCancel,
                salesPageData.autoRenewCancelAnytime.text,
                salesPageData.autoRenewCancelAnytime.textColor,
                salesPageData.autoRenewCancelAnytime.textSize,
                salesPageData.autoRenewCancelAnytime.textSizeTablet
            )
        }
    }

    /**
     *    Main sales page Data
     **/
    private fun setSalesPageData(salesPageData: SalesPageDataModel) {
        with(salesPageBinding) {
            // Whether the close button exists is configured per language payload.
            if (salesPageData.isShowCloseButton) ivClose.visibility = View.VISIBLE else ivClose.visibility = View.GONE
            // tvTitle is bound here first and is then overwritten by setBottomSheetData.
            if (salesPageData.titleText.isShowText) {
                tvTitle.visibility = View.VISIBLE
                setTextViewTextColorSize(
                    tvTitle,
                    salesPageData.titleText.text,
                    salesPageData.titleText.textColor,
                    salesPageData.titleText.textSize,
                    salesPageData.titleText.textSizeTablet
                )
            } else {
                tvTitle.visibility = View.GONE
            }

            // Same non-scrolling layout manager as the bottom sheet list, which later replaces
            // this one.
            val layoutManager = object : LinearLayoutManager(this@MainSalesPageActivity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            rvFeaturesList.layoutManager = layoutManager
            val adapter = SalesPageFeaturesAdapter(this@MainSalesPageActivity)
            rvFeaturesList.adapter = adapter
            adapter.setData(salesPageData.featuresList)


            // The configured lifetime line, which contains a replace_lifetime_price placeholder.
            val text: String? = salesPageData.lifetimeAccessPricing?.text
            // When billing supplied no lifetime price, the config price is used with "$" and no
            // space: a price of 49.99 gives "$49.99". setBottomSheetData later reuses this value.
            if (lifeTimePrice.isNullOrEmpty()) {
                lifeTimePrice = "$" + salesPageData.lifetimeAccessPricing?.price
            }

            text?.replace(replace_lifetime_price, lifeTimePrice.toString(), false)
        }
    }

    /**
     *   Display the offer sales page if it should be shown, otherwise the general sales page
     **/
    private fun showSalesPage() {
        // showOfferSalesPage decides which page appears. The offer page draws its own card, so the
        // root background is cleared; the main page gets background_salepage.
        if (showOfferSalesPage()) {
            salesPageBinding.clOfferSalePage.show()
            salesPageBinding.clMainSalesPage.hide()
            initOfferSalesPageView()
            salesPageBinding.clMain.background = null
        } else {
            salesPageBinding.clOfferSalePage.hide()
            salesPageBinding.clMainSalesPage.show()
            salesPageBinding.clMain.background =
                ContextCompat.getDrawable(activity, R.drawable.background_salepage)
        }
    }

    private fun handleCloseClick(it: View) {
        // Double taps are ignored so the next screen is not opened twice.
        if (preventDoubleClick()) {
            // From the splash the user moves on to WhatsNewActivity; otherwise the screen simply
            // goes back.
            if (intent.getBooleanExtra("isFromSplash", false)) {
                val intent = Intent(this, WhatsNewActivity::class.java)
                    .putExtra(
                        "isFromSplash",
                        true
                    )
                openActivity(intent, true)
            } else {

                onBackPressed()
            }

        }
    }

    private fun setOfferViews(it: OfferSalesPageModelItem?) {
        with(salesPageBinding) {
            // A null item leaves every offer text as laid out.
            it?.let { offerSalesPage ->
                tvTitleOffer.text = offerSalesPage.txt_title

                val subTitleText = SpannableStringBuilder(offerSalesPage.txt_sub_title)
                // indexOf returns -1 when there is no newline, which makes startIndex 0 and skips
                // the span. With "Limited time\nToday only", startIndex is 13 and "Today only"
                // becomes bold italic.
                val startIndex = offerSalesPage.txt_sub_title.indexOf('\n') + 1 // Skip the newline character
                if (startIndex > 0) {
                    subTitleText.setSpan(StyleSpan(Typeface.BOLD_ITALIC), startIndex, offerSalesPage.txt_sub_title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                tvSubTitle.text = subTitleText

                tvTimeTag.text = offerSalesPage.txt_time_tag

                // Each non-null highlighted piece is bolded at its first occurrence only, and a
                // piece that is not found (start -1) is skipped. For example, "Only $9.99 forever"
                // with "$9.99" bolds indices 5 to 10.
                val priceText = SpannableString(offerSalesPage.txt_price)
                offerSalesPage.txt_price_highlighted?.takeIf { it.isNotEmpty() }?.forEach { highlightedText ->
                    highlightedText?.let {
                        val start = priceText.indexOf(it)
                        val end = start + it.length
                        if (start >= 0) {
                            priceText.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
                tvPrice.text = priceText

                // An empty auto-renew text hides the view instead of leaving a blank line.
                if (offerSalesPage.txt_auto_renew.isNotEmpty()) {
                    tvAutoRenew.show()
                    tvAutoRenew.text = offerSalesPage.txt_auto_renew
                } else {
                    tvAutoRenew.hide()
                }

                btnClaimNow.text = offerSalesPage.btn_text
                // From settings the link shows the close text, which matches handleDeclineOffer:
                // in that case it only finishes and stores no cooldown.
                tvDeclineOffer.text = if (isFromSetting) {
                    offerSalesPage.txt_close_offer
                } else {
                    offerSalesPage.txt_decline_offer
                }
            }
        }
    }


    private fun setOfferViewsProperty() {
        // When this returns null, every offer view keeps its layout styling.
        val offerSalesPageProperties = myApplication.getOfferSalesPageProperties()
        with(salesPageBinding) {
            if (offerSalesPageProperties != null) {
                // Only the COLOR type paints the card and hides the image. Any other type loads
                // dialog_bg_image with Coil's default loader and shows it.
                if (offerSalesPageProperties.dialog_bg_type == OfferBGType.COLOR.type) {
                    cvOffer.setCardBackgroundColor(
                        Color.parseColor(
                            offerSalesPageProperties.dialog_bg_color
                        )
                    )
                    ivBg.hide()
                } else {
                    ivBg.load(offerSalesPageProperties.dialog_bg_image)
                    ivBg.show()
                }

                // Offer Image
                if (offerSalesPageProperties.offer_image_type == OfferImageType.IMAGE.type) {
                    // IMAGE and GIF take the same path through the application's imageLoader. An
                    // empty value leaves the view as it is, and an unlisted type changes neither
                    // view.
                    offerImg.show()
                    offerLottie.hide()
                    if (offerSalesPageProperties.offer_image.isNotEmpty()) {
                        offerImg.load(offerSalesPageProperties.offer_image, myApplication.imageLoader)
                    }
                } else if (offerSalesPageProperties.offer_image_type == OfferImageType.GIF.type) {
                    offerImg.show()
                    offerLottie.hide()
                    if (offerSalesPageProperties.offer_image.isNotEmpty()) {
                        offerImg.load(offerSalesPageProperties.offer_image, myApplication.imageLoader)
                    }
                } else if (offerSalesPageProperties.offer_image_type == OfferImageType.JSON.type) {
                    // JSON means a Lottie animation. A value containing "http" is loaded from the
                    // network; otherwise it is read as a local file path.
                    offerLottie.show()
                    offerImg.hide()
                    if (offerSalesPageProperties.offer_image.isNotEmpty()) {
                        // A missing file makes FileInputStream throw. The catch logs it, and the
                        // Lottie view stays without an animation.
                        try {
                            if (offerSalesPageProperties.offer_image.contains("http")) {
                                offerLottie.setAnimationFromUrl(offerSalesPageProperties.offer_image)
                            } else {
                                val file = File(offerSalesPageProperties.offer_image)
                                val stream: InputStream = FileInputStream(file)
                                offerLottie.setAnimation(stream, null)
                            }
                        }catch (e : Exception){
                            e.printStackTrace()
                        }
                    }
                }

                // The value image is loaded only when a path is configured; otherwise the layout's
                // image stays.
                if (offerSalesPageProperties.offer_value_image.isNotEmpty()) {
                    offerValueImg.load(offerSalesPageProperties.offer_value_image, myApplication.imageLoader)
                }





                // Title
                tvTitleOffer.setTextColor(
                    Color.parseColor(
                        offerSalesPageProperties.title_text_color
                    )
                )
                // Every text size here is in sp and switches to its tablet value when isTablet is
                // true; the same pattern repeats for each text below.
                tvTitleOffer.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    if (isTablet(this@MainSalesPageActivity)) {
                        offerSalesPageProperties.title_text_size_tablet
                    } else {
                        offerSalesPageProperties.title_text_size
                    }
                )

                // Sub Title
                tvSubTitle.setTextColor(
                    Color.parseColor(
                        offerSalesPageProperties.sub_title_text_color
                    )
                )
                tvSubTitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    if (isTablet(this@MainSalesPageActivity)) {
                        offerSalesPageProperties.sub_title_text_size_tablet
                    } else {
                        offerSalesPageProperties.sub_title_text_size
                    }
                )

                // Tag
                tvTimeTag.setTextColor(
                    Color.parseColor(
                        offerSalesPageProperties.tag_text_color
                    )
                )
                tvTimeTag.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    if (isTablet(this@MainSalesPageActivity)) {
                        offerSalesPageProperties.tag_text_size_tablet
                    } else {
                        offerSalesPageProperties.tag_text_size
                    }
                )

                // Price
                tvPrice.setTextColor(
                    Color.parseColor(
                        offerSalesPageProperties.price_text_color
                    )
                )
                tvPrice.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    if (isTablet(this@MainSalesPageActivity)) {
                        offerSalesPageProperties.price_text_size_tablet
                    } else {
                        offerSalesPageProperties.price_text_size
                    }
                )

                // Auto Renew
                tvAutoRenew.setTextColor(
                    Color.parseColor(
                        offerSalesPageProperties.auto_renew_text_color
                    )
                )
                tvAutoRenew.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    if (isTablet(this@MainSalesPageActivity)) {
                        offerSalesPageProperties.auto_renew_text_size_tablet
                    } else {
                        offerSalesPageProperties.auto_renew_text_size
                    }
                )

                // Button
                btnClaimNow.setTextColor(
                    Color.parseColor(
                        offerSalesPageProperties.button_text_color
                    )
                )
                btnClaimNow.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    if (isTablet(this@MainSalesPageActivity)) {
                        offerSalesPageProperties.button_text_size_tablet
                    } else {
                        offerSalesPageProperties.button_text_size
                    }
                )
                // The claim button's tint is configured separately from its text colour.
                btnClaimNow.backgroundTintList = ColorStateList.valueOf(
                    Color.parseColor(
                        offerSalesPageProperties.button_bg_color
                    )
                )

                // Decline Offer
                tvDeclineOffer.setTextColor(
                    Color.parseColor(
                        offerSalesPageProperties.decline_text_color
                    )
                )
                tvDeclineOffer.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    if (isTablet(this@MainSalesPageActivity)) {
                        offerSalesPageProperties.decline_text_size_tablet
                    } else {
                        offerSalesPageProperties.decline_text_size
                    }
                )

                // terms privacy
                tvTerms.setTextColor(
                    Color.parseColor(
                        offerSalesPageProperties.terms_privacy_text_color
                    )
                )
                // Terms, privacy, restore and both bullet separators share one colour and one size
                // so the footer reads as one line.
                tvBullet1.setTextColor(
                    Color.parseColor(
                        offerSalesPageProperties.terms_privacy_text_color
                    )
                )
                tvPrivacy.setTextColor(
                    Color.parseColor(
                        offerSalesPageProperties.terms_privacy_text_color
                    )
                )
                tvBullet2.setTextColor(
                    Color.parseColor(
                        offerSalesPageProperties.terms_privacy_text_color
                    )
                )
                tvRestore.setTextColor(
                    Color.parseColor(
                        offerSalesPageProperties.terms_privacy_text_color
                    )
                )

                // terms privacy size
                tvTerms.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    if (isTablet(this@MainSalesPageActivity)) {
                        offerSalesPageProperties.terms_privacy_text_size_tablet
                    } else {
                        offerSalesPageProperties.terms_privacy_text_size
                    }
                )
                tvBullet1.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    if (isTablet(this@MainSalesPageActivity)) {
                        offerSalesPageProperties.terms_privacy_text_size_tablet
                    } else {
                        offerSalesPageProperties.terms_privacy_text_size
                    }
                )
                tvPrivacy.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    if (isTablet(this@MainSalesPageActivity)) {
                        offerSalesPageProperties.terms_privacy_text_size_tablet
                    } else {
                        offerSalesPageProperties.terms_privacy_text_size
                    }
                )
                tvBullet2.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    if (isTablet(this@MainSalesPageActivity)) {
                        offerSalesPageProperties.terms_privacy_text_size_tablet
                    } else {
                        offerSalesPageProperties.terms_privacy_text_size
                    }
                )
                tvRestore.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    if (isTablet(this@MainSalesPageActivity)) {
                        offerSalesPageProperties.terms_privacy_text_size_tablet
                    } else {
                        offerSalesPageProperties.terms_privacy_text_size
                    }
                )

            }
        }
    }

    /**
     * From settings the decline link just closes the screen. Otherwise it starts the cooldown and
     * swaps to the main page in place, without recreating the activity.
     */
    private fun handleDeclineOffer(it: View) {
        if (preventDoubleClick()) {
            if (isFromSetting) {
                finish()
            } else {
                // getOfferSalesTimeStamp is taken as hours. onCreate reads the stored end time on
                // the next launch and keeps the offer page hidden until it passes.
                addTimestampToCurrentTime(getOfferSalesTimeStamp())
                salesPageBinding.clOfferSalePage.hide()
                salesPageBinding.clMainSalesPage.show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes the shared player each time this screen returns to the foreground.
        myApplication.simpleExoPlayer.play()
    }

    override fun onPause() {
        super.onPause()
        // Pausing here keeps the shared player from running while this screen is hidden.
        myApplication.simpleExoPlayer.pause()
    }

    private fun continueClicked(it: View) {
        // Double taps are ignored so the billing flow is not launched twice.
        if (preventDoubleClick()) {
            purchasePlan(selectedPlan)
        }
    }

    /**
     * Static entry points that take the activity explicitly and forward to its private members.
     * The companion can reach those members because it is declared inside the class.
     */
    companion object {
        /**
         * Delegates to SplashActivity's helper; onCreate installs its own inline listener instead.
         */
        @JvmStatic
        fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
            SplashActivity.applyWindowInsets(v, insets)


        /**
         * Returns a new empty list typed as Any, so callers must cast it before use.
         */
        @JvmStatic
        fun createFeatureList(): Any = ArrayList<FeaturesListModel>()

        /**
         * Performs the same inflation as the lazy binding, for the given activity.
         */
        @JvmStatic
        fun inflateSalesPageBinding(a: MainSalesPageActivity): ActivityMainSalespageBinding =
            ActivityMainSalespageBinding.inflate(a.layoutInflater)

        /**
         * Reads the same extra as isFromSetting, defaulting to false when it is absent.
         */
        @JvmStatic
        fun readIsFromSetting(a: MainSalesPageActivity): Boolean = a.intent.getBooleanExtra("fromSetting", false)

        /**
         * Finishes without storing a cooldown, exactly as the offer container tap does.
         */
        @JvmStatic
        fun onDeclineCloseClick(a: MainSalesPageActivity, v: View) = a.finish()

        /**
         * These forward to the activity's private handlers, which keep their own double-tap guards
         * where they have them.
         */
        @JvmStatic
        fun onTermsClick(a: MainSalesPageActivity, v: View) = a.openTermsOfUse(v)

        @JvmStatic
        fun onPrivacyClick(a: MainSalesPageActivity, v: View) = a.openPrivacyPolicy(v)

        @JvmStatic
        fun onNoSubscriptionClick(a: MainSalesPageActivity, v: View) = a.showNoSubscriptionToast(v)

        @JvmStatic
        fun onCloseClick(a: MainSalesPageActivity, v: View) = a.handleCloseClick(v)

        @JvmStatic
        fun onContinueClick(a: MainSalesPageActivity, v: View) = a.continueClicked(v)

        @JvmStatic
        fun onDeclineOfferClick(a: MainSalesPageActivity, v: View) = a.handleDeclineOffer(v)

        @JvmStatic
        fun onOfferPurchaseClick(a: MainSalesPageActivity, v: View) = a.purchaseOfferLifetime(v)

        /** The annual card tap of setBottomSheetData: plan = purchasePlan[0], other = purchasePlan[1]. */
        @JvmStatic
        fun onAnnualPlanClick(binding: ActivityMainSalespageBinding, plan: PurchasePlan, other: PurchasePlan, annualSelectedText: Ref.ObjectRef<*>, a: MainSalesPageActivity, v: View) = with(binding) {
            // Unlike the listener in setBottomSheetData, the colours come from the passed plans.
            // To behave the same way, callers must pass purchasePlan[0] as plan and
            // purchasePlan[1] as other.
            if (preventDoubleClick()) {
                ivAnnualPlanSelector.setBackgroundResource(R.drawable.ic_circle_selected)
                ivForeverAccessPlanSelector.setBackgroundResource(R.drawable.ic_circle_unselected)
                clAnnualPlan.setBackgroundResource(0)
                clForeverAccessPlan.setBackgroundResource(R.drawable.shape_unselcted_view)
                cvAnnualPlan.setCardBackgroundColor(Color.parseColor(plan.selectedBgColor))
                cvForeverAccessPlan.setCardBackgroundColor(Color.parseColor(other.unSelectedBgColor))
                tvAnnualPlanSaveTag.setTextColor(Color.parseColor(plan.selectedSaveTagTextColor))
                tvAnnualPlanSaveTag.backgroundTintList = ColorStateList.valueOf(Color.parseColor(plan.selectedSaveTagBgColor))
                tvForeverAccessPlanSaveTag.setTextColor(Color.parseColor(other.unSelectedSaveTagTextColor))
                tvForeverAccessPlanSaveTag.backgroundTintList = ColorStateList.valueOf(Color.parseColor(other.unSelectedSaveTagBgColor))
                tvAnnualPlanTitle.setTextColor(Color.parseColor(plan.titleSelectedTextColor))
                tvAnnualPlanSubText.setTextColor(Color.parseColor(plan.subTextSelectedTextColor))
                tvForeverAccessPlanTitle.setTextColor(Color.parseColor(other.titleUnSelectedTextColor))
                tvForeverAccessPlanSubText.setTextColor(Color.parseColor(other.subTextUnSelectedTextColor))
                // The ObjectRef's element is cast to CharSequence; a null or a value of any other
                // type leaves the button blank.
                btnContinue.text = annualSelectedText.element as? CharSequence
                tvAutoRenewCancel.visibility = View.VISIBLE
                // Writes the activity's private selectedPlan, so a later Continue tap buys the
                // same product that was just launched.
                a.selectedPlan = a.myApplication.yearly
                a.purchasePlan(a.selectedPlan)
            }
        }

        /** The lifetime card tap of setBottomSheetData: plan = purchasePlan[1], other = purchasePlan[0]. */
        @JvmStatic
        fun onLifetimePlanClick(binding: ActivityMainSalespageBinding, plan: PurchasePlan, other: PurchasePlan, salesPageData: SalesPageDataModel, a: MainSalesPageActivity, v: View) = with(binding) {
            // Mirror of the lifetime card listener: plan must be purchasePlan[1] and other
            // purchasePlan[0], and the button text comes from salesPageData.
            if (preventDoubleClick()) {
                ivForeverAccessPlanSelector.setBackgroundResource(R.drawable.ic_circle_selected)
                ivAnnualPlanSelector.setBackgroundResource(R.drawable.ic_circle_unselected)
                clForeverAccessPlan.setBackgroundResource(0)
                clAnnualPlan.setBackgroundResource(R.drawable.shape_unselcted_view)
                cvForeverAccessPlan.setCardBackgroundColor(Color.parseColor(plan.selectedBgColor))
                cvAnnualPlan.setCardBackgroundColor(Color.parseColor(other.unSelectedBgColor))
                tvForeverAccessPlanSaveTag.setTextColor(Color.parseColor(plan.selectedSaveTagTextColor))
                tvForeverAccessPlanSaveTag.backgroundTintList = ColorStateList.valueOf(Color.parseColor(plan.selectedSaveTagBgColor))
                tvAnnualPlanSaveTag.setTextColor(Color.parseColor(other.unSelectedSaveTagTextColor))
                tvAnnualPlanSaveTag.backgroundTintList = ColorStateList.valueOf(Color.parseColor(other.unSelectedSaveTagBgColor))
                tvForeverAccessPlanTitle.setTextColor(Color.parseColor(plan.titleSelectedTextColor))
                tvForeverAccessPlanSubText.setTextColor(Color.parseColor(plan.subTextSelectedTextColor))
                tvAnnualPlanTitle.setTextColor(Color.parseColor(other.titleUnSelectedTextColor))
                tvAnnualPlanSubText.setTextColor(Color.parseColor(other.subTextUnSelectedTextColor))
                btnContinue.text = salesPageData.bottomShitButton.foreverAccessSelectedText
                // Keeps the note's space while hiding it, matching the inline lifetime listener.
                tvAutoRenewCancel.visibility = View.INVISIBLE
                a.selectedPlan = a.myApplication.lifeTime
                a.purchasePlan(a.selectedPlan)
            }
        }
    }
}
