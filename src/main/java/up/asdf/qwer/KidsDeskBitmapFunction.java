/*
 * Adapts a KidsDeskActivity bitmap handler to the Kotlin Function1 shape, returning whatever the
 * chosen handler returns.
 */
package up.asdf.qwer;

import android.graphics.Bitmap;

import com.taldetec.activity.kidsDesk.KidsDeskActivity;

import kotlin.jvm.functions.Function1;

public final class KidsDeskBitmapFunction implements Function1 {
    public final int kind;

    public final KidsDeskActivity activity;

    public KidsDeskBitmapFunction(KidsDeskActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object bitmap) {
        // Kind 0 selects onBitmapResult0 and any other kind selects onBitmapResult1; both cast the
        // argument to Bitmap, so a value of another type throws ClassCastException.
        switch (this.kind) {
            default: {
                return KidsDeskActivity.onBitmapResult1(this.activity, ((Bitmap)bitmap));
            }
            case 0: {
                return KidsDeskActivity.onBitmapResult0(this.activity, ((Bitmap)bitmap));
            }
        }
    }
}
