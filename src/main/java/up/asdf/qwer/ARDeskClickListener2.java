/*
 * Routes a view click to one of three static ARDeskActivity handlers, chosen by the kind fixed at
 * construction, passing the clicked view first and the activity second.
 */
package up.asdf.qwer;

import android.view.View;

import com.taldetec.activity.arDesk.ARDeskActivity;

public final class ARDeskClickListener2 implements View.OnClickListener {
    public final int kind;

    public final ARDeskActivity activity;

    public ARDeskClickListener2(ARDeskActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 each select their own handler; every other value, negative ones included,
        // falls to the default and reaches onViewClick2.
        switch (this.kind) {
            case 1: {
                ARDeskActivity.onViewClick1(view, this.activity);
                return;
            }
            default: {
                ARDeskActivity.onViewClick2(view, this.activity);
                return;
            }
            case 0: {
                ARDeskActivity.onViewClick0(view, this.activity);
                return;
            }
        }
    }
}
