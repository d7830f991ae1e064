package up.asdf.qwer;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * Error callback of the Rx bitmap pipelines, selected by kind (3 = the Mandala drawing view's
 * bitmap copy). The failed step is only logged; the view keeps its current bitmap.
 */
public final class SwitchingCallback implements Consumer<Throwable> {
    public final int kind;

    public SwitchingCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable throwable) {
        Timber.e(throwable, "bitmap pipeline %d failed", kind);
    }
}
