/*
 * Lets one listener class handle clicks for many screens, adapters and bottom sheets: each
 * instance pairs a target object with a kind, and onClick uses the kind to pick which class's
 * static onViewClick receives the target and the clicked view. The target is stored as Object, so
 * the pairing of kind and target type is only checked when the cast in onClick runs.
 */
package up.asdf.qwer;

import android.view.View;

import com.taldetec.activity.AboutUsActivity;
import com.taldetec.activity.IntroActivity;
import com.taldetec.activity.SplashActivity;
import com.taldetec.activity.arDesk.ARFilesFullScreenActivity;
import com.taldetec.activity.arDesk.ARLessonsActivity;
import com.taldetec.activity.arDesk.ARSavedFilesActivity;
import com.taldetec.activity.arDesk.ARTopicsActivity;
import com.taldetec.activity.colouringDesk.CDPastDrawingsActivity;
import com.taldetec.activity.kidsDesk.CreateKDCanvasActivity;
import com.taldetec.adapter.KidsDesk.KDSketchItemAdapter;
import com.taldetec.adapter.PreviousDrawingAdapter;
import com.taldetec.adapter.photopad.ColorAdapter;
import com.taldetec.bottom_sheet.ChangeLanguageBottomSheet;
import com.taldetec.bottom_sheet.SelectCanvasSizeBottomSheetDialogFragment;
import com.vk.module.textmodule.TextColorAdapter;

public final class ActivityClickDispatcher implements View.OnClickListener {
    public final int kind;

    /**
     * Held as Object; its runtime class must match the class that the kind selects in onClick,
     * otherwise the cast there throws ClassCastException on the first click.
     */
    public final Object target;

    /**
     * Parameters come target first, then kind, the reverse of the field declarations.
     */
    public ActivityClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Listed kinds are 0 to 8, 11, 12 and 14 to 16; kinds 9, 10, 13 and any value outside 0 to
        // 16 land in the default and are treated as a TextColorAdapter target. For example, kind
        // 13 with an IntroActivity target throws, while kind 11 with the same target reaches
        // IntroActivity.onViewClick.
        switch (this.kind) {
            case 15: {
                SelectCanvasSizeBottomSheetDialogFragment.onViewClick(((SelectCanvasSizeBottomSheetDialogFragment)this.target), view);
                return;
            }
            case 16: {
                SplashActivity.onViewClick(((SplashActivity)this.target), view);
                return;
            }
            default: {
                TextColorAdapter.onViewClick(((TextColorAdapter)this.target), view);
                return;
            }
            case 14: {
                PreviousDrawingAdapter.onViewClick(((PreviousDrawingAdapter)this.target), view);
                return;
            }
            case 6: {
                ChangeLanguageBottomSheet.onViewClick(((ChangeLanguageBottomSheet)this.target), view);
                return;
            }
            case 7: {
                ColorAdapter.onViewClick(((ColorAdapter)this.target), view);
                return;
            }
            case 8: {
                CreateKDCanvasActivity.onViewClick(((CreateKDCanvasActivity)this.target), view);
                return;
            }
            case 11: {
                IntroActivity.onViewClick(((IntroActivity)this.target), view);
                return;
            }
            case 12: {
                KDSketchItemAdapter.onViewClick(((KDSketchItemAdapter)this.target), view);
                return;
            }
            case 4: {
                AboutUsActivity.onViewClick(((AboutUsActivity)this.target), view);
                return;
            }
            case 5: {
                CDPastDrawingsActivity.onViewClick(((CDPastDrawingsActivity)this.target), view);
                return;
            }
            case 0: {
                ARFilesFullScreenActivity.onViewClick(((ARFilesFullScreenActivity)this.target), view);
                return;
            }
            case 1: {
                ARLessonsActivity.onViewClick(((ARLessonsActivity)this.target), view);
                return;
            }
            case 2: {
                ARSavedFilesActivity.onViewClick(((ARSavedFilesActivity)this.target), view);
                return;
            }
            case 3: {
                // As the last case it needs no return; control simply leaves the switch after the
                // call.
                ARTopicsActivity.onViewClick(((ARTopicsActivity)this.target), view);
            }
        }
    }
}
