/*
 * A popup-menu item listener that forwards each click, with the stored flag and target, to
 * ARHomeActivity.onPopupMenuItemClick. It returns that method's result as the handled flag.
 */
package up.asdf.qwer;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.taldetec.activity.arDesk.ARHomeActivity;

public final class EventMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final int kind;

    public final Object target;
    public final boolean flag;

    public EventMenuListener(AnalyticsListener.EventTime time, int kind, boolean flag) {
        this.kind = kind;
        this.target = time;
        this.flag = flag;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return ARHomeActivity.onPopupMenuItemClick(this.flag, (ARHomeActivity) target, menuItem);
    }


    /**
     * This constructor sets kind to 4 itself; onMenuItemClick never reads kind.
     */
    public EventMenuListener(boolean flag, ARHomeActivity target){
        kind = 4;
        this.flag = flag;
        this.target = target;
    }
}
