/*
 * A Play services Task completion listener. When the task finishes, whether it succeeded or
 * failed, it hands the stored SignUpActivity, four strings and the finished task to
 * SignUpActivity.onSignUpComplete.
 */
package up.asdf.qwer;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.taldetec.activity.SignUpActivity;

public final class FetchContinuation implements OnCompleteListener {
    /**
     * Holds the SignUpActivity that receives the callback. The next four fields are each cast to
     * String, so a non-String value throws ClassCastException in onComplete.
     */
    public final Object kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public FetchContinuation(Object kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        SignUpActivity.onSignUpComplete((SignUpActivity) this.kind, (String) this.first, (String) this.second, (String) this.third, (String) this.fourth, task);
    }
}
