package com.taldetec.adMob;

import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * Target of AdMobInitListener: hands the finished ads initialisation back to its AdMobUtils.
 */
public final class AdMobUtils$initAdmobUtils$1 {
    private AdMobUtils$initAdmobUtils$1() {
    }

    public static void onInitialized(AdMobUtils adMobUtils, InitializationStatus initializationStatus) {
        adMobUtils.onInitialized(initializationStatus);
    }
}
