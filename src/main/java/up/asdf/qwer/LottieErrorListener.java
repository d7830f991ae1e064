/*
 * LottieListener that casts each result to Throwable and passes it to LottieAnimationView.for__2.
 */
package up.asdf.qwer;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;

public final class LottieErrorListener implements LottieListener {
    @Override
    public final void onResult(Object obj) {
        LottieAnimationView.for__2((Throwable) obj);
    }
}
