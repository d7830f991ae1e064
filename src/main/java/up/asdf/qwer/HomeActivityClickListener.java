/*
 * Click listener that forwards each click, with the clicked view, to one of fourteen static
 * HomeActivity handlers on the captured activity. The variant set at construction fixes the
 * handler, so one class serves many buttons and each listener instance keeps its handler for life.
 */
package up.asdf.qwer;

import android.view.View;

import com.taldetec.activity.HomeActivity;

public final class HomeActivityClickListener implements View.OnClickListener {
    // Selects which click handler onClick() forwards to.
    public final int variant;
    public final HomeActivity activity;

    /**
     * The number is captured once, so reordering the cases below remaps every listener already
     * created with that number.
     */
    public HomeActivityClickListener(HomeActivity homeActivity, int variant) {
        this.variant = variant;
        this.activity = homeActivity;
    }

    public final void onClick(View view) {
        // Values 0 to 12 select named handlers. Anything else, such as 13 or -1, calls
        // onMoreClick, so an unknown number opens that handler instead of being ignored.
        switch (this.variant) {
            case 0:
                HomeActivity.onBrushClick(this.activity, view);
                return;
            case 1:
                HomeActivity.onEraserClick(this.activity, view);
                return;
            case 2:
                HomeActivity.onGalleryClick(this.activity, view);
                return;
            case 3:
                HomeActivity.onSettingsClick(this.activity, view);
                return;
            case 4:
                HomeActivity.onShareClick(this.activity, view);
                return;
            case 5:
                HomeActivity.onHelpClick(this.activity, view);
                return;
            case 6:
                HomeActivity.onRateClick(this.activity, view);
                return;
            case 7:
                HomeActivity.onProfileClick(this.activity, view);
                return;
            case 8:
                HomeActivity.onNewClick(this.activity, view);
                return;
            case 9:
                HomeActivity.onSearchClick(this.activity, view);
                return;
            case 10:
                HomeActivity.onFilterClick(this.activity, view);
                return;
            case 11:
                HomeActivity.onSortClick(this.activity, view);
                return;
            case 12:
                HomeActivity.onAboutClick(this.activity, view);
                return;
            default:
                HomeActivity.onMoreClick(this.activity, view);
                return;
        }
    }
}
