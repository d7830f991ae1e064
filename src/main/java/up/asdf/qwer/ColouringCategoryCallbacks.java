/*
 * One object serves a ColouringCategoryActivity in two roles: as the callback for an activity
 * result launch and as the strategy that sets up each tab of a TabLayoutMediator.
 */
package up.asdf.qwer;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.taldetec.activity.colouringDesk.ColouringCategoryActivity;

public final class ColouringCategoryCallbacks implements ActivityResultCallback, TabLayoutMediator.TabConfigurationStrategy {
    public final ColouringCategoryActivity activity;

    public ColouringCategoryCallbacks(ColouringCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        // The callback interface is raw, so the result arrives as Object and is cast to
        // ActivityResult.
        ColouringCategoryActivity.handleActivityResult(this.activity, ((ActivityResult)result));
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        ColouringCategoryActivity.configureTab(this.activity, tab, position);
    }
}
