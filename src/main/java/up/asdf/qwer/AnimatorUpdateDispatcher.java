/*
 * Adapts a ValueAnimator update callback to one of two static handlers. On each animation frame,
 * selector picks MatrixController.if__2 or ViewPropertyAnimatorCompat.if__2, and the stored owner,
 * the stored update and the animator are passed on.
 */
package up.asdf.qwer;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.otaliastudios.zoom.internal.matrix.MatrixController;
import com.otaliastudios.zoom.internal.matrix.MatrixUpdate;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int selector;
    /**
     * Typed as Object so both branches can share the fields; each branch casts owner and update to
     * the types it expects, and a mismatch throws ClassCastException on the first frame.
     */
    public final Object owner;
    public final Object update;

    public AnimatorUpdateDispatcher(Object owner, Object update, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.update = update;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (selector) {
            // Selector 0 needs a MatrixController owner and a MatrixUpdate update; any other value
            // needs a ViewPropertyAnimatorUpdateListener and a View.
            case 0:
                MatrixController.if__2((MatrixController) owner, (MatrixUpdate) update, animation);
                return;
            default:
                ViewPropertyAnimatorCompat.if__2((ViewPropertyAnimatorUpdateListener) owner, (View) update, animation);
        }
    }
}
