/*
 * Runnable that stores a CameraX instance, a context, an executor, an int code, a completer and a
 * time, and on run passes them all to one of two static CameraX methods. The two constructors take
 * the same types in a different order, and the one called sets variant to 0 or 1, choosing if__2
 * or case__2.
 */
package up.asdf.qwer;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class CameraXStartRunnable implements Runnable {
    public final CameraX cameraX;
    public final Context context;
    public final Executor executor;
    public final int code;
    public final CallbackToFutureAdapter.Completer completer;
    public final long time;

    /**
     * The argument order, not a flag, decides the variant; both constructors fill the same six
     * fields.
     */
    public CameraXStartRunnable(CameraX cameraX, Context context, Executor executor, int code, CallbackToFutureAdapter.Completer completer, long time) {
        this.variant = 0;
        this.cameraX = cameraX;
        this.context = context;
        this.executor = executor;
        this.code = code;
        this.completer = completer;
        this.time = time;
    }

    public CameraXStartRunnable(CameraX cameraX, Executor executor, long time, int code, Context context, CallbackToFutureAdapter.Completer completer) {
        this.variant = 1;
        this.cameraX = cameraX;
        this.executor = executor;
        this.time = time;
        this.code = code;
        this.context = context;
        this.completer = completer;
    }

    /**
     * Both branches pass the fields in the same order, so only the target method differs.
     */
    public final void run() {
        switch (this.variant) {
            case 0:
                CameraX.if__2(this.cameraX, this.context, this.executor, this.code, this.completer, this.time);
                return;
            default:
                CameraX.case__2(this.cameraX, this.context, this.executor, this.code, this.completer, this.time);
                return;
        }
    }

    // Set by the constructor used; selects which CameraX step run() performs.
    public final int variant;
}
