/*
 * Sends a RecyclerView item click to a static handler in one of several adapter classes, chosen by
 * which. The three constructors differ only in argument order. Each stores an adapter or model in
 * first, an extra object in second, and the item position. onClick casts first and second to the
 * types the chosen handler expects, so callers must pass objects that match which, or the click
 * throws ClassCastException.
 */
package up.asdf.qwer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldetec.activity.colouringDesk.adapter.MusicAdapter;
import com.taldetec.adapter.KidsDesk.KDGlitterBrushAdapter;
import com.taldetec.adapter.PreviousDrawingAdapter;
import com.taldetec.adapter.mandalaDesk.BrushTypeAdapterMd;
import com.taldetec.adapter.photopad.ColorAdapter;
import com.taldetec.adapter.photopad.FrameAdapter;
import com.taldetec.adapter.photopad.StickerAdapter;
import com.taldetec.model.FrameModel;
import com.taldetec.model.KDPatternBrushModel;
import com.taldetec.model.MandalaBrushModel;
import com.taldetec.model.MusicModel;

public final class AdapterClickListener implements View.OnClickListener {
    public final int which;
    /**
     * For which 0 and 4, onClick casts this to a model type (MandalaBrushModel or
     * MusicModel.Data), not to an adapter.
     */
    public final Object first;
    public final Object second;
    /**
     * Fixed when the listener is built and passed unchanged to every handler; it is not read again
     * at click time.
     */
    public final int position;

    /**
     * Takes position first. The next two constructors store the same four values in a different
     * parameter order.
     */
    public AdapterClickListener(int position, RecyclerView.Adapter adapter, Object second, int which) {
        this.which = which;
        this.position = position;
        this.first = adapter;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                BrushTypeAdapterMd.handleBrushTypeClick((MandalaBrushModel) this.first, (BrushTypeAdapterMd) this.second, this.position, view);
                return;
            case 1:
                ColorAdapter.handleColorClick((ColorAdapter) this.first, this.position, (String) this.second, view);
                return;
            case 2:
                FrameAdapter.handleFrameClick(this.position, (FrameAdapter) this.first, (FrameModel) this.second, view);
                return;
            case 3:
                KDGlitterBrushAdapter.onGlitterBrushClicked((KDGlitterBrushAdapter) this.first, this.position, (KDPatternBrushModel) this.second, view);
                return;
            case 4:
                MusicAdapter.handleItemClick((MusicModel.Data) this.first, (MusicAdapter) this.second, this.position, view);
                return;
            case 5:
                PreviousDrawingAdapter.showBottomSheetDrawingMenu((PreviousDrawingAdapter) this.first, (PreviousDrawingAdapter.PastCreatedItemBottomSheetViewHolder) this.second, this.position, view);
                return;
            case 6:
                PreviousDrawingAdapter.showPastDrawingMenu((PreviousDrawingAdapter) this.first, (PreviousDrawingAdapter.PastCreatedItemViewHolder) this.second, this.position, view);
                return;
            // Any which outside 0 to 6 lands here, including negative values, and expects a
            // StickerAdapter in first and a String in second.
            default:
                StickerAdapter.onStickerClick(this.position, (StickerAdapter) this.first, (String) this.second, view);
                return;
        }
    }

    public AdapterClickListener(RecyclerView.Adapter adapter, int position, Object second, int which) {
        this.which = which;
        this.first = adapter;
        this.position = position;
        this.second = second;
    }

    public AdapterClickListener(Object first, int position, int which, Object second) {
        this.which = which;
        this.first = first;
        this.second = second;
        this.position = position;
    }
}
