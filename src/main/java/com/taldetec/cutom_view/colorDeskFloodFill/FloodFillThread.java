/*
 * Runs a queue-based scanline flood fill on a worker thread, then delivers the result on the main
 * thread. run builds a QueueLinearFloodFiller from the stored bitmap, colors and kids flag. It
 * sets tolerance to 50 for kids and 20 otherwise, stores the returned bitmap, then posts an empty
 * message. The main-looper handler reads the callback as a CallbackRouter and passes its target,
 * cast to ColorDeskDrawerView, with the bitmap to onFloodFillDone. A callback of any other type
 * fails with ClassCastException on the main thread.
 */
package com.taldetec.cutom_view.colorDeskFloodFill;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.taldetec.cutom_view.ColorDeskDrawerView;

import up.asdf.qwer.CallbackRouter;

public class FloodFillThread extends Thread {
    // Hands the filled bitmap back to the drawing view on the main thread.
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            // The message queue orders this read after the worker's assignment to mBitmap, so the
            // view receives the filled bitmap.
            ColorDeskDrawerView.onFloodFillDone((ColorDeskDrawerView) ((CallbackRouter) FloodFillThread.this.mCallback).target, FloodFillThread.this.mBitmap);
        }
    };
    Bitmap mBitmap;
    BitmapCallback mCallback;
    int mNewColor;
    Point mPoint;
    int mTargetColor;
    boolean isForKids;

    /**
     * Declares no methods; its implementation must also be a CallbackRouter for the handler cast
     * to succeed.
     */
    public interface BitmapCallback {
    }

    public FloodFillThread(BitmapCallback bitmapCallback, Bitmap bitmap, Point point, int targetColor, int newColor, boolean isForKids) {
        this.mBitmap = bitmap;
        this.mPoint = point;
        this.mTargetColor = targetColor;
        this.mNewColor = newColor;
        this.mCallback = bitmapCallback;
        this.isForKids = isForKids;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        QueueLinearFloodFiller queueLinearFloodFiller = new QueueLinearFloodFiller(this.mBitmap, this.mTargetColor, this.mNewColor, this.isForKids);
        // A wider tolerance lets kids' fills spread over more shades. For example, 50 accepts a
        // red channel from 150 to 250 around 200.
        queueLinearFloodFiller.setTolerance(this.isForKids ? 50 : 20);
        this.mBitmap = queueLinearFloodFiller.floodFill(this.mPoint.x, this.mPoint.y);
        this.handler.sendEmptyMessage(0);
    }
}
