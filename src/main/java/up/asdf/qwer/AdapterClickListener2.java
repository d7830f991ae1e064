/*
 * Routes a click on a RecyclerView item to the static click handler of one of six adapter types,
 * chosen by opcode. Each instance stores the adapter, the item position and the opcode when it is
 * built. onClick passes all three, with the clicked view, to the chosen handler.
 */
package up.asdf.qwer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldetec.activity.colouringDesk.adapter.ColorAdapter;
import com.taldetec.activity.colouringDesk.adapter.ColorPaletteAdapter;
import com.taldetec.adapter.BackgroundImageAdapter;
import com.taldetec.adapter.BrushTypeAdapter;
import com.taldetec.adapter.KidsDesk.KDColorAdapter;
import com.taldetec.adapter.mandalaDesk.MDColorAdapter;

public final class AdapterClickListener2 implements View.OnClickListener {
    public final int opcode;
    public final RecyclerView.Adapter adapter;
    /**
     * The position is fixed when the listener is built, so the handler gets that value and not the
     * item's position at the time of the click.
     */
    public final int position;

    public AdapterClickListener2(RecyclerView.Adapter adapter, int position, int opcode) {
        this.opcode = opcode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Opcodes 0 to 4 each name one adapter. Every other value, including 5, 9 or -1, falls
        // through to MDColorAdapter. The stored adapter must therefore match the opcode, or the
        // cast throws ClassCastException.
        switch (opcode) {
            case 0:
                BackgroundImageAdapter.handleImageClick(((BackgroundImageAdapter) adapter), position, view);
                return;
            case 1:
                BrushTypeAdapter.handleBrushClick(((BrushTypeAdapter) adapter), position, view);
                return;
            case 2:
                ColorAdapter.onColorItemClicked(((ColorAdapter) adapter), position, view);
                return;
            case 3:
                ColorPaletteAdapter.handleItemClick(((ColorPaletteAdapter) adapter), position, view);
                return;
            case 4:
                KDColorAdapter.onColorClicked(((KDColorAdapter) adapter), position, view);
                return;
            default:
                MDColorAdapter.onColorClicked(((MDColorAdapter) adapter), position, view);
                return;
        }
    }
}
