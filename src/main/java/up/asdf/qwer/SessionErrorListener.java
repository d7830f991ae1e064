/*
 * Routes a SessionConfig error to the camera use case or builder that owns the listener, passing
 * it the failing config and the error.
 */
package up.asdf.qwer;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.video.VideoCapture;

public final class SessionErrorListener implements SessionConfig.ErrorListener {
    public final int selector;
    /**
     * Typed as Object; its real type must match the selector, ImageCapture for 0, Preview for 1,
     * SessionConfig.ValidatingBuilder for 2 and VideoCapture for anything else, or the cast throws
     * ClassCastException.
     */
    public final Object owner;

    public SessionErrorListener(Object owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void onError(SessionConfig config, SessionConfig.SessionError error) {
        switch (selector) {
            case 0:
                ImageCapture.if__2((ImageCapture) owner, config, error);
                return;
            case 1:
                Preview.if__2((Preview) owner, config, error);
                return;
            case 2:
                SessionConfig.ValidatingBuilder.if__2((SessionConfig.ValidatingBuilder) owner, config, error);
                return;
            default:
                VideoCapture.for__2((VideoCapture) owner, config, error);
        }
    }
}
