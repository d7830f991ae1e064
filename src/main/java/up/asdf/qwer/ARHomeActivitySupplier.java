/*
 * Kotlin Function0 that, when invoked, calls one of five static ARHomeActivity methods on the
 * captured activity and returns that method's result. The variant fixed at construction picks
 * which method.
 */
package up.asdf.qwer;

import com.taldetec.activity.arDesk.ARHomeActivity;

import kotlin.jvm.functions.Function0;

public final class ARHomeActivitySupplier implements Function0 {

    // Selects which activity action invoke() forwards to.
    public final int variant;
    public final ARHomeActivity activity;

    public ARHomeActivitySupplier(ARHomeActivity arHomeActivity, int variant) {
        this.variant = variant;
        this.activity = arHomeActivity;
    }

    public final Object invoke() {
        // Values 0 to 3 map to fixed cases. Any other value, including negatives, falls to
        // openSavedFiles, so an unexpected number opens saved files rather than failing.
        switch (this.variant) {
            case 0:
                return ARHomeActivity.createBinding(this.activity);
            case 1:
                return ARHomeActivity.createAdapter(this.activity);
            case 2:
                return ARHomeActivity.showFilePopup(this.activity);
            case 3:
                return ARHomeActivity.goBack(this.activity);
            default:
                return ARHomeActivity.openSavedFiles(this.activity);
        }
    }
}
