// Stand-in for com.google.android.gms:play-services-ads (its closure is not served): an ad service
// that never shows an ad; every load answers at once that none was loaded.
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public class InitializationStatus {
    public Map<String, Object> getAdapterStatusMap() {
        return Collections.emptyMap();
    }
}
