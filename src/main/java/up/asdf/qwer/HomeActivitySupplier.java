package up.asdf.qwer;

import com.taldetec.activity.HomeActivity;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin Function0 producing a value from the held HomeActivity: 0 gives the banner list, 1 the
 * tool list, and any other value the binding.
 */
public final class HomeActivitySupplier implements Function0 {

    // Selects which value invoke() creates.
    public final int variant;
    public final HomeActivity activity;

    public HomeActivitySupplier(HomeActivity homeActivity, int i) {
        this.variant = i;
        this.activity = homeActivity;
    }

    public final Object invoke() {
        final int i = this.variant;
        final HomeActivity homeActivity = this.activity;
        switch (i) {
            case 0:
                return HomeActivity.createBannerList(homeActivity);
            case 1:
                return HomeActivity.createToolList(homeActivity);
            default:
                return HomeActivity.createBinding(homeActivity);
        }
    }
}
