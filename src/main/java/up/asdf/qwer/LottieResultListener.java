/*
 * One class that serves as both the success listener and the failure listener of a Lottie load.
 * Selector 0 expects a LottieComposition and any other value a Throwable. Both branches pass the
 * key and the AtomicBoolean to a static LottieCompositionFactory routine.
 */
package up.asdf.qwer;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LottieResultListener implements LottieListener {
    public final int selector;
    /**
     * Held by reference, so any change the routine makes to it is seen by every other holder of
     * the same AtomicBoolean.
     */
    public final AtomicBoolean flag;
    public final String key;

    public LottieResultListener(String str, AtomicBoolean atomicBoolean, int i) {
        this.selector = i;
        this.key = str;
        this.flag = atomicBoolean;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object obj) {
        switch (this.selector) {
            case 0:
                LottieCompositionFactory.this__2(this.key, this.flag, (LottieComposition) obj);
                return;
            default:
                LottieCompositionFactory.new__2(this.key, this.flag, (Throwable) obj);
                return;
        }
    }
}
