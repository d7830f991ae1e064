/*
 * Dialog show listener that hands the shown dialog to the static onDialogShow handler of one of
 * two bottom sheets. Kind 0 selects the language sheet, and any other kind selects the canvas-size
 * sheet.
 */
package up.asdf.qwer;

import android.content.DialogInterface;

import com.taldetec.bottom_sheet.ChangeLanguageBottomSheet;
import com.taldetec.bottom_sheet.SelectCanvasSizeBottomSheetDialogFragment;

public final class ShowDispatcher implements DialogInterface.OnShowListener {
    /** Selects which show handler is called. */
    public final int kind;

    /**
     * Holds no dialog reference; the dialog arrives as the argument to onShow.
     */
    public ShowDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                ChangeLanguageBottomSheet.onDialogShow(dialogInterface);
                return;
            default:
                SelectCanvasSizeBottomSheetDialogFragment.onDialogShow(dialogInterface);
                return;
        }
    }
}
