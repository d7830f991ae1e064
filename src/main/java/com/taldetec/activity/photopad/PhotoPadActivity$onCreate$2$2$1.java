package com.taldetec.activity.photopad;

import android.graphics.Bitmap;

import kotlin.Unit;

/**
 * Steps of loading the saved file of a past edit at onCreate into PhotoPadActivity, reached through PhotoPadRunnable and
 * PhotoPadBitmapFunction: the loaded bitmap is shown under every layer, then the layers are
 * fitted to it.
 */
public final class PhotoPadActivity$onCreate$2$2$1 {
    private PhotoPadActivity$onCreate$2$2$1() {
    }

    public static void runTask(PhotoPadActivity activity) {
        activity.fitViewsToPhoto();
    }

    public static Object onBitmapResult(PhotoPadActivity activity, Bitmap bitmap) {
        activity.applyPhoto(bitmap);
        return Unit.INSTANCE;
    }
}
