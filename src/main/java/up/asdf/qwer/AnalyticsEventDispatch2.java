/*
 * Carries an event time, a format and a decoder reuse evaluation to every AnalyticsListener that a
 * media3 ListenerSet notifies; the kind decides which DefaultAnalyticsCollector helper turns that
 * triple into a listener callback.
 */
package up.asdf.qwer;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatch2 implements ListenerSet.Event {
    public final int kind;

    public final AnalyticsListener.EventTime eventTime;

    public final Format format;

    public final DecoderReuseEvaluation evaluation;

    public AnalyticsEventDispatch2(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation evaluation, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.format = format;
        this.evaluation = evaluation;
    }

    @Override
    public final void invoke(Object obj) {
        // The listener arrives as Object through the ListenerSet.Event interface and is cast
        // before use; kind 0 goes to finally__2, any other kind to super__2, with identical
        // arguments.
        switch (this.kind) {
            default: {
                DefaultAnalyticsCollector.super__2(this.eventTime, this.format, this.evaluation, ((AnalyticsListener)obj));
                return;
            }
            case 0: {
                DefaultAnalyticsCollector.finally__2(this.eventTime, this.format, this.evaluation, ((AnalyticsListener)obj));
            }
        }
    }
}
