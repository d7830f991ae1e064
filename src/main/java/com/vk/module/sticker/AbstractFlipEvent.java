/*
 * Icon handler that ignores press and drag and flips the current sticker only when the touch is
 * released.
 */
package com.vk.module.sticker;

import android.view.MotionEvent;

public abstract class AbstractFlipEvent implements StickerIconEvent {

    /**
     * Subclasses supply the value that onActionUp passes to flipCurrentSticker.
     */
    public abstract int getFlipDirection();

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.flipCurrentSticker(getFlipDirection());
    }
}
