/*
 * Consumer that forwards each accepted value, together with two captured objects, to one of four
 * static camera methods chosen by variant. Both captured objects are untyped, and accept() casts
 * them and the argument to the types the selected method needs.
 */
package up.asdf.qwer;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.internal.CameraUseCaseAdapter;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.Recorder;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

public final class SurfaceResultConsumer implements Consumer {
    // Selects which callback accept() forwards to.
    public final int variant;
    public final Object target;
    /**
     * Second captured object, which is a SurfaceTexture, a SurfaceOutput or a Completer depending
     * on the variant.
     */
    public final Object argument;

    public SurfaceResultConsumer(Object target, Object argument, int variant) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                CameraUseCaseAdapter.for__2((Surface) this.target, (SurfaceTexture) this.argument, (SurfaceRequest.Result) obj);
                return;
            case 1:
                DefaultSurfaceProcessor.this__2((DefaultSurfaceProcessor) this.target, (SurfaceOutput) this.argument, (SurfaceOutput.Event) obj);
                return;
            case 2:
                DualSurfaceProcessor.case__2((DualSurfaceProcessor) this.target, (SurfaceOutput) this.argument, (SurfaceOutput.Event) obj);
                return;
            // Every variant above 2 or below 0 reaches Recorder.new__2, which expects the accepted
            // value to be a Throwable; a mismatch throws ClassCastException.
            default:
                Recorder.new__2((Recorder) this.target, (CallbackToFutureAdapter.Completer) this.argument, (Throwable) obj);
                return;
        }
    }
}
