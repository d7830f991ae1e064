/*
 * ListenerSet event that carries an event time, an int code and two player positions. On invoke it
 * hands them, with the listener, to DefaultAnalyticsCollector.goto__2.
 */
package up.asdf.qwer;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsPositionEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int code;
    public final Player.PositionInfo firstPosition;
    public final Player.PositionInfo secondPosition;

    public AnalyticsPositionEvent(AnalyticsListener.EventTime eventTime, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
        this.eventTime = eventTime;
        this.code = i;
        this.firstPosition = positionInfo;
        this.secondPosition = positionInfo2;
    }

    /**
     * The listener set passes each registered listener as obj, and it is cast to
     * AnalyticsListener, so any other type throws ClassCastException. The four captured values are
     * reused unchanged for every listener.
     */
    public final void invoke(Object obj) {
        AnalyticsListener.EventTime eventTime = this.eventTime;
        int i = this.code;
        DefaultAnalyticsCollector.goto__2(eventTime, i, this.firstPosition, this.secondPosition, (AnalyticsListener) obj);
    }
}
