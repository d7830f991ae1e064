/*
 * Turns four static lookups on ARFilesFullScreenActivity into one Kotlin Function0 class. The kind
 * fixed at construction picks which lookup invoke runs against the stored activity, and the result
 * is returned unchanged.
 */
package up.asdf.qwer;

import com.taldetec.activity.arDesk.ARFilesFullScreenActivity;

import kotlin.jvm.functions.Function0;

public final class ARFilesFullScreenSupplier implements Function0 {
    public final int kind;
    public final ARFilesFullScreenActivity activity;

    public ARFilesFullScreenSupplier(ARFilesFullScreenActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0, 1 and 2 select their own method; any other value, such as 3 or -1, falls to
        // readFileNameExtra.
        switch (this.kind) {
            case 0:
                return ARFilesFullScreenActivity.createBinding(this.activity);
            case 1:
                return ARFilesFullScreenActivity.readIsVideoExtra(this.activity);
            case 2:
                return ARFilesFullScreenActivity.readUriOrPathExtra(this.activity);
            default:
                return ARFilesFullScreenActivity.readFileNameExtra(this.activity);
        }
    }
}
