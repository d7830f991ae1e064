package com.taldetec.activity.doodleDesk;

import android.graphics.Bitmap;
import android.widget.Toast;

import kotlin.Unit;

/**
 * The Doodle desk save flow, as the up.asdf.qwer dispatchers call it (DoodleBitmapFunction,
 * DoodleRunnable and DoodleDeskRunnable, default branches): capture the drawing, save it, report.
 */
public final class DoodleDeskActivity$prepareDoodleController$12$1 {

    private DoodleDeskActivity$prepareDoodleController$12$1() {
    }

    /** Captures the drawing and saves it. */
    public static void runWithActivity(DoodleDeskActivity activity) {
        handleBitmap(activity, activity.captureDrawing());
    }

    /** Saves the captured drawing. */
    public static Object handleBitmap(DoodleDeskActivity activity, Bitmap bitmap) {
        DoodleDeskActivity.saveBitmap(activity, bitmap);
        return Unit.INSTANCE;
    }

    public static void handleMessage(DoodleDeskActivity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
