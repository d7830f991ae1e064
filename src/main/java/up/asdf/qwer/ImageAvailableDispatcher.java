/*
 * Forwards an image-available callback to one of two CameraX reader wrappers. It passes along the
 * stored wrapper, the stored downstream listener and the reader that fired, so the wrapper can
 * process the image before the listener sees it.
 */
package up.asdf.qwer;

import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.imagecapture.NoMetadataImageReader;
import androidx.camera.core.impl.ImageReaderProxy;

public final class ImageAvailableDispatcher implements ImageReaderProxy.OnImageAvailableListener {
    /** Selects which image reader handles the callback. */
    public final int kind;
    /**
     * The listener handed on to the wrapper's static handler together with the firing reader.
     */
    public final ImageReaderProxy.OnImageAvailableListener listener;
    /**
     * Must be a NoMetadataImageReader when kind is 0 and a SafeCloseImageReaderProxy otherwise, or
     * the cast in onImageAvailable throws.
     */
    public final ImageReaderProxy proxy;

    public ImageAvailableDispatcher(ImageReaderProxy imageReaderProxy, ImageReaderProxy.OnImageAvailableListener onImageAvailableListener, int i) {
        this.kind = i;
        this.proxy = imageReaderProxy;
        this.listener = onImageAvailableListener;
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        // The imageReaderProxy argument is the reader that fired; it can differ from the stored
        // proxy, and both are passed on.
        switch (this.kind) {
            case 0:
                NoMetadataImageReader.if__2((NoMetadataImageReader) this.proxy, this.listener, imageReaderProxy);
                return;
            default:
                SafeCloseImageReaderProxy.if__2((SafeCloseImageReaderProxy) this.proxy, this.listener, imageReaderProxy);
                return;
        }
    }
}
