/*
 * Kotlin no-argument callbacks for ARInfoActivity. Each instance binds the activity and a which
 * value, and invoke runs the matching static action and returns its result to the caller. Values 0
 * to 8 are listed in order, and every other value runs onCloseAction.
 */
package up.asdf.qwer;

import com.taldetec.activity.arDesk.ARInfoActivity;

import kotlin.jvm.functions.Function0;

public final class InfoActivityInvoker implements Function0 {
    public final int which;
    public final ARInfoActivity activity;

    public InfoActivityInvoker(ARInfoActivity aRInfoActivity, int which) {
        this.which = which;
        this.activity = aRInfoActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                return ARInfoActivity.handleFavouriteClick(this.activity);
            case 1:
                return ARInfoActivity.onShareAction(this.activity);
            case 2:
                return ARInfoActivity.onDownloadAction(this.activity);
            case 3:
                return ARInfoActivity.onStartDrawingAction(this.activity);
            case 4:
                return ARInfoActivity.onBackAction(this.activity);
            case 5:
                return ARInfoActivity.onRetryAction(this.activity);
            case 6:
                return ARInfoActivity.onInfoAction(this.activity);
            case 7:
                return ARInfoActivity.onDeleteAction(this.activity);
            case 8:
                return ARInfoActivity.onPlayVideoAction(this.activity);
            // Reached by 9 and by any out-of-range or negative value; none of them throws.
            default:
                return ARInfoActivity.onCloseAction(this.activity);
        }
    }
}
