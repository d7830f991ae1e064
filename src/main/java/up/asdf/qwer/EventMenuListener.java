package up.asdf.qwer;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.taldetec.activity.arDesk.ARHomeActivity;

/**
 * Serves as both a media3 listener event and a popup menu listener. The constructor used decides
 * which type target holds.
 */
public final class EventMenuListener implements ListenerSet.Event, PopupMenu.OnMenuItemClickListener {
    public final int kind;

    public final Object target;
    public final boolean flag;

    public EventMenuListener(AnalyticsListener.EventTime time, int i, boolean z) {
        this.kind = i;
        this.target = time;
        this.flag = z;
    }

    /**
     * Kinds 0 to 2 each pick a collector call, and any other kind, including 4, takes the default.
     * target must be an EventTime and p0 an AnalyticsListener.
     */
    @Override
    public void invoke(Object p0) {
        int kind = this.kind;
        AnalyticsListener listener = (AnalyticsListener) p0;

        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.c((AnalyticsListener.EventTime) target, flag, listener);
                return;
            case 1:
                DefaultAnalyticsCollector.interface__2((AnalyticsListener.EventTime) target, flag, listener);
                return;
            case 2:
                DefaultAnalyticsCollector.break__2((AnalyticsListener.EventTime) target, flag, listener);
                return;
            default:
                DefaultAnalyticsCollector.volatile__2((AnalyticsListener.EventTime) target, flag, listener);
                return;
        }
    }

    /**
     * Ignores kind. target must be an ARHomeActivity.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return ARHomeActivity.onPopupMenuItemClick(this.flag, (ARHomeActivity) target, menuItem);
    }


    /**
     * Only this constructor sets kind 4, together with an ARHomeActivity target.
     */
    public EventMenuListener(boolean flag, ARHomeActivity target){
        kind = 4;
        this.flag = flag;
        this.target = target;
    }
}
