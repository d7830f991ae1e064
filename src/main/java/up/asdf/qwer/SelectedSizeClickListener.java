/*
 * Binds one size entry and its adapter to a click, so each row view can select or remove that
 * entry through static SelectedSizeAdapter handlers.
 */
package up.asdf.qwer;

import android.view.View;

import com.taldetec.adapter.SelectedSizeAdapter;
import com.taldetec.model.SelectedSizeList;

public final class SelectedSizeClickListener implements View.OnClickListener {
    // Selects which click handler runs.
    public final int kind;
    public final SelectedSizeAdapter adapter;
    public final SelectedSizeList item;

    public SelectedSizeClickListener(SelectedSizeAdapter selectedSizeAdapter, SelectedSizeList selectedSizeList, int kind) {
        this.kind = kind;
        this.adapter = selectedSizeAdapter;
        this.item = selectedSizeList;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 selects the item and any other value removes it. Both pass the adapter, the item
        // and the clicked view.
        switch (this.kind) {
            case 0:
                SelectedSizeAdapter.onSelectSizeClick(this.adapter, this.item, view);
                return;
            default:
                SelectedSizeAdapter.onRemoveSizeClick(this.adapter, this.item, view);
                return;
        }
    }
}
