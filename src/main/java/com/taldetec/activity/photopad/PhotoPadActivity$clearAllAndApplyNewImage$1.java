package com.taldetec.activity.photopad;

import android.graphics.Bitmap;

import kotlin.Unit;

/**
 * Steps of loading the new photo chosen after all edits were cleared into PhotoPadActivity, reached through PhotoPadRunnable and
 * PhotoPadBitmapFunction: the loaded bitmap is shown under every layer, then the layers are
 * fitted to it.
 */
public final class PhotoPadActivity$clearAllAndApplyNewImage$1 {
    private PhotoPadActivity$clearAllAndApplyNewImage$1() {
    }

    public static void runTask(PhotoPadActivity activity) {
        activity.fitViewsToPhoto();
    }

    public static Object onBitmapResult(PhotoPadActivity activity, Bitmap bitmap) {
        activity.applyPhoto(bitmap);
        return Unit.INSTANCE;
    }
}
