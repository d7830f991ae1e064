// Stand-in for com.google.android.gms:play-services-ads (its closure is not served): an ad service
// that never shows an ad; every load answers at once that none was loaded.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            listener.onInitializationComplete(new InitializationStatus());
        }
    }

    public static void initialize(Context context) {
        initialize(context, null);
    }
}
