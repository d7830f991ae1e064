/*
 * AdMob initialization listener that forwards the completed InitializationStatus, together with
 * the AdMobUtils instance it was built with, to a static handler.
 */
package com.taldetec.adMob;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdMobInitListener implements OnInitializationCompleteListener {
    public final AdMobUtils adMobUtils;

    public AdMobInitListener(AdMobUtils adMobUtils2) {
        this.adMobUtils = adMobUtils2;
    }

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        AdMobUtils$initAdmobUtils$1.onInitialized(this.adMobUtils, initializationStatus);
    }
}
