/*
 * Kotlin Function0 that builds one of three values for the captured HomeActivity and returns it: a
 * banner list, a tool list or a binding.
 */
package up.asdf.qwer;

import com.taldetec.activity.HomeActivity;

import kotlin.jvm.functions.Function0;

public final class HomeActivitySupplier implements Function0 {

    // Selects which value invoke() creates.
    public final int variant;
    public final HomeActivity activity;

    public HomeActivitySupplier(HomeActivity homeActivity, int variant) {
        this.variant = variant;
        this.activity = homeActivity;
    }

    public final Object invoke() {
        // Any variant other than 0 or 1, such as 2, falls through to createBinding.
        switch (this.variant) {
            case 0:
                return HomeActivity.createBannerList(this.activity);
            case 1:
                return HomeActivity.createToolList(this.activity);
            default:
                return HomeActivity.createBinding(this.activity);
        }
    }
}
