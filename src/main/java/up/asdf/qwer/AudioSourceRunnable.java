/*
 * Wraps an AudioSource and a boolean in a Runnable for later execution; run passes both to
 * AudioSource.class__2 when selector is 0 and to AudioSource.case__2 for any other selector.
 */
package up.asdf.qwer;

import androidx.camera.video.internal.audio.AudioSource;

public final class AudioSourceRunnable implements Runnable {
    public final int selector;
    public final AudioSource source;
    /**
     * Fixed at construction, so every run of one instance passes the same value.
     */
    public final boolean flag;

    public AudioSourceRunnable(AudioSource source, boolean flag, int selector) {
        this.selector = selector;
        this.source = source;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                AudioSource.class__2(source, flag);
                return;
            default:
                AudioSource.case__2(source, flag);
        }
    }
}
