/*
 * Rejection policy that passes each task a ThreadPoolExecutor refuses, together with that
 * executor, to CameraExecutor.if__2.
 */
package up.asdf.qwer;

import androidx.camera.core.CameraExecutor;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class CameraRejectionHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
        CameraExecutor.if__2(runnable, executor);
    }
}
