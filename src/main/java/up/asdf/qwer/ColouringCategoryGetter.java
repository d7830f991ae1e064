/*
 * Zero-argument factory bound to a ColouringCategoryActivity. Each invoke returns the result of
 * one of three static creators on the activity, chosen by kind.
 */
package up.asdf.qwer;

import com.taldetec.activity.colouringDesk.ColouringCategoryActivity;

import kotlin.jvm.functions.Function0;

public final class ColouringCategoryGetter implements Function0 {

    public final ColouringCategoryActivity activity;

    public final int kind;

    public ColouringCategoryGetter(ColouringCategoryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
       // Kind 0 gives the binding, 1 the adapter, and any other value the past-drawings reveal
       // builder. Nothing is cached, so each invoke calls the creator again.
       switch (kind) {
           case 0:
               return ColouringCategoryActivity.createBinding(activity);
           case 1:
               return ColouringCategoryActivity.createAdapter(activity);

           default:
               return ColouringCategoryActivity.createPastDrawingsRevealBuilder(activity);
       }
    }
}
