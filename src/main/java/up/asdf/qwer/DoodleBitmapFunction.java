/*
 * Turns a bitmap callback into a call on one of two handlers, passing the stored
 * DoodleDeskActivity first and the cast Bitmap second, and returns the handler's result. Variant 0
 * picks DoodleDeskActivity.handleBitmap; any other value, such as 1 or -3, picks
 * DoodleDeskActivity$prepareDoodleController$12$1.handleBitmap.
 */
package up.asdf.qwer;

import android.graphics.Bitmap;

import com.taldetec.activity.doodleDesk.DoodleDeskActivity;
import com.taldetec.activity.doodleDesk.DoodleDeskActivity$prepareDoodleController$12$1;

import kotlin.jvm.functions.Function1;

public final class DoodleBitmapFunction implements Function1 {
    // Selects the call made by this instance.
    public final int variant;
    public final DoodleDeskActivity activity;

    public DoodleBitmapFunction(DoodleDeskActivity doodleDeskActivity, int variant) {
        this.variant = variant;
        this.activity = doodleDeskActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object bitmap) {
        switch (this.variant) {
            case 0:
                return DoodleDeskActivity.handleBitmap(this.activity, (Bitmap) bitmap);
            default:
                return DoodleDeskActivity$prepareDoodleController$12$1.handleBitmap(this.activity, (Bitmap) bitmap);
        }
    }
}
