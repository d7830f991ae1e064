/*
 * A Function0 bound to one ARFavoritesActivity, where kind picks the static helper that runs. Kind
 * 0 runs inflateBinding, 1 createCategoryAdapter and 2 createViewModel. Any other value, including
 * negatives, runs closeScreen.
 */
package up.asdf.qwer;

import com.taldetec.activity.arDesk.ARFavoritesActivity;

import kotlin.jvm.functions.Function0;

public final class FavoritesSupplier implements Function0 {
    public final int kind;

    public final ARFavoritesActivity activity;

    public FavoritesSupplier(ARFavoritesActivity aRFavoritesActivity, int kind) {
        this.kind = kind;
        this.activity = aRFavoritesActivity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ARFavoritesActivity.inflateBinding(activity);
            case 1:
                return ARFavoritesActivity.createCategoryAdapter(activity);
            case 2:
                return ARFavoritesActivity.createViewModel(activity);
            default:
                return ARFavoritesActivity.closeScreen(activity);
        }
    }
}
