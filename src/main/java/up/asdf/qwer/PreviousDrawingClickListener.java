/*
 * Binds an adapter and an item position into a click listener, so a click calls back into
 * PreviousDrawingAdapter with the position fixed when the listener was made.
 */
package up.asdf.qwer;

import android.view.View;

import com.taldetec.adapter.PreviousDrawingAdapter;

public final class PreviousDrawingClickListener implements View.OnClickListener {
    public final int selector;
    public final PreviousDrawingAdapter adapter;
    public final int position;

    public PreviousDrawingClickListener(PreviousDrawingAdapter adapter, int position, int selector) {
        this.selector = selector;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Selector 0 runs onFirstItemClick; any other value runs onSecondItemClick.
        switch (selector) {
            case 0:
                PreviousDrawingAdapter.onFirstItemClick(adapter, position, v);
                return;
            default:
                PreviousDrawingAdapter.onSecondItemClick(adapter, position, v);
        }
    }
}
