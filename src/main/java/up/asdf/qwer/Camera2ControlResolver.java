/*
 * Adapts a Camera2CameraControl to CallbackToFutureAdapter. When the adapter calls
 * attachCompleter, selector picks one of two static routines that receive the control and the
 * completer. Their return value becomes the future's debug tag.
 */
package up.asdf.qwer;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Camera2ControlResolver implements CallbackToFutureAdapter.Resolver {
    public final int selector;
    public final Camera2CameraControl control;

    public Camera2ControlResolver(Camera2CameraControl camera2CameraControl, int i) {
        this.selector = i;
        this.control = camera2CameraControl;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.selector) {
            case 0:
                return Camera2CameraControl.if__2(this.control, completer);
            // Every selector except 0 goes here.
            default:
                return Camera2CameraControl.for__2(this.control, completer);
        }
    }
}
