/*
 * Provides lazy values for PDHomeActivity by calling its static factory for the binding, view
 * model or adapter with the stored activity.
 */
package up.asdf.qwer;

import com.taldetec.activity.photopad.PDHomeActivity;

import kotlin.jvm.functions.Function0;

public final class PDHomeSupplier implements Function0 {
    // Selects which value is supplied.
    public final int kind;
    public final PDHomeActivity activity;

    public PDHomeSupplier(PDHomeActivity pDHomeActivity, int kind) {
        this.kind = kind;
        this.activity = pDHomeActivity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds the binding, 1 the view model and any other value the adapter. Each invoke
        // calls the factory again.
        switch (this.kind) {
            case 0:
                return PDHomeActivity.createLazyBinding(this.activity);
            case 1:
                return PDHomeActivity.createLazyViewModel(this.activity);
            default:
                return PDHomeActivity.createLazyAdapter(this.activity);
        }
    }
}
