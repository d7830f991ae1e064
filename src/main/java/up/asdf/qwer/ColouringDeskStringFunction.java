package up.asdf.qwer;

import com.taldetec.activity.colouringDesk.ColouringDeskActivity;
import com.taldetec.activity.colouringDesk.ColouringDeskActivity$handleShareDialog$1$1;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin Function1 that passes the path of a saved drawing to one activity handler and returns
 * its result. The argument is cast to String, so non-String input throws. Any variant above 2 uses
 * the share dialog's save-to-photos handler.
 */
public final class ColouringDeskStringFunction implements Function1 {
    // Selects which path handler invoke() forwards to.
    public final int variant;
    public final ColouringDeskActivity activity;

    public ColouringDeskStringFunction(ColouringDeskActivity colouringDeskActivity, int variant) {
        this.variant = variant;
        this.activity = colouringDeskActivity;
    }

    public final Object invoke(Object path) {
        switch (this.variant) {
            case 0:
                return ColouringDeskActivity.onPrintFileSaved(this.activity, (String) path);
            case 1:
                return ColouringDeskActivity.onEmailFileSaved(this.activity, (String) path);
            case 2:
                return ColouringDeskActivity.onShareFileSaved(this.activity, (String) path);
            default:
                return ColouringDeskActivity$handleShareDialog$1$1.onSavedToPhotos(this.activity, (String) path);
        }
    }
}
