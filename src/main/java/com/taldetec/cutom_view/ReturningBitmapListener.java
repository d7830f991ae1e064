/*
 * One-method callback through which a bitmap is handed back to its receiver.
 */
package com.taldetec.cutom_view;

import android.graphics.Bitmap;

interface ReturningBitmapListener {
    void returnBitmap(Bitmap bitmap);
}
