/*
 * Packages one AR desk screen action as a Kotlin Function0, so it can be passed wherever a
 * no-argument callback is expected, and invoke returns whatever that static action returns. Both
 * constructors fill the same three final fields, and kind fixes the action for the life of the
 * object.
 */
package up.asdf.qwer;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityArdeskBinding;
import com.taldetec.activity.arDesk.ARDeskActivity;

import kotlin.jvm.functions.Function0;

/**
 * Calls the ARDeskActivity action selected by kind with the stored binding and activity.
 */
public final class ARDeskActivityInvoker implements Function0 {
    public final ARDeskActivity activity;
    public final ActivityArdeskBinding binding;
    public final int kind;

    /**
     * With the binding passed first, this constructor always picks kind 3, the scaling-panel
     * click.
     */
    public ARDeskActivityInvoker(ActivityArdeskBinding binding, ARDeskActivity activity) {
        this.kind = 3;
        this.binding = binding;
        this.activity = activity;
    }

    public ARDeskActivityInvoker(ARDeskActivity activity, ActivityArdeskBinding binding, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public Object invoke() {
        // Kinds 0 through 10 each map to one action; any other value, such as 11 or -1, falls to
        // the bottom-panel close action.
        switch (kind) {
            case 0: return ARDeskActivity.onAllScalingClick(binding, activity);
            case 1: return ARDeskActivity.onCameraScalingClick(binding, activity);
            case 2: return ARDeskActivity.onPictureScalingClick(binding, activity);
            case 3: return ARDeskActivity.onScalingPanelClick(binding, activity);
            case 4: return ARDeskActivity.onCameraPanelClick(binding, activity);
            case 5: return ARDeskActivity.resetDrawing(binding, activity);
            case 6: return ARDeskActivity.onRecordClick(binding, activity);
            case 7: return ARDeskActivity.onPhotoRecordTypeClick(binding, activity);
            case 8: return ARDeskActivity.onRedoClick(binding, activity);
            case 9: return ARDeskActivity.onUndoClick(binding, activity);
            case 10: return ARDeskActivity.onBottomPanelHideClick(binding, activity);
            default: return ARDeskActivity.onBottomPanelCloseClick(binding, activity);
        }
    }
}
