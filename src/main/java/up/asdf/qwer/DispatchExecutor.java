/*
 * An Executor whose kind, fixed at construction, decides where a task goes. Kinds 0 and 1 go to
 * two ArchTaskExecutor static methods, and kind 2 goes to CompositingVideoSinkProvider.
 */
package up.asdf.qwer;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    public final int kind;

    public DispatchExecutor(int i) {
        this.kind = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (kind) {
            case 0:
                ArchTaskExecutor.if__2(runnable);
                return;
            case 1:
                ArchTaskExecutor.for__2(runnable);
                return;
            case 2:
                CompositingVideoSinkProvider.for__2(runnable);
                return;
            // Any other kind runs the task on the calling thread before execute returns.
            default:
                runnable.run();
        }
    }
}
