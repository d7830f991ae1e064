/*
 * Runnable that drives a TakePictureManagerImpl later on an executor: kind 0 calls its static
 * for__2 helper, and any other kind asks it to issue its next capture request.
 */
package up.asdf.qwer;

import androidx.camera.core.imagecapture.TakePictureManagerImpl;

public final class TakePictureTask implements Runnable {
    /** Selects which manager action is run. */
    public final int kind;
    public final TakePictureManagerImpl impl;

    public TakePictureTask(TakePictureManagerImpl takePictureManagerImpl, int i) {
        this.kind = i;
        this.impl = takePictureManagerImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                TakePictureManagerImpl.for__2(this.impl);
                return;
            default:
                // Called directly on the stored manager, so it runs on the thread that runs this
                // Runnable.
                this.impl.issueNextRequest();
                return;
        }
    }
}
