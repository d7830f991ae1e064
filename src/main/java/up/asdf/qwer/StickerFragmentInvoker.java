/*
 * Produces values from a StickerFragment on demand. invoke calls the static getter that which
 * picks and returns its result: 0 recent stickers, 1 sticker categories, 2 sticker adapter, 3
 * category adapter. Values from 4 upward, and negatives, reach getViewModelFactory. The getter
 * runs again on each invoke.
 */
package up.asdf.qwer;

import com.taldetec.activity.photopad.StickerFragment;

import kotlin.jvm.functions.Function0;

public final class StickerFragmentInvoker implements Function0 {
    public final int which;
    public final StickerFragment fragment;

    public StickerFragmentInvoker(StickerFragment stickerFragment, int which) {
        this.which = which;
        this.fragment = stickerFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                return StickerFragment.getRecentStickers(this.fragment);
            case 1:
                return StickerFragment.getStickerCategories(this.fragment);
            case 2:
                return StickerFragment.getStickerAdapter(this.fragment);
            case 3:
                return StickerFragment.getCategoryAdapter(this.fragment);
            default:
                return StickerFragment.getViewModelFactory(this.fragment);
        }
    }
}
