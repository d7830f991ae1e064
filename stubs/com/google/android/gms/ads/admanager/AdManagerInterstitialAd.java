// Stand-in for com.google.android.gms:play-services-ads (its closure is not served): an ad service
// that never shows an ad; every load answers at once that none was loaded.
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.LoadAdError;

public abstract class AdManagerInterstitialAd {
    /** No ad is ever served: the callback hears at once that nothing was loaded. */
    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
                            AdManagerInterstitialAdLoadCallback callback) {
        callback.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No ad to show."));
    }

    public abstract void show(Activity activity);
}
