/*
 * Runs one of four static BufferedAudioStream methods on a stored stream, so the call can be
 * handed to an executor as a Runnable.
 */
package up.asdf.qwer;

import androidx.camera.video.internal.audio.BufferedAudioStream;

public final class BufferedAudioStreamRunnable implements Runnable {
    public final int selector;
    public final BufferedAudioStream stream;

    public BufferedAudioStreamRunnable(BufferedAudioStream stream, int selector) {
        this.selector = selector;
        this.stream = stream;
    }

    @Override
    public final void run() {
        // Selectors 0, 1 and 2 map to if__2, for__2 and else__2; 3 and any other value, negatives
        // included, fall to new__2.
        switch (selector) {
            case 0:
                BufferedAudioStream.if__2(stream);
                return;
            case 1:
                BufferedAudioStream.for__2(stream);
                return;
            case 2:
                BufferedAudioStream.else__2(stream);
                return;
            default:
                BufferedAudioStream.new__2(stream);
        }
    }
}
