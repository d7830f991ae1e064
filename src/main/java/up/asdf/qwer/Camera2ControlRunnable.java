package up.asdf.qwer;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Runs one of two static Camera2CameraControl calls later, handing each the control and the
 * CallbackToFutureAdapter completer captured at construction.
 */
public final class Camera2ControlRunnable implements Runnable {
    public Camera2ControlRunnable(Camera2CameraControl camera2CameraControl, CallbackToFutureAdapter.Completer completer, int type) {
        this.type = type;
        this.control = camera2CameraControl;
        this.completer = completer;
    }

    @Override
    public final void run() {
        // Type 0 runs new__2 and every other value runs else__2; both receive the same control and
        // completer, in that order.
        switch (this.type) {
            case 0:
                Camera2CameraControl.new__2(this.control, this.completer);
                return;
            default:
                Camera2CameraControl.else__2(this.control, this.completer);
        }
    }

    public final int type;
    public final Camera2CameraControl control;
    public final CallbackToFutureAdapter.Completer completer;
}
