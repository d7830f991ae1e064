/*
 * Static helpers: one does nothing, and the other removes any post-processor from an ImageDecoder.
 */
package up.asdf.qwer;

import android.graphics.ImageDecoder;

public abstract class ImageDecoderHelper {
    public static void noOp() {
    }

    public static void clearPostProcessor(ImageDecoder imageDecoder) {
        imageDecoder.setPostProcessor(null);
    }
}
