/*
 * Forwards popup-menu clicks to the static onPopupMenuItemClick of one of five adapter classes,
 * passing first as the adapter and second as the model, and returns that handler's result as-is.
 * It also implements the CameraX option-matcher interface, whose method ignores kind and both
 * stored values.
 */
package up.asdf.qwer;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.camera.core.impl.Config;

import com.taldetec.activity.colouringDesk.adapter.CDPastDrawingsAdapter;
import com.taldetec.adapter.PreviousDrawingAdapter;
import com.taldetec.adapter.arDesk.ARSavedFilesAdapter;
import com.taldetec.adapter.doodleDesk.DDPastDrawingsAdapter;
import com.taldetec.adapter.photopad.PDPastDrawingsAdapter;
import com.taldetec.model.ARPastDrawingModel;
import com.taldetec.model.CDPastDrawingModel;
import com.taldetec.model.DDPastDrawingModel;
import com.taldetec.model.PDPastDrawingModel;
import com.taldetec.model.PastDrawingModel;

/**
 * Shared callback holding two values; kind selects the target call for each callback interface.
 */
public final class MultiCallbackDispatcher implements PopupMenu.OnMenuItemClickListener, Config.OptionMatcher {

    public final Object first;
    public final Object second;
    public final int kind;
    public MultiCallbackDispatcher(final Object first, final Object second, final int k) { this.kind = k; this.first = first; this.second = second; }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only kinds 0, 1, 8 and 23 are matched, and every other value, such as 2 or 22, goes to
        // PreviousDrawingAdapter. The two stored values must then be a PreviousDrawingAdapter and
        // a PastDrawingModel, or the casts throw ClassCastException.
        switch (kind) {
            case 0:
                return ARSavedFilesAdapter.onPopupMenuItemClick((ARSavedFilesAdapter) first, (ARPastDrawingModel) second, item);
            case 1:
                return CDPastDrawingsAdapter.onPopupMenuItemClick((CDPastDrawingsAdapter) first, (CDPastDrawingModel) second, item);
            case 8:
                return DDPastDrawingsAdapter.onPopupMenuItemClick((DDPastDrawingsAdapter) first, (DDPastDrawingModel) second, item);
            case 23:
                return PDPastDrawingsAdapter.onPopupMenuItemClick((PDPastDrawingsAdapter) first, (PDPastDrawingModel) second, item);
            default:
                return PreviousDrawingAdapter.onPopupMenuItemClick((PreviousDrawingAdapter) first, (PastDrawingModel) second, item);
        }
    }

    @Override
    public boolean onOptionMatched(Config.Option<?> option) {
        // Returns true for every option, whatever kind and the stored values are.
        return true;
    }
}
