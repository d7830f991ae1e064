/*
 * Handles clicks for one KDPastDrawingsAdapter item by passing the adapter, its model and the
 * clicked view to either an item-click handler or a menu-click handler. Only the parameter order
 * of the constructor chooses the handler: model first gives kind 0, and adapter first gives kind
 * 1.
 */
package up.asdf.qwer;

import android.view.View;

import com.taldetec.adapter.KidsDesk.KDPastDrawingsAdapter;
import com.taldetec.model.KDPastDrawingModel;

public final class PastDrawingClickListener implements View.OnClickListener {
    public final KDPastDrawingsAdapter adapter;
    public final KDPastDrawingModel model;
    public final int kind;

    public PastDrawingClickListener(KDPastDrawingModel model, KDPastDrawingsAdapter adapter) {
        this.kind = 0;
        this.model = model; this.adapter = adapter;
    }

    public PastDrawingClickListener(KDPastDrawingsAdapter adapter, KDPastDrawingModel model) {
        this.kind = 1;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // kind can only be 0 or 1, so the else branch is the menu-click path.
        if (kind == 0) {
            KDPastDrawingsAdapter.onItemClick(adapter, model, v);
        } else {
            KDPastDrawingsAdapter.onMenuClick(adapter, model, v);
        }
    }
}
