/*
 * Exposes eight value providers of an ARTutorialVideoActivity as Function0 objects. The variant
 * given at construction decides which static provider invoke calls with the stored activity, and
 * the result is returned as is.
 */
package up.asdf.qwer;

import com.taldetec.activity.arDesk.ARTutorialVideoActivity;

import kotlin.jvm.functions.Function0;

public final class TutorialVideoValueSupplier implements Function0 {
    // Selects the call made by this instance.
    public final int variant;
    /**
     * Activity passed to every provider; it is held for the whole life of this object.
     */
    public final ARTutorialVideoActivity activity;

    public TutorialVideoValueSupplier(ARTutorialVideoActivity aRTutorialVideoActivity, int variant) {
        this.variant = variant;
        this.activity = aRTutorialVideoActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ARTutorialVideoActivity.provideFirstValue(this.activity);
            case 1:
                return ARTutorialVideoActivity.provideSecondValue(this.activity);
            case 2:
                return ARTutorialVideoActivity.provideThirdValue(this.activity);
            case 3:
                return ARTutorialVideoActivity.provideFourthValue(this.activity);
            case 4:
                return ARTutorialVideoActivity.provideFifthValue(this.activity);
            case 5:
                return ARTutorialVideoActivity.provideSixthValue(this.activity);
            case 6:
                return ARTutorialVideoActivity.provideSeventhValue(this.activity);
            // Variant 7 and any value outside 0 to 6, negatives included, use the default
            // provider.
            default:
                return ARTutorialVideoActivity.provideDefaultValue(this.activity);
        }
    }
}
