/*
 * Routes a view click to one of two static ARDeskActivity handlers, chosen by the type fixed at
 * construction, passing the stored activity and binding along with the clicked view.
 */
package up.asdf.qwer;

import android.view.View;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityArdeskBinding;
import com.taldetec.activity.arDesk.ARDeskActivity;

public final class ARDeskClickListener implements View.OnClickListener {
    public ARDeskClickListener(ARDeskActivity arDeskActivity, ActivityArdeskBinding activityArdeskBinding, int type) {
        this.type = type;
        this.activity = arDeskActivity;
        this.binding = activityArdeskBinding;
    }

    @Override
    public final void onClick(View view) {
        // Only type 0 selects onNextStepClick; any other value, not just 1, falls through to
        // onPreviousStepClick.
        switch (this.type) {
            case 0:
                ARDeskActivity.onNextStepClick(this.activity, this.binding, view);
                return;
            default:
                ARDeskActivity.onPreviousStepClick(this.activity, this.binding, view);
        }
    }

    public final int type;
    public final ARDeskActivity activity;
    public final ActivityArdeskBinding binding;
}
