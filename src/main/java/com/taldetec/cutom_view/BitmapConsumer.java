/*
 * RxJava Consumer that delivers each emitted value, cast to Bitmap, to a ReturningBitmapListener
 * through a static helper of one of two drawing views. Kind 0 uses DoodleDeskDrawerView, and any
 * other value uses MandalaDeskDrawerView.
 */
package com.taldetec.cutom_view;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.functions.Consumer;

public final class BitmapConsumer implements Consumer {
    public final int kind;
    public final ReturningBitmapListener listener;

    public BitmapConsumer(ReturningBitmapListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object bitmap) {
        // A non-Bitmap emission throws ClassCastException here, inside accept.
        switch (this.kind) {
            case 0:
                DoodleDeskDrawerView.deliverBitmap(this.listener, (Bitmap) bitmap);
                return;
            default:
                MandalaDeskDrawerView.runDeliverBitmapToListener(this.listener, (Bitmap) bitmap);
                return;
        }
    }
}
