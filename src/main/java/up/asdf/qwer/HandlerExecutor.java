/*
 * An Executor that posts each task to a stored handler. Kind 0 uses a media3 HandlerWrapper and
 * any other kind an android.os.Handler, so the task runs on that handler's thread.
 */
package up.asdf.qwer;

import android.os.Handler;

import androidx.media3.common.util.HandlerWrapper;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int kind;

    public final Object target;

    public HandlerExecutor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (kind) {
            case 0:
                ((HandlerWrapper) target).post(runnable);
                return;
            default:
                ((Handler) target).post(runnable);
        }
    }
}
