/*
 * Carries one event time and one audio track configuration to each analytics listener that a
 * media3 ListenerSet hands it. It forwards both, plus the listener, to one of two static
 * DefaultAnalyticsCollector methods chosen by the variant.
 */
package up.asdf.qwer;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioTrackEventAction implements ListenerSet.Event {
    // Selects the call made by this instance.
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final AudioSink.AudioTrackConfig audioTrackConfig;

    public AudioTrackEventAction(AnalyticsListener.EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig, int i) {
        this.variant = i;
        this.eventTime = eventTime;
        this.audioTrackConfig = audioTrackConfig;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.variant;
        // ListenerSet passes each registered listener as Object, so this cast expects every
        // listener in that set to be an AnalyticsListener.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.transient__2(this.eventTime, this.audioTrackConfig, analyticsListener);
                return;
            // Any variant other than 0, such as 1 or -1, lands here.
            default:
                DefaultAnalyticsCollector.g(this.eventTime, this.audioTrackConfig, analyticsListener);
                return;
        }
    }
}
