/*
 * Carries a Firebase user, an activity and a profile dialog binding into a task-completion
 * callback. The callback hands all three, plus the task, to BaseActivity.
 */
package up.asdf.qwer;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogProfileDetailsBinding;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.taldetec.activity.BaseActivity;

public final class TaskCallbackAdapter implements OnCompleteListener {
    // Selects which target each callback forwards to.
    public final int kind;
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;

    public TaskCallbackAdapter(Object receiver, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public void onComplete(Task task) {
        // Kind is not read. The three stored objects are cast to FirebaseUser, BaseActivity and
        // DialogProfileDetailsBinding, so constructing with other types fails with
        // ClassCastException only when the task completes.
        BaseActivity.onProfileTaskComplete((FirebaseUser) this.receiver, (BaseActivity) this.firstArg, (DialogProfileDetailsBinding) this.secondArg, task);
    }
}
