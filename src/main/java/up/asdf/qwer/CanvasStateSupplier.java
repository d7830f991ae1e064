/*
 * Exposes eight no-argument value providers of a CanvasActivity as Kotlin Function0 objects, one
 * provider per instance. The variant set in the constructor picks which static provider invoke
 * calls with the stored activity, and its result is returned unchanged.
 */
package up.asdf.qwer;

import com.taldetec.activity.canvas.CanvasActivity;

import kotlin.jvm.functions.Function0;

public final class CanvasStateSupplier implements Function0 {
    // Selects the call made by this instance.
    public final int variant;
    public final CanvasActivity activity;

    public CanvasStateSupplier(CanvasActivity canvasActivity, int variant) {
        this.variant = variant;
        this.activity = canvasActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CanvasActivity.provideFirstValue(this.activity);
            case 1:
                return CanvasActivity.provideSecondValue(this.activity);
            case 2:
                return CanvasActivity.provideThirdValue(this.activity);
            case 3:
                return CanvasActivity.provideFourthValue(this.activity);
            case 4:
                return CanvasActivity.provideFifthValue(this.activity);
            case 5:
                return CanvasActivity.provideSixthValue(this.activity);
            case 6:
                return CanvasActivity.provideSeventhValue(this.activity);
            // Variants 7 and above, and negative ones, share this provider, so variant 7 and
            // variant 42 make the same call.
            default:
                return CanvasActivity.provideDefaultValue(this.activity);
        }
    }
}
