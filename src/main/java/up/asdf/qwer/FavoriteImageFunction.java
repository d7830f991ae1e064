/*
 * Kotlin one-argument function that tests an Image against a fixed imageId. It uses one of two
 * ARFavoriteFragment helpers, matchesImageId for which 0 and isSameImage otherwise, and returns
 * whatever that helper returns.
 */
package up.asdf.qwer;

import com.taldetec.activity.arDesk.ARFavoriteFragment;
import com.taldetec.model.Image;

import kotlin.jvm.functions.Function1;

public final class FavoriteImageFunction implements Function1 {
    public final int which;
    /**
     * Set once at construction and handed, with each image passed to invoke, to the chosen helper.
     */
    public final String imageId;

    public FavoriteImageFunction(String imageId, int which) {
        this.which = which;
        this.imageId = imageId;
    }

    /**
     * image must be an Image or null. Any other type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object image) {
        switch (this.which) {
            case 0:
                return ARFavoriteFragment.matchesImageId(this.imageId, (Image) image);
            default:
                return ARFavoriteFragment.isSameImage(this.imageId, (Image) image);
        }
    }
}
