/*
 * Packs two untyped references and a kind into a Kotlin Function0, so that open or click actions
 * in ForgotPasswordActivity, LoginActivity and three adapters can share one class. invoke casts
 * first and second to the types the chosen kind expects and returns the called method's result.
 */
package up.asdf.qwer;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityForgotPasswordBinding;
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityLoginBinding;
import com.taldetec.activity.ForgotPasswordActivity;
import com.taldetec.activity.LoginActivity;
import com.taldetec.adapter.arDesk.ARSavedFilesAdapter;
import com.taldetec.adapter.arDesk.MultiViewTypeAdapter;
import com.taldetec.adapter.arDesk.TopicsAdapter;
import com.taldetec.model.ARPastDrawingModel;
import com.taldetec.model.Data;
import com.taldetec.model.ListItem;

import kotlin.jvm.functions.Function0;

public final class DelegatingSupplier implements Function0 {
    public final int kind;
    /**
     * Its real type depends on kind, e.g. an ARSavedFilesAdapter for kind 0 or an
     * ActivityLoginBinding for kind 3. A mismatch fails with ClassCastException only when invoke
     * runs.
     */
    public final Object first;
    public final Object second;

    public DelegatingSupplier(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // No case 2 exists, so kind 2 falls to the default branch together with any value above 4.
        // That branch casts first to TopicsAdapter and second to Data.
        switch (this.kind) {
            case 0:
                ARPastDrawingModel model = (ARPastDrawingModel) this.second;
                return ARSavedFilesAdapter.ViewHolder.openFullScreen((ARSavedFilesAdapter) this.first, model);
            case 1:
                return ForgotPasswordActivity.onContinueClick((ActivityForgotPasswordBinding) this.first, (ForgotPasswordActivity) this.second);
            case 3:
                return LoginActivity.onLoginClick((ActivityLoginBinding) this.first, (LoginActivity) this.second);
            case 4:
                return MultiViewTypeAdapter.LessonViewHolder.openLesson((MultiViewTypeAdapter) this.first, (ListItem.LessonItem) this.second);
            default:
                Data data = (Data) this.second;
                return TopicsAdapter.TopicsViewHolder.openTopic((TopicsAdapter) this.first, data);
        }
    }
}
