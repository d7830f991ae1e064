/*
 * A sticker backed by a Drawable that is laid out in a fixed rectangle of its intrinsic size, at
 * the origin. Position, scale, rotation and flip come only from the inherited matrix, which draw
 * concatenates onto the canvas.
 */
package com.vk.module.sticker;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A sticker that draws a Drawable (e.g. a BitmapDrawable of a sticker image) at its intrinsic
 * size.
 */
public class DrawableSticker extends Sticker {

    private Drawable drawable;
    /**
     * The unscaled rectangle (0, 0, width, height); setDrawable recomputes it so it tracks the new
     * drawable's size.
     */
    private final Rect realBounds;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        realBounds = new Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public DrawableSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        realBounds.set(0, 0, getWidth(), getHeight());
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        // Bounds are set again on every draw, so any bounds the drawable had before are replaced
        // by realBounds.
        drawable.setBounds(realBounds);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public DrawableSticker setAlpha(int alpha) {
        drawable.setAlpha(alpha);
        return this;
    }

    @Override
    public int getWidth() {
        // A drawable with no intrinsic size reports -1, so this yields 1 instead; a ColorDrawable
        // gives width 1, which keeps StickerView's width divisions finite.
        return Math.max(drawable.getIntrinsicWidth(), 1);
    }

    @Override
    public int getHeight() {
        return Math.max(drawable.getIntrinsicHeight(), 1);
    }

    @Override
    public void release() {
        super.release();
        drawable = null;
    }
}
