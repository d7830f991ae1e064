package com.taldetec.activity.canvas;

import android.graphics.Bitmap;

/**
 * Handlers of the first dialog opened from CanvasActivity's click handling.
 */
public final class CanvasActivity$onClick$1 {

    private CanvasActivity$onClick$1() {
    }

    public static void onItemClick(CanvasActivity activity) {
        throw new kotlin.NotImplementedError("An operation is not implemented: colouring_canvas");
    }

    public static void onCancelClick(CanvasActivity activity) {
        throw new kotlin.NotImplementedError("An operation is not implemented: colouring_canvas");
    }

    public static void onConfirmClick(CanvasActivity activity) {
        throw new kotlin.NotImplementedError("An operation is not implemented: colouring_canvas");
    }

    public static Object handleBitmap(Bitmap bitmap, CanvasActivity activity) {
        throw new kotlin.NotImplementedError("An operation is not implemented: colouring_canvas");
    }
}
