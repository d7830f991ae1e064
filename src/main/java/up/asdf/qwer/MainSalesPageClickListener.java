/*
 * Lets one listener class serve every button on the sales page. Each instance keeps the activity
 * and a kind, and a click calls the matching static handler on MainSalesPageActivity with that
 * activity and the clicked view.
 */
package up.asdf.qwer;

import android.view.View;

import com.taldetec.activity.MainSalesPageActivity;

public final class MainSalesPageClickListener implements View.OnClickListener {
    // Selects which click handler runs.
    public final int kind;
    public final MainSalesPageActivity activity;

    public MainSalesPageClickListener(MainSalesPageActivity mainSalesPageActivity, int kind) {
        this.kind = kind;
        this.activity = mainSalesPageActivity;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 6 map in order to decline-close, terms, privacy, no-subscription, close,
        // continue and decline-offer. Kind 7, or any other value including negative ones, runs the
        // offer purchase handler.
        switch (this.kind) {
            case 0:
                MainSalesPageActivity.onDeclineCloseClick(this.activity, view);
                return;
            case 1:
                MainSalesPageActivity.onTermsClick(this.activity, view);
                return;
            case 2:
                MainSalesPageActivity.onPrivacyClick(this.activity, view);
                return;
            case 3:
                MainSalesPageActivity.onNoSubscriptionClick(this.activity, view);
                return;
            case 4:
                MainSalesPageActivity.onCloseClick(this.activity, view);
                return;
            case 5:
                MainSalesPageActivity.onContinueClick(this.activity, view);
                return;
            case 6:
                MainSalesPageActivity.onDeclineOfferClick(this.activity, view);
                return;
            default:
                MainSalesPageActivity.onOfferPurchaseClick(this.activity, view);
                return;
        }
    }
}
