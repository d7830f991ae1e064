/*
 * Forwards each image-available notification from an ImageReaderProxy to the static
 * ImageCapture.for__2 method, keeping no state.
 */
package up.asdf.qwer;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.ImageReaderProxy;

public final class ImageCaptureListener implements ImageReaderProxy.OnImageAvailableListener {
    @Override
    public final void onImageAvailable(ImageReaderProxy imageReader) {
        ImageCapture.for__2(imageReader);
    }
}
