/*
 * Supplies values for lazy setup on the sales page, calling a static MainSalesPageActivity method
 * with the stored activity each time invoke runs.
 */
package up.asdf.qwer;

import com.taldetec.activity.MainSalesPageActivity;

import kotlin.jvm.functions.Function0;

public final class MainSalesPageSupplier implements Function0 {
    // Selects which value is supplied.
    public final int kind;
    public final MainSalesPageActivity activity;

    public MainSalesPageSupplier(MainSalesPageActivity mainSalesPageActivity, int kind) {
        this.kind = kind;
        this.activity = mainSalesPageActivity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 inflates the page binding. Every other kind calls readIsFromSetting.
        switch (this.kind) {
            case 0:
                return MainSalesPageActivity.inflateSalesPageBinding(this.activity);
            default:
                return MainSalesPageActivity.readIsFromSetting(this.activity);
        }
    }
}
