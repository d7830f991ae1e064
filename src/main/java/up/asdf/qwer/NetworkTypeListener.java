/*
 * Media3 network type listener that passes each new network type, together with the meter given at
 * construction, to DefaultBandwidthMeter.if__2.
 */
package up.asdf.qwer;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

public final class NetworkTypeListener implements NetworkTypeObserver.Listener {
    public final DefaultBandwidthMeter bandwidthMeter;

    public NetworkTypeListener(DefaultBandwidthMeter defaultBandwidthMeter) {
        this.bandwidthMeter = defaultBandwidthMeter;
    }

    public final void onNetworkTypeChanged(int i) {
        DefaultBandwidthMeter.if__2(this.bandwidthMeter, i);
    }
}
