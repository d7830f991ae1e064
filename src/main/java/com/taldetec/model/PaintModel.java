package com.taldetec.model;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Path;

import com.vk.module.sticker.Sticker;

/**
 * One undo step of a drawer view: the stroke (point, path, paint, colour, width, brush) and the
 * snapshot of the drawing bitmap taken after it. A sticker step also holds the sticker.
 */
public class PaintModel {
    private final float x;
    private final float y;
    private final Path path;
    private final Paint paint;
    private final int color;
    private final int width;
    private final Bitmap brush;
    private final Bitmap drawBitmap;
    private final boolean isBrushType;
    private final boolean isSticker;
    private final Sticker sticker;

    public PaintModel(float x, float y, Path path, Paint paint, int color, int width, Bitmap brush,
                      Bitmap drawBitmap, boolean isBrushType, boolean isSticker) {
        this(x, y, path, paint, color, width, brush, drawBitmap, isBrushType, isSticker, null);
    }

    public PaintModel(float x, float y, Path path, Paint paint, int color, int width, Bitmap brush,
                      Bitmap drawBitmap, boolean isBrushType, boolean isSticker, Sticker sticker) {
        this.x = x;
        this.y = y;
        this.path = path;
        this.paint = paint;
        this.color = color;
        this.width = width;
        this.brush = brush;
        this.drawBitmap = drawBitmap;
        this.isBrushType = isBrushType;
        this.isSticker = isSticker;
        this.sticker = sticker;
    }

    public Bitmap getDrawBitmap() {
        return drawBitmap;
    }

    public Paint getPaint() {
        return paint;
    }

    public Path getPath() {
        return path;
    }
}
