/*
 * Adapts a single bitmap callback into one of six bitmap handlers tied to a CanvasActivity, chosen
 * by the variant fixed at construction. The Function1 argument is cast to Bitmap and passed
 * together with the stored activity, and the handler's return value is returned unchanged.
 */
package up.asdf.qwer;

import android.graphics.Bitmap;

import com.taldetec.activity.canvas.CanvasActivity;
import com.taldetec.activity.canvas.CanvasActivity$onClick$1;
import com.taldetec.activity.canvas.CanvasActivity$onClick$4$1;

import kotlin.jvm.functions.Function1;

public final class CanvasBitmapFunction implements Function1 {
    // Selects the call made by this instance.
    public final int variant;
    public final CanvasActivity activity;

    public CanvasBitmapFunction(CanvasActivity canvasActivity, int variant) {
        this.variant = variant;
        this.activity = canvasActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object bitmap) {
        switch (this.variant) {
            case 0:
                return CanvasActivity.handleFirstBitmap((Bitmap) bitmap, this.activity);
            case 1:
                return CanvasActivity.handleSecondBitmap((Bitmap) bitmap, this.activity);
            case 2:
                return CanvasActivity.handleThirdBitmap((Bitmap) bitmap, this.activity);
            case 3:
                return CanvasActivity.handleFourthBitmap((Bitmap) bitmap, this.activity);
            case 4:
                return CanvasActivity$onClick$1.handleBitmap((Bitmap) bitmap, this.activity);
            // Variants 5 and above, and any negative value, all reach this handler, so variant 9
            // behaves the same as variant 5.
            default:
                return CanvasActivity$onClick$4$1.handleBitmap((Bitmap) bitmap, this.activity);
        }
    }
}
