package com.taldetec.activity.canvas;

import android.graphics.Bitmap;

import kotlin.Unit;

/**
 * Handlers of the export popup (quick export or PDF) opened from CanvasActivity's share button.
 */
public final class CanvasActivity$onClick$4$1 {

    private CanvasActivity$onClick$4$1() {
    }

    public static void onDismiss(CanvasActivity activity) {
        CanvasActivity.forgetExportPopupOf(activity);
    }

    public static void onShow(CanvasActivity activity) {
        CanvasActivity.showExportPopupOf(activity);
    }

    public static void onHide(CanvasActivity activity) {
        CanvasActivity.hideExportPopupOf(activity);
    }

    /** Quick export: the drawing is shared as a PNG. */
    public static Object handleBitmap(Bitmap bitmap, CanvasActivity activity) {
        if (bitmap != null) {
            CanvasActivity.quickExportOf(activity, bitmap);
        }
        return Unit.INSTANCE;
    }
}
