/*
 * Packs three objects and a kind into a Kotlin Function0, so the action can be stored and invoked
 * later. Kinds 0 and 1 pass a BaseActivity, an AlertDialog and a Function0 to its primary or
 * secondary dialog handler. Any other kind opens the more-menu for one saved-file item in
 * ARSavedFilesAdapter and returns that call's result.
 */
package up.asdf.qwer;

import androidx.appcompat.app.AlertDialog;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ArItemSavedFilesBinding;
import com.taldetec.activity.BaseActivity;
import com.taldetec.adapter.arDesk.ARSavedFilesAdapter;
import com.taldetec.model.ARPastDrawingModel;

import kotlin.jvm.functions.Function0;

public final class BottomSheetFunction implements Function0 {
    /** Selects which callback is invoked. */
    public final int kind;
    /**
     * Despite its name, this holds an AlertDialog only for kinds 0 and 1; for any other kind it
     * holds the item's ArItemSavedFilesBinding.
     */
    public final Object dialog;
    /**
     * A Function0 for kinds 0 and 1, and an ARPastDrawingModel for any other kind.
     */
    public final Object model;
    public final Object target;

    /**
     * The parameter order (target, dialog, model, kind) differs from the field order, so callers
     * must follow this signature.
     */
    public BottomSheetFunction(Object target, Object dialog, Object model, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
        this.model = model;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each cast matches one kind, so a wrong kind or object pairing fails with
        // ClassCastException at invoke time, not at construction.
        switch (this.kind) {
            case 0:
                AlertDialog query = (AlertDialog) this.dialog;
                return BaseActivity.onDialogPrimaryAction((BaseActivity) this.target, query, (Function0) this.model);
            case 1:
                AlertDialog query2 = (AlertDialog) this.dialog;
                return BaseActivity.onDialogSecondaryAction((BaseActivity) this.target, query2, (Function0) this.model);
            default:
                ARPastDrawingModel file = (ARPastDrawingModel) this.model;
                return ARSavedFilesAdapter.ViewHolder.showMoreMenu((ARSavedFilesAdapter) this.target, (ArItemSavedFilesBinding) this.dialog, file);
        }
    }
}
