/*
 * Runnable that delivers a CameraX SurfaceRequest.TransformationInfo to a listener when run. Mode
 * 0 passes both to SurfaceRequest.this__2, and any other mode passes them to
 * SurfaceRequest.for__2.
 */
package up.asdf.qwer;

import androidx.camera.core.SurfaceRequest;

public final class TransformationDispatch implements Runnable {
    // Selects which SurfaceRequest callback run() forwards to.
    public final int type;
    /**
     * Final and set once, so run always passes the info captured at construction, even if newer
     * info arrives before it runs.
     */
    public final SurfaceRequest.TransformationInfo info;
    public final SurfaceRequest.TransformationInfoListener listener;

    public TransformationDispatch(SurfaceRequest.TransformationInfoListener transformationInfoListener, SurfaceRequest.TransformationInfo transformationInfo, int i) {
        this.type = i;
        this.listener = transformationInfoListener;
        this.info = transformationInfo;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                SurfaceRequest.this__2(this.listener, this.info);
                return;
            default:
                SurfaceRequest.for__2(this.listener, this.info);
                return;
        }
    }
}
