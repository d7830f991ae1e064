/*
 * Defers a call with an AudioSourceCallback and a boolean behind a Runnable so an executor can run
 * it later; selector 0 calls AudioSource.catch__2, every other value calls AudioSource.this__2.
 */
package up.asdf.qwer;

import androidx.camera.video.internal.audio.AudioSource;

public final class AudioSourceCallbackRunnable implements Runnable {
    public final int selector;
    public final AudioSource.AudioSourceCallback callback;
    /**
     * Captured at construction and passed unchanged to whichever method runs.
     */
    public final boolean flag;

    public AudioSourceCallbackRunnable(AudioSource.AudioSourceCallback callback, boolean flag, int selector) {
        this.selector = selector;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                AudioSource.catch__2(callback, flag);
                return;
            default:
                AudioSource.this__2(callback, flag);
        }
    }
}
