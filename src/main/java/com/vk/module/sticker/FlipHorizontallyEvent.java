package com.vk.module.sticker;

/** The flip handle: mirrors the sticker left to right. */
public class FlipHorizontallyEvent extends AbstractFlipEvent {
    @Override
    public int getFlipDirection() {
        return StickerView.FLIP_HORIZONTALLY;
    }
}
