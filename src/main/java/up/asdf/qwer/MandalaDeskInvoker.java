/*
 * Adapts three MandalaDeskActivity result handlers to the Kotlin Function1 shape, with the kind
 * deciding both the handler and the type the argument must have.
 */
package up.asdf.qwer;

import android.graphics.Bitmap;

import com.taldetec.activity.mandala.MandalaDeskActivity;
import com.taldetec.activity.mandala.MandalaSaveAdCallback;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class MandalaDeskInvoker implements Function1 {
    public final int kind;

    public final MandalaDeskActivity activity;

    public MandalaDeskInvoker(MandalaDeskActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
        	case 0: {
        		return MandalaDeskActivity.onStringResult(this.activity, ((String)value));
        	}
        	case 1: {
        		return MandalaDeskActivity.onBitmapResult(this.activity, ((Bitmap)value));
        	}
            // Kinds other than 0 and 1 expect a Bitmap and hand it to
            // MandalaSaveAdCallback.saveBitmapAndUpdateState; that call's result is not used, so
            // Unit.INSTANCE, Kotlin's value for no result, is returned instead.
            default: {
                MandalaSaveAdCallback.saveBitmapAndUpdateState(this.activity, ((Bitmap)value));
                return Unit.INSTANCE;
            }
        }

    }
}
