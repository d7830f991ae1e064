/*
 * A Runnable whose selector picks one of five no-argument static calls on camera,
 * surface-processor or scheduler classes. The selector is final and set only in the constructor,
 * so an instance runs the same call every time.
 */
package up.asdf.qwer;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class BackgroundTaskRunnable implements Runnable {
    public final int selector;

    public BackgroundTaskRunnable(int i) {
        this.selector = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.selector) {
            case 0:
                AlarmManagerSchedulerBroadcastReceiver.if__2();
                return;
            case 1:
                Camera2CameraControlImpl.if__2();
                return;
            case 2:
                Camera2CameraControlImpl.for__2();
                return;
            case 3:
                DefaultSurfaceProcessor.catch__2();
                return;
            // Any selector other than 0 to 3, including negatives, lands here.
            default:
                DualSurfaceProcessor.for__2();
                return;
        }
    }
}
