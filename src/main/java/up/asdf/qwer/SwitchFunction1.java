/*
 * Lets one Kotlin one-argument function class serve five unrelated callbacks across the app's
 * screens and a drawing view. The selector, fixed at construction, decides how the stored target
 * and the argument are cast and which static handler receives them, and the handler's result is
 * returned. Only selectors 0, 3, 4 and 8 have their own cases.
 */
package up.asdf.qwer;

import android.graphics.Bitmap;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.taldetec.activity.HomeActivity;
import com.taldetec.activity.SplashActivity;
import com.taldetec.activity.arDesk.ARDeskActivity;
import com.taldetec.activity.photopad.PhotoPadActivity;
import com.taldetec.cutom_view.KDDrawerView;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class SwitchFunction1 implements Function1 {
    public final int selector;
    /**
     * Cast per branch to the expected type: ARDeskActivity for 0, HomeActivity for 3, KDDrawerView
     * for 4, PhotoPadActivity for 8 and SplashActivity otherwise; a mismatch throws
     * ClassCastException.
     */
    public final Object target;

    public SwitchFunction1(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // Any selector without a case, negatives included, falls to the default branch and the
        // SplashActivity handler.
        switch (selector) {
            case 0: {
                // Unboxing a null arg here throws NullPointerException. Case 3 unboxes arg the same
                // way.
                int intValue = (int) arg;
                ARDeskActivity target = (ARDeskActivity) this.target;
                return ARDeskActivity.onIntSelected(target, intValue);
            }
            case 3: {
                boolean booleanValue = (boolean) arg;
                HomeActivity target = (HomeActivity) this.target;
                return HomeActivity.onBooleanResult(target, booleanValue);
            }
            case 4:
                // Selector 4 needs a Map argument.
                return KDDrawerView.onMapResult((KDDrawerView) target, (Map) arg);
            case 8:
                return PhotoPadActivity.onBitmapResult((PhotoPadActivity) target, (Bitmap) arg);
            default:
                // The argument here must be an AppUpdateInfo.
                return SplashActivity.onAppUpdateInfo((SplashActivity) target, (AppUpdateInfo) arg);
        }
    }
}
