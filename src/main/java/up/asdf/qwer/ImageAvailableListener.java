package up.asdf.qwer;

import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.extensions.internal.compat.workaround.CaptureOutputSurfaceForCaptureProcessor;

/**
 * Forwards each image-available notification from an ImageReaderProxy to a static handler for the
 * stored target, whose class depends on type.
 */
public final class ImageAvailableListener implements ImageReaderProxy.OnImageAvailableListener {
    public ImageAvailableListener(Object object, int type) {
        this.type = type;
        // The target must be a CaptureOutputSurfaceForCaptureProcessor when type is 0 and a
        // MetadataImageReader otherwise; onImageAvailable casts it and throws ClassCastException
        // on a mismatch.
        this.target = object;
    }

    @Override
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        switch (this.type) {
            case 0:
                CaptureOutputSurfaceForCaptureProcessor.if__2((CaptureOutputSurfaceForCaptureProcessor)this.target, imageReaderProxy);
                return;
            default:
                MetadataImageReader.for__2((MetadataImageReader)this.target, imageReaderProxy);
        }
    }

    public final int type;
    public final Object target;
}
