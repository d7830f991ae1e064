/*
 * Static one-line wrappers that set a Configuration's color mode, set a BitmapFactory.Options
 * preferred color space, abandon audio focus, and create AudioFocusRequest builders. A builder is
 * either new from a focus gain or copied from an existing request. None of the methods keeps
 * state, so they can be called in any order.
 */
package up.asdf.qwer;

import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public abstract class AudioAndColorHelper {
    public static void doNothing() {

    }

    public static void setColorMode(Configuration config, int colorMode) {
        config.colorMode = colorMode;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace preferredColorSpace) {
        options.inPreferredColorSpace = preferredColorSpace;
    }

    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest request) {
        audioManager.abandonAudioFocusRequest(request);
    }

    public static AudioFocusRequest.Builder createAudioFocusRequestBuilder(int gain) {
        return new AudioFocusRequest.Builder(gain);
    }

    public static AudioFocusRequest.Builder copyAudioFocusRequestBuilder(AudioFocusRequest request) {
        return new AudioFocusRequest.Builder(request);
    }
}
