package com.taldetec.activity.canvas;

import android.graphics.Bitmap;

/**
 * Handlers of the popup opened from the fourth of CanvasActivity's click handlers.
 */
public final class CanvasActivity$onClick$4$1 {

    private CanvasActivity$onClick$4$1() {
    }

    public static void onDismiss(CanvasActivity activity) {
        throw new kotlin.NotImplementedError("An operation is not implemented: colouring_canvas");
    }

    public static void onShow(CanvasActivity activity) {
        throw new kotlin.NotImplementedError("An operation is not implemented: colouring_canvas");
    }

    public static void onHide(CanvasActivity activity) {
        throw new kotlin.NotImplementedError("An operation is not implemented: colouring_canvas");
    }

    public static Object handleBitmap(Bitmap bitmap, CanvasActivity activity) {
        throw new kotlin.NotImplementedError("An operation is not implemented: colouring_canvas");
    }
}
