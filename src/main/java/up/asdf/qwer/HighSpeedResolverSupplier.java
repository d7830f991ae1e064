/*
 * Wraps a CameraX HighSpeedResolver and a kind code as a Kotlin Function0. invoke calls one of
 * three static HighSpeedResolver methods on the stored resolver and returns its result.
 */
package up.asdf.qwer;

import androidx.camera.camera2.internal.HighSpeedResolver;

import kotlin.jvm.functions.Function0;

public final class HighSpeedResolverSupplier implements Function0 {
    public final int kind;
    public final HighSpeedResolver resolver;

    public HighSpeedResolverSupplier(HighSpeedResolver resolver, int kind) {
        this.kind = kind;
        this.resolver = resolver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 and 1 are matched; every other kind uses for__2.
        switch (this.kind) {
            case 0:
                return HighSpeedResolver.if__2(this.resolver);
            case 1:
                return HighSpeedResolver.new__2(this.resolver);
            default:
                return HighSpeedResolver.for__2(this.resolver);
        }
    }
}
