/*
 * Checks an Image against a stored int through one of two functions of
 * ARFavoriteFragment$addRemoveFavoritesApi$1 and returns whatever that function gives back.
 */
package up.asdf.qwer;

import com.taldetec.activity.arDesk.ARFavoriteFragment$addRemoveFavoritesApi$1;
import com.taldetec.model.Image;

import kotlin.jvm.functions.Function1;

public final class FavoriteImageFunction2 implements Function1 {
    // Selects the call made by this instance.
    public final int variant;
    public final int value;

    /**
     * The first argument becomes value and the second becomes the variant, so new
     * FavoriteImageFunction2(7, 0) passes 7 to the first check.
     */
    public FavoriteImageFunction2(int i, int i2) {
        this.variant = i2;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return ARFavoriteFragment$addRemoveFavoritesApi$1.firstImageCheck(this.value, (Image) obj);
            default:
                return ARFavoriteFragment$addRemoveFavoritesApi$1.defaultImageCheck(this.value, (Image) obj);
        }
    }
}
