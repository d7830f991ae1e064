/*
 * Layout-change listener that hands the callback's view and both old and new bounds to a static
 * if__2 method on either PlayerControlView or PreviewView. The captured frame layout is passed as
 * that type.
 */
package up.asdf.qwer;

import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;
import androidx.media3.ui.PlayerControlView;

public final class LayoutChangeListener2 implements View.OnLayoutChangeListener {
    // 0 forwards to PlayerControlView, anything else to PreviewView.
    public final int variant;
    public final FrameLayout layout;

    public LayoutChangeListener2(FrameLayout frameLayout, int i) {
        this.variant = i;
        this.layout = frameLayout;
    }

    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The cast follows the variant, so a layout of the other type throws ClassCastException on
        // the first layout change, not at construction.
        switch (this.variant) {
            case 0:
                PlayerControlView.if__2((PlayerControlView) this.layout, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            default:
                PreviewView.if__2((PreviewView) this.layout, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
        }
    }
}
