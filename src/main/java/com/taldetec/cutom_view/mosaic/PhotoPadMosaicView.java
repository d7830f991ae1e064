/*
 * Draws finger strokes that uncover a pixelated copy of a photo, and can bake those strokes onto a
 * copy of the photo. setSourceBitmap builds the pixelated bitmap, and updateShader puts it on
 * strokePaint as a BitmapShader, so any path painted with that paint shows mosaic cells under it.
 * Touch points are mapped through inverseMatrix into bitmap coordinates, so strokes are stored in
 * bitmap space and onDraw maps them back with viewMatrix. Finished strokes sit on a stack that
 * undo and redo move between, and each change runs the change listener. onDraw paints only the
 * strokes.
 */
package com.taldetec.cutom_view.mosaic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The Photo Pad mosaic brush: over the photo, finger strokes uncover a pixelated copy of it.
 * Strokes can be undone and redone; getResultBitmap() gives the photo with the mosaic applied.
 * Touches are taken only while enabled (the mosaic tool is chosen).
 */
public class PhotoPadMosaicView extends View {

    /** Side of one mosaic cell, in bitmap pixels. */
    private static final int CELL_SIZE = 24;

    /**
     * A finished stroke in bitmap coordinates, with its width already in bitmap pixels, so
     * getResultBitmap can draw it straight onto a bitmap-sized canvas.
     */
    private static final class Stroke {
        final Path path;
        final float width;

        Stroke(Path path, float width) {
            this.path = path;
            this.width = width;
        }
    }

    private final List<Stroke> strokes = new ArrayList<>();
    private final List<Stroke> redoStrokes = new ArrayList<>();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix viewMatrix = new Matrix();
    private final Matrix inverseMatrix = new Matrix();
    private Bitmap sourceBitmap;
    private Bitmap mosaicBitmap;
    private Path currentPath;
    private float brushWidth = 40f;
    private boolean enabled = false;
    private Runnable onChangeListener;

    public PhotoPadMosaicView(Context context) {
        this(context, null);
    }

    public PhotoPadMosaicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** The photo the mosaic is made from; clears all strokes. */
    public void setSourceBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;
        // pixelate runs before updateShader because updateShader reads mosaicBitmap.
        mosaicBitmap = bitmap == null ? null : pixelate(bitmap);
        strokes.clear();
        redoStrokes.clear();
        updateShader();
        notifyChange();
        invalidate();
    }

    public Bitmap getSourceBitmap() {
        return sourceBitmap;
    }

    private static Bitmap pixelate(Bitmap source) {
        // For a 1000x600 photo this gives 41x25, since 1000/24 is 41 and 600/24 is 25. Math.max
        // keeps a photo narrower than 24 px from a zero size, which createScaledBitmap rejects.
        int w = Math.max(1, source.getWidth() / CELL_SIZE);
        int h = Math.max(1, source.getHeight() / CELL_SIZE);
        // Filtering is off in both scalings, so the upscale repeats each small pixel as a
        // hard-edged block of about 24 px.
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, false);
        return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), false);
    }

    /** Takes touches (draws mosaic strokes) only while enabled. */
    public void setMosaicEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isMosaicEnabled() {
        return enabled;
    }

    /** Stroke width in view pixels. */
    public void setBrushWidth(float width) {
        // Clamped to at least 1; only strokes started later use it, since finished strokes keep
        // their own width.
        brushWidth = Math.max(1f, width);
    }

    public float getBrushWidth() {
        return brushWidth;
    }

    /** Called after every stroke, undo, redo or clear (e.g. to refresh undo/redo buttons). */
    public void setOnChangeListener(Runnable listener) {
        onChangeListener = listener;
    }

    private void notifyChange() {
        if (onChangeListener != null) onChangeListener.run();
    }

    public boolean canUndo() {
        return !strokes.isEmpty();
    }

    public boolean canRedo() {
        return !redoStrokes.isEmpty();
    }

    public boolean undo() {
        if (strokes.isEmpty()) return false;
        // Taking the last stroke and appending it keeps the order, so redo brings back the most
        // recently undone stroke first.
        redoStrokes.add(strokes.remove(strokes.size() - 1));
        notifyChange();
        invalidate();
        return true;
    }

    public boolean redo() {
        if (redoStrokes.isEmpty()) return false;
        strokes.add(redoStrokes.remove(redoStrokes.size() - 1));
        notifyChange();
        invalidate();
        return true;
    }

    /** Removes every stroke (the photo shows without mosaic). */
    public void clear() {
        strokes.clear();
        redoStrokes.clear();
        notifyChange();
        invalidate();
    }

    public boolean isEmpty() {
        return strokes.isEmpty();
    }

    /** The photo with the mosaic strokes applied, at the photo's size; null without a photo. */
    public Bitmap getResultBitmap() {
        if (sourceBitmap == null) return null;
        // A mutable ARGB_8888 copy is needed to draw on, and it leaves sourceBitmap unchanged.
        Bitmap result = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        // The copy keeps the stroke style, join and cap, and gets its own shader, so this export
        // leaves the paint that onDraw uses alone.
        Paint paint = new Paint(strokePaint);
        paint.setShader(new BitmapShader(mosaicBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        for (Stroke stroke : strokes) {
            Path path = new Path(stroke.path);
            paint.setStrokeWidth(stroke.width);
            canvas.drawPath(path, paint);
        }
        return result;
    }

    private float currentScale() {
        float[] values = new float[9];
        viewMatrix.getValues(values);
        // CENTER fitting scales both axes equally, so the X scale stands for both; the fallback
        // avoids dividing by zero. Example: a 2000 px wide photo in a 1000 px view gives 0.5, so a
        // 40 px brush is stored as 80 bitmap pixels and shows 40 px wide on screen.
        return values[Matrix.MSCALE_X] == 0 ? 1f : values[Matrix.MSCALE_X];
    }

    private void updateMatrix() {
        viewMatrix.reset();
        // Without a photo or before layout, viewMatrix stays the identity.
        if (sourceBitmap == null || getWidth() == 0 || getHeight() == 0) return;
        RectF src = new RectF(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
        RectF dst = new RectF(0, 0, getWidth(), getHeight());
        // Scales uniformly to fit inside the view and centres the photo, leaving bands on the
        // other axis.
        viewMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        // onTouchEvent uses the inverse to turn view touches into bitmap coordinates.
        viewMatrix.invert(inverseMatrix);
    }

    private void updateShader() {
        if (mosaicBitmap != null) {
            strokePaint.setShader(new BitmapShader(mosaicBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        } else {
            strokePaint.setShader(null);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mosaicBitmap == null) return;
        // Recomputed on every draw because setSourceBitmap does not update the matrix, and
        // onSizeChanged runs only when the size changes.
        updateMatrix();
        canvas.save();
        canvas.concat(viewMatrix);
        for (Stroke stroke : strokes) {
            strokePaint.setStrokeWidth(stroke.width);
            canvas.drawPath(stroke.path, strokePaint);
        }
        if (currentPath != null) {
            // Converted the same way as the committed width in onTouchEvent, so the stroke keeps
            // its width when the finger lifts.
            strokePaint.setStrokeWidth(brushWidth / currentScale());
            canvas.drawPath(currentPath, strokePaint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while disabled or without a photo leaves the ACTION_DOWN unconsumed, so
        // no later events of that gesture reach this view.
        if (!enabled || mosaicBitmap == null) return false;
        float[] point = {event.getX(), event.getY()};
        inverseMatrix.mapPoints(point);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a parent from taking over the gesture mid-stroke; the block for up and
                // cancel releases it.
                getParent().requestDisallowInterceptTouchEvent(true);
                currentPath = new Path();
                currentPath.moveTo(point[0], point[1]);
                // A path with only moveTo draws nothing, so this tiny segment makes a tap without
                // movement leave a round dot.
                currentPath.lineTo(point[0] + 0.1f, point[1] + 0.1f);
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentPath != null) currentPath.lineTo(point[0], point[1]);
                break;
            case MotionEvent.ACTION_UP:
            // A cancelled gesture is still kept as a stroke.
            case MotionEvent.ACTION_CANCEL:
                if (currentPath != null) {
                    strokes.add(new Stroke(currentPath, brushWidth / currentScale()));
                    // A new stroke empties the redo stack, so redo cannot bring back strokes from
                    // before this one was drawn.
                    redoStrokes.clear();
                    currentPath = null;
                    notifyChange();
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                // Other actions, such as a second pointer, are consumed without a redraw.
                return true;
        }
        invalidate();
        return true;
    }
}
