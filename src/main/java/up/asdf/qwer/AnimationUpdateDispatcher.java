/*
 * Routes each ValueAnimator frame to a static handler for the drawable callback it was built with,
 * passing the animator along. Kind picks the owner type, and the stored callback is cast to that
 * type on every update.
 */
package up.asdf.qwer;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import androidx.camera.view.ScreenFlashView;
import androidx.media3.ui.DefaultTimeBar;

import com.airbnb.lottie.LottieDrawable;

public final class AnimationUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    // Selects which owner receives the update.
    public final int kind;
    public final Drawable.Callback callback;

    public AnimationUpdateDispatcher(Drawable.Callback callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Kind 0 casts to DefaultTimeBar, 1 to LottieDrawable and any other value to
        // ScreenFlashView. A callback whose type does not match its kind throws ClassCastException
        // on the first update.
        switch (this.kind) {
            case 0:
                DefaultTimeBar.if__2((DefaultTimeBar) this.callback, valueAnimator);
                return;
            case 1:
                LottieDrawable.case__2((LottieDrawable) this.callback, valueAnimator);
                return;
            default:
                ScreenFlashView.if__2((ScreenFlashView) this.callback, valueAnimator);
                return;
        }
    }
}
