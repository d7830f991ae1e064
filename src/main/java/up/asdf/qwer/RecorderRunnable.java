/*
 * Runnable bound to a CameraX Recorder. In mode 0 it calls tryServicePendingRecording on the
 * recorder; in any other mode it calls the static Recorder.case__2.
 */
package up.asdf.qwer;

import androidx.camera.video.Recorder;

public final class RecorderRunnable implements Runnable {
    // Selects which recorder action run() performs.
    public final int type;
    public final Recorder recorder;

    public RecorderRunnable(Recorder recorder, int i) {
        this.type = i;
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.recorder.tryServicePendingRecording();
                return;
            default:
                Recorder.case__2(this.recorder);
                return;
        }
    }
}
