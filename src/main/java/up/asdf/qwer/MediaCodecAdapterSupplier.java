/*
 * Guava Supplier that passes a stored int to one of two static
 * AsynchronousMediaCodecAdapter.Factory helpers chosen by kind.
 */
package up.asdf.qwer;

import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter;

import com.google.common.base.Supplier;

public final class MediaCodecAdapterSupplier implements Supplier {
    // Selects which supplier is used.
    public final int kind;
    public final int value;

    /**
     * The first argument is the value and the second is the kind, the reverse of the field order.
     */
    public MediaCodecAdapterSupplier(int i, int i2) {
        this.kind = i2;
        this.value = i;
    }

    @Override
    public final Object get() {
        // Kind 0 calls for__2 and any other kind calls if__2. Each get call runs the helper again.
        switch (this.kind) {
            case 0:
                return AsynchronousMediaCodecAdapter.Factory.for__2(this.value);
            default:
                return AsynchronousMediaCodecAdapter.Factory.if__2(this.value);
        }
    }
}
