/*
 * Adapts three CameraX future-chaining steps to the AsyncFunction interface and picks one by
 * opcode. apply passes the stored source together with the input it is given, and returns the
 * ListenableFuture from the chosen static method unchanged.
 */
package up.asdf.qwer;

import androidx.camera.core.imagecapture.CameraCapturePipeline;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.streamsharing.VirtualCameraControl;
import androidx.camera.lifecycle.LifecycleCameraProviderImpl;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class CameraAsyncFunction implements AsyncFunction {
    public final int opcode;
    public final Object source;

    public CameraAsyncFunction(Object source, int opcode) {
        this.opcode = opcode;
        this.source = source;
    }

    @Override
    public final ListenableFuture apply(Object input) throws InterruptedException, ExecutionException {
        // Opcodes 0 and 1 expect a ListenableFuture source, with a CameraCapturePipeline input or
        // a Void input respectively. Any other opcode expects a SwitchFunction1 source and passes
        // the input on uncast.
        switch (opcode) {
            case 0:
                return VirtualCameraControl.new__2(((ListenableFuture) source), ((CameraCapturePipeline) input));
            case 1:
                return VirtualCameraControl.for__2(((ListenableFuture) source), ((Void) input));
            default:
                return LifecycleCameraProviderImpl.new__2(((SwitchFunction1) source), input);
        }
    }
}
