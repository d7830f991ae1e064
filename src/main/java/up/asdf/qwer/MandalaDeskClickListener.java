/*
 * Dispatches clicks for MandalaDeskActivity to ten numbered static handlers, choosing one by the
 * kind stored at construction and passing the activity before the view.
 */
package up.asdf.qwer;

import android.view.View;

import com.taldetec.activity.mandala.MandalaDeskActivity;

public final class MandalaDeskClickListener implements View.OnClickListener {
    /**
     * Selects the handler; values 0 to 8 each map to the handler with the same number.
     */
    public final int kind;

    public final MandalaDeskActivity activity;

    public MandalaDeskClickListener(MandalaDeskActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after its call, so where default sits among the cases has no
        // effect on which branch runs.
        switch (this.kind) {
            case 1: {
                MandalaDeskActivity.onViewClick1(this.activity, view);
                return;
            }
            case 2: {
                MandalaDeskActivity.onViewClick2(this.activity, view);
                return;
            }
            case 3: {
                MandalaDeskActivity.onViewClick3(this.activity, view);
                return;
            }
            case 4: {
                MandalaDeskActivity.onViewClick4(this.activity, view);
                return;
            }
            case 5: {
                MandalaDeskActivity.onViewClick5(this.activity, view);
                return;
            }
            case 6: {
                MandalaDeskActivity.onViewClick6(this.activity, view);
                return;
            }
            case 7: {
                MandalaDeskActivity.onViewClick7(this.activity, view);
                return;
            }
            case 8: {
                MandalaDeskActivity.onViewClick8(this.activity, view);
                return;
            }
            // Kind 9 and every value outside 0 to 8 arrive here; for example kind 12 or kind -1
            // both run onViewClick9.
            default: {
                MandalaDeskActivity.onViewClick9(this.activity, view);
                return;
            }
            case 0: {
                MandalaDeskActivity.onViewClick0(this.activity, view);
            }
        }
    }
}
