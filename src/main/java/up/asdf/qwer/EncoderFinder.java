/*
 * Empty class body implementing VideoEncoderInfo.Finder; it declares no methods of its own.
 */
package up.asdf.qwer;

import androidx.camera.video.internal.encoder.VideoEncoderInfo;

public final class EncoderFinder implements VideoEncoderInfo.Finder {
}
