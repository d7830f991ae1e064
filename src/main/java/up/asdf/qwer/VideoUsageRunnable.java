/*
 * Runnable that calls VideoUsageControl.if__2 on the bound control when which is 0, and for__2 for
 * any other value.
 */
package up.asdf.qwer;

import androidx.camera.camera2.internal.VideoUsageControl;

public final class VideoUsageRunnable implements Runnable {
    public final int which;
    public final VideoUsageControl control;

    /**
     * i is stored as which. Only 0 selects if__2.
     */
    public VideoUsageRunnable(VideoUsageControl videoUsageControl, int i) {
        this.which = i;
        this.control = videoUsageControl;
    }

    @Override
    public final void run() {
        switch (this.which) {
            case 0:
                VideoUsageControl.if__2(this.control);
                return;
            default:
                VideoUsageControl.for__2(this.control);
                return;
        }
    }
}
