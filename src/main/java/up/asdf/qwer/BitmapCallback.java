/*
 * Acts as a Kotlin one-argument callback that receives a loaded Bitmap and hands it, with the
 * stored activity, flag and follow-up callback, to the onBitmapLoaded handler of one desk activity
 * chosen by selector. invoke returns whatever that handler returns.
 */
package up.asdf.qwer;

import android.graphics.Bitmap;

import com.taldetec.activity.BaseActivity;
import com.taldetec.activity.colouringDesk.ColouringDeskActivity;
import com.taldetec.activity.mandala.MandalaDeskActivity;

import kotlin.jvm.functions.Function1;

public final class BitmapCallback implements Function1 {
    public final int selector;
    public final BaseActivity activity;
    public final boolean flag;
    public final Function1 callback;

    public BitmapCallback(BaseActivity activity, boolean flag, Function1 callback, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (selector) {
            case 0:
                // The activity must be a ColouringDeskActivity for selector 0 and a
                // MandalaDeskActivity otherwise, and arg must be a Bitmap, or the casts throw
                // ClassCastException.
                return ColouringDeskActivity.onBitmapLoaded((ColouringDeskActivity) this.activity, flag, callback, (Bitmap) arg);
            default:
                return MandalaDeskActivity.onBitmapLoaded((MandalaDeskActivity) this.activity, flag, callback, (Bitmap) arg);
        }
    }
}
