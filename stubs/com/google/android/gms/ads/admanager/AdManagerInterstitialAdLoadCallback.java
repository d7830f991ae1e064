// Stand-in for com.google.android.gms:play-services-ads (its closure is not served): an ad service
// that never shows an ad; every load answers at once that none was loaded.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.LoadAdError;

public abstract class AdManagerInterstitialAdLoadCallback {
    public void onAdLoaded(AdManagerInterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
