package com.taldetec.activity.canvas;

import android.graphics.Bitmap;

import kotlin.Unit;

/**
 * Handlers of the reset dialog opened from CanvasActivity's click handling, and of the picture
 * picked for a sticker.
 */
public final class CanvasActivity$onClick$1 {

    private CanvasActivity$onClick$1() {
    }

    /** Opens the reset dialog. */
    public static void onItemClick(CanvasActivity activity) {
        CanvasActivity.showResetDialogOf(activity);
    }

    public static void onCancelClick(CanvasActivity activity) {
        CanvasActivity.dismissResetDialogOf(activity);
    }

    /** Clears every layer, leaving one empty layer. */
    public static void onConfirmClick(CanvasActivity activity) {
        CanvasActivity.dismissResetDialogOf(activity);
        CanvasActivity.resetLayersOf(activity);
    }

    /** A picture from the gallery becomes a sticker to place on the canvas. */
    public static Object handleBitmap(Bitmap bitmap, CanvasActivity activity) {
        if (bitmap != null) {
            CanvasActivity.placeStickerOf(activity, bitmap);
        }
        return Unit.INSTANCE;
    }
}
