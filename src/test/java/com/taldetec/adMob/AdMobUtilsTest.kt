/*
 * Checks how the interstitial ad helper answers its callback, with ads off by default and with ads
 * switched on in remote config. Each test records every callback answer in a list and checks which
 * dialog the helper left behind. With the default config, the caller hears false at once and no
 * dialog appears. With ads on, a loading overlay holding tvShowingAd is built, and after the main
 * looper runs it is no longer showing and the caller has heard false once. Once the app counts as
 * purchased, the ad flag no longer matters and no dialog appears.
 */
package com.taldetec.adMob

import android.os.Looper
import com.taldetec.KEY_ADS_DATA
import com.taldetec.activity.DialogHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AdMobUtilsTest {

    private val activity = Robolectric.buildActivity(DialogHostActivity::class.java).setup().get()
    /**
     * Holds one entry per callback, in order, so a test can check both the answers and how many
     * came.
     */
    private val answers = mutableListOf<Boolean>()
    private val callBack = object : AdMobUtils.AdCallBack {
        override fun onAdsCallBack(isSuccess: Boolean) { answers += isSuccess }
    }

    @Test
    fun beforeSave_noAdShown_callerHearsFalseAtOnce() {
        activity.myApplication.adMobUtils.showInterstitialAd(activity, callBack)
        assertEquals(listOf(false), answers)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun adsSwitchedOn_loadingOverlayUntilAnswer_butNoneAfterPurchase() {
        val remoteConfig = activity.myApplication.remoteConfig1
        // Setting isShowInterstitialAd true in the KEY_ADS_DATA JSON is what sends the helper on
        // to its loading overlay.
        remoteConfig.setDefaultsAsync(mapOf<String, Any>(KEY_ADS_DATA to "{\"isShowInterstitialAd\":true}"))
        try {
            val adMobUtils = activity.myApplication.adMobUtils
            adMobUtils.showInterstitialAd(activity, callBack)
            // The overlay and the answer come through work posted to the main looper, so they only
            // show up after it is idled.
            shadowOf(Looper.getMainLooper()).idle()
            val overlay = ShadowDialog.getLatestDialog()
            assertTrue(overlay.findViewById<android.view.View>(
                com.privivik.pad.desk.app.coloring.book.paint.sketch.R.id.tvShowingAd) != null)
            assertFalse(overlay.isShowing)
            assertEquals(listOf(false), answers)

            // Clears the latest dialog so that the null check below only sees what the
            // purchased-app call does.
            ShadowDialog.reset()
            adMobUtils.setIsAppPurchase(true)
            adMobUtils.showInterstitialAd(activity, callBack)
            // One false from each call: after purchase the caller still hears false at once, even
            // though the flag stays on.
            assertEquals(listOf(false, false), answers)
            assertNull(ShadowDialog.getLatestDialog())
        } finally {
            // Puts the ads-off default back even when an assertion above fails.
            remoteConfig.setDefaultsAsync(mapOf<String, Any>(KEY_ADS_DATA to "{\"isShowInterstitialAd\":false}"))
        }
    }
}
