/*
 * Kotlin no-argument function bound to one FeatureCombinationQueryImpl. invoke returns the result
 * of the static method that which selects: 0 case__2, 1 new__2, 2 try__2, 3 for__2. Every other
 * value, negatives included, goes to if__2.
 */
package up.asdf.qwer;

import androidx.camera.camera2.impl.FeatureCombinationQueryImpl;

import kotlin.jvm.functions.Function0;

public final class FeatureQueryInvoker implements Function0 {
    public final int which;
    public final FeatureCombinationQueryImpl query;

    public FeatureQueryInvoker(FeatureCombinationQueryImpl featureCombinationQueryImpl, int which) {
        this.which = which;
        this.query = featureCombinationQueryImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                return FeatureCombinationQueryImpl.case__2(this.query);
            case 1:
                return FeatureCombinationQueryImpl.new__2(this.query);
            case 2:
                return FeatureCombinationQueryImpl.try__2(this.query);
            case 3:
                return FeatureCombinationQueryImpl.for__2(this.query);
            default:
                return FeatureCombinationQueryImpl.if__2(this.query);
        }
    }
}
