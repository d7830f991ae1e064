package up.asdf.qwer;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;

/**
 * Wraps a call to one of two LottieCompositionFactory statics as a Callable, passing the stored
 * context, file name and cache key and returning that call's result.
 */
public final class LottieCompositionCallable implements Callable {
    /**
     * The argument string becomes fileName and string2 becomes cacheKey, so swapping them at the
     * call site swaps what each static receives.
     */
    public LottieCompositionCallable(Context context, int type, String string, String string2) {
        this.type = type;
        this.context = context;
        this.fileName = string;
        this.cacheKey = string2;
    }

    @Override
    public final Object call() {
        // Type 0 uses for__2 and any other value uses goto__2; both take the same three arguments
        // in the same order.
        switch (this.type) {
            case 0: {
                String string = this.cacheKey;
                Object object = LottieCompositionFactory.for__2(this.context, this.fileName, string);
                return object;
            }
            default: {
                String string = this.cacheKey;
                Object object2 = LottieCompositionFactory.goto__2(this.context, this.fileName, string);
                return object2;
            }
        }
    }

    public final int type;
    public final Context context;
    public final String fileName;
    public final String cacheKey;
}
