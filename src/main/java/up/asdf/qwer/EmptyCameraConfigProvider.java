/*
 * Declares no members, so it relies entirely on what the CameraConfigProvider interface itself
 * defines.
 */
package up.asdf.qwer;

import androidx.camera.core.impl.CameraConfigProvider;

public final class EmptyCameraConfigProvider implements CameraConfigProvider {
}
