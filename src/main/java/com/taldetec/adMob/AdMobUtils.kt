/*
 * Shows an interstitial ad on request and reports the outcome. The purchase flag is read from
 * preferences once, at construction, while the ads switch is parsed from Remote Config on every
 * request. A request either answers false at once, or puts up a loading dialog and hands it to
 * InterstitialLoadCallback, which dismisses it and answers on load or failure.
 */
package com.taldetec.adMob

import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.gson.Gson
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.LayoutAdsLoadingBinding
import com.taldetec.KEY_ADS_DATA
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.application.TaldeTec
import com.taldetec.model.AdsData
import com.google.firebase.remoteconfig.get
import timber.log.Timber

/**
 * Interstitial ads shown before a save. Buyers and a Remote Config switch (ads_data) turn them
 * off; whatever happens, the caller's AdCallBack hears once whether an ad was shown.
 */
class AdMobUtils(private val context: Context) {

    interface AdCallBack {
        fun onAdsCallBack(isSuccess: Boolean)
    }

    /**
     * Cached at construction, so a purchase made later only counts once setIsAppPurchase is
     * called.
     */
    private var isAppPurchase: Boolean = false
    var isInitialized: Boolean = false
        private set

    /**
     * If the application is not a TaldeTec or has no preferences, the flag stays false and ads
     * remain possible; SDK initialisation starts only after the flag is set.
     */
    init {
        val application = context.applicationContext as? TaldeTec
        isAppPurchase = application?.preferences?.getBoolean(KEY_IS_USER_PLAN_PURCHASE) ?: false
        initAdmobUtils()
    }

    private fun initAdmobUtils() {
        MobileAds.initialize(context, AdMobInitListener(this))
    }

    /**
     * Called from AdMobUtils$initAdmobUtils$1.onInitialized; showInterstitialAd does not wait for
     * this flag.
     */
    fun onInitialized(status: InitializationStatus) {
        isInitialized = true
        Timber.d("Ads initialised: %s", status.adapterStatusMap)
    }

    fun setIsAppPurchase(isPurchase: Boolean) {
        isAppPurchase = isPurchase
    }

    /**
     * Any failure means no ad: an application that is not a TaldeTec, a KEY_ADS_DATA string that
     * Gson rejects, or a null parse result; only an isShowInterstitialAd of true allows one.
     */
    private fun isShowInterstitialAd(): Boolean {
        val application = context.applicationContext as? TaldeTec ?: return false
        return try {
            val json = application.remoteConfig1[KEY_ADS_DATA].asString()
            Gson().fromJson(json, AdsData::class.java)?.isShowInterstitialAd == true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Shows an interstitial before [adCallBack] runs. With no ad to show (a buyer, ads switched
     * off, or none served) it answers false at once.
     */
    fun showInterstitialAd(activity: Activity, adCallBack: AdCallBack) {
        // Purchase is checked first, so for buyers Remote Config is never read.
        if (isAppPurchase || !isShowInterstitialAd()) {
            adCallBack.onAdsCallBack(false)
            return
        }
        // The dialog is passed into the callback, and that callback is the only place it is
        // dismissed.
        val loading = showAdsLoading(activity)
        AdManagerInterstitialAd.load(
            activity,
            AD_UNIT_INTERSTITIAL,
            AdManagerAdRequest.Builder().build(),
            InterstitialLoadCallback(activity, loading, adCallBack)
        )
    }

    /** The "Showing ad…" overlay (layout_ads_loading) kept up while the ad loads. */
    private fun showAdsLoading(activity: Activity): Dialog {
        val dialog = Dialog(activity, R.style.Custom_Dialog)
        dialog.setContentView(LayoutAdsLoadingBinding.inflate(activity.layoutInflater).root)
        dialog.setCancelable(false)
        // A finishing or destroyed activity still gets a dialog object back, just never shown.
        if (!activity.isFinishing && !activity.isDestroyed) dialog.show()
        return dialog
    }

    /**
     * Nested, not inner: each load gets its own instance holding only the activity, dialog and
     * callback passed in.
     */
    private class InterstitialLoadCallback(
        private val activity: Activity,
        private val loading: Dialog,
        private val adCallBack: AdCallBack
    ) : AdManagerInterstitialAdLoadCallback() {
        override fun onAdLoaded(ad: AdManagerInterstitialAd) {
            loading.dismiss()
            // The load can finish after the screen has gone; then the ad is dropped and false is
            // reported.
            if (activity.isFinishing || activity.isDestroyed) {
                adCallBack.onAdsCallBack(false)
                return
            }
            // true is reported as soon as show() is called; no listener for the ad's dismissal is
            // set here.
            ad.show(activity)
            adCallBack.onAdsCallBack(true)
        }

        override fun onAdFailedToLoad(error: LoadAdError) {
            loading.dismiss()
            Timber.d("No interstitial: %s", error)
            adCallBack.onAdsCallBack(false)
        }
    }

    companion object {
        /** Placeholder unit id: no ad account is configured for this build. */
        private const val AD_UNIT_INTERSTITIAL = "/0/placeholder-interstitial"
    }
}
