/*
 * Supplies one of a ViewConfiguration's scaled fling velocity limits on demand: the maximum for
 * variant 0 and the minimum for any other value.
 */
package up.asdf.qwer;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

public final class FlingVelocitySupplier implements Supplier {
    // Selects the call made by this instance.
    public final int variant;
    public final ViewConfiguration viewConfiguration;

    public FlingVelocitySupplier(ViewConfiguration viewConfiguration, int variant) {
        this.variant = variant;
        this.viewConfiguration = viewConfiguration;
    }

    @Override // androidx.core.util.Supplier
    public final Object get() {
        switch (this.variant) {
            case 0:
                // The int result is autoboxed to Integer to satisfy the Supplier's Object return
                // type.
                return this.viewConfiguration.getScaledMaximumFlingVelocity();
            default:
                return this.viewConfiguration.getScaledMinimumFlingVelocity();
        }
    }
}
