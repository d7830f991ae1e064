/*
 * Kotlin Function1 that forwards a bitmap to one of three static handlers for a PhotoPadActivity
 * and returns that handler's result. The int kind, fixed at construction, picks the handler: 0 and
 * 1 each pick their own, and any other value picks the third.
 */
package com.taldetec.activity.photopad;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

public final class PhotoPadBitmapFunction implements Function1 {
    public final int kind;
    public final PhotoPadActivity activity;

    public PhotoPadBitmapFunction(PhotoPadActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object bitmap) {
        // The argument is cast to Bitmap, so a non-Bitmap value throws ClassCastException before
        // any handler runs.
        switch (this.kind) {
            case 0: {
                return PhotoPadActivity$clearAllAndApplyNewImage$1.onBitmapResult(this.activity, (Bitmap) bitmap);
            }
            case 1: {
                return PhotoPadActivity$onCreate$2$1$1.onBitmapResult(this.activity, (Bitmap) bitmap);
            }
            default: {
                return PhotoPadActivity$onCreate$2$2$1.onBitmapResult(this.activity, (Bitmap) bitmap);
            }
        }
    }
}
