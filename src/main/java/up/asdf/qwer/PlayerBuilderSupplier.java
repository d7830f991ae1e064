/*
 * Guava Supplier that returns the result of one of five static ExoPlayer.Builder methods, applied
 * to a single captured target object.
 */
package up.asdf.qwer;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;

import com.google.common.base.Supplier;

public final class PlayerBuilderSupplier implements Supplier {
    // Selects which builder factory get() forwards to.
    public final int variant;
    /**
     * Holds a Context for variants 0 to 3 and a RenderersFactory otherwise. get() casts it, so a
     * mismatched target throws ClassCastException.
     */
    public final Object target;

    public PlayerBuilderSupplier(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    public final Object get() {
        switch (this.variant) {
            case 0:
                return ExoPlayer.Builder.for__2((Context) this.target);
            case 1:
                return ExoPlayer.Builder.new__2((Context) this.target);
            case 2:
                return ExoPlayer.Builder.case__2((Context) this.target);
            case 3:
                return ExoPlayer.Builder.try__2((Context) this.target);
            // Reached by 4 and by any other unlisted value.
            default:
                return ExoPlayer.Builder.if__2((RenderersFactory) this.target);
        }
    }
}
