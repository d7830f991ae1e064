/*
 * Runnable bound to one EncoderImpl. When run, it calls one of six static EncoderImpl methods on
 * that encoder, chosen by kind, so a single encoder operation can be handed to an executor as a
 * task.
 */
package up.asdf.qwer;

import androidx.camera.video.internal.encoder.EncoderImpl;

public final class EncoderTask implements Runnable {
    public final int kind;
    public final androidx.camera.video.internal.encoder.EncoderImpl encoder;

    public EncoderTask(androidx.camera.video.internal.encoder.EncoderImpl encoder,int kind) {
        this.kind = kind;
        this.encoder = encoder;
    }

    @Override
    public final void run() {
        // Kinds 0 to 4 map in order to this__2, for__2, if__2, new__2 and import__2. Any other
        // value, such as 5 or -1, runs break__2.
        switch (kind) {
            case 0:
                EncoderImpl.this__2(encoder);
                break;
            case 1:
                EncoderImpl.for__2(encoder);
                break;
            case 2:
                EncoderImpl.if__2(encoder);
                break;
            case 3:
                EncoderImpl.new__2(encoder);
                break;
            case 4:
                EncoderImpl.import__2(encoder);
                break;
            default:
                EncoderImpl.break__2(encoder);
                break;
        }
    }
}
