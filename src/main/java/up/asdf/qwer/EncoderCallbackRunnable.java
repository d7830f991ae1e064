/*
 * Wraps a single encoder lifecycle notification in a Runnable so it can be delivered later to the
 * stored EncoderCallback.
 */
package up.asdf.qwer;

import androidx.camera.video.internal.encoder.EncoderCallback;

public final class EncoderCallbackRunnable implements Runnable {
    public final int kind;

    public final EncoderCallback callback;

    public EncoderCallbackRunnable(EncoderCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Kind 0 signals stop, 1 signals start, and any other value signals pause.
        switch (this.kind) {
            case 1: {
                this.callback.onEncodeStart();
                return;
            }
            default: {
                this.callback.onEncodePaused();
                return;
            }
            case 0: {
                this.callback.onEncodeStop();
            }
        }
    }
}
