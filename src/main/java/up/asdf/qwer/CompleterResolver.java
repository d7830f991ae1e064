/*
 * Lets CallbackToFutureAdapter build a future whose completer is handed, together with a stored
 * AtomicReference, to one of four encoder helpers chosen by selector. The helper's return value
 * becomes the result of attachCompleter.
 */
package up.asdf.qwer;

import androidx.camera.video.internal.encoder.BufferCopiedEncodedData;
import androidx.camera.video.internal.encoder.EncodedDataImpl;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class CompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final int selector;
    /**
     * The same reference object is passed to the helper, so the creator of this resolver and the
     * helper share one holder.
     */
    public final AtomicReference reference;

    public CompleterResolver(AtomicReference reference, int selector) {
        this.selector = selector;
        this.reference = reference;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Selector 0 goes to BufferCopiedEncodedData, 1 to EncodedDataImpl, 2 to
        // EncoderImpl.native__2, and anything else to EncoderImpl.super__2.
        switch (selector) {
            case 0:
                return BufferCopiedEncodedData.if__2(reference, completer);
            case 1:
                return EncodedDataImpl.if__2(reference, completer);
            case 2:
                return EncoderImpl.native__2(reference, completer);
            default:
                return EncoderImpl.super__2(reference, completer);
        }
    }
}
