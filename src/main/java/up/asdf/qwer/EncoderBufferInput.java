/*
 * Combines an encoder input with a buffer provider in one type, adding no members.
 */
package up.asdf.qwer;

import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.encoder.Encoder$EncoderInput;

public interface EncoderBufferInput extends Encoder$EncoderInput, BufferProvider {
}
