/*
 * Wraps AndroidSchedulers.if__2 as a Callable, calling it anew on every call.
 */
package up.asdf.qwer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.concurrent.Callable;

public final class MainThreadCallable implements Callable {
    @Override public Object call() {
        return AndroidSchedulers.if__2();
    }
}
