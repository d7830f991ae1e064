/*
 * The base type for an item on a StickerView: its own width and height, plus one Matrix that maps
 * sticker-local points to view points. Subclasses supply size and drawing, while the shared code
 * derives corners, centre, bounding box, scale and angle from the matrix. The two flip flags are
 * kept in step with mirror scales on the matrix so that corner order stays visually stable.
 * Hit-testing undoes the current rotation, so a point can be checked against an axis-aligned
 * rectangle.
 */
package com.vk.module.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * An item on a StickerView: something drawn through its own matrix (position, scale, rotation and
 * flip) that can be hit-tested in view coordinates.
 */
public abstract class Sticker {

    /** Where addSticker places a new sticker; flags may be combined. */
    public static final int POSITION_CENTER = 1;
    public static final int POSITION_TOP = 1 << 1;
    public static final int POSITION_LEFT = 1 << 2;
    public static final int POSITION_RIGHT = 1 << 3;
    public static final int POSITION_BOTTOM = 1 << 4;

    /**
     * Scratch buffers reused on every call to avoid allocation. Each call to getMatrixValue or
     * contains overwrites them.
     */
    private final float[] matrixValues = new float[9];
    private final float[] unrotatedWrapperCorner = new float[8];
    private final float[] unrotatedPoint = new float[2];
    private final float[] boundPoints = new float[8];
    private final float[] mappedBounds = new float[8];
    private final RectF trappedRect = new RectF();
    private final Matrix matrix = new Matrix();
    /**
     * These flags do not change the matrix themselves; StickerView.flip mirrors the matrix and
     * toggles them together, and getBoundPoints reads them.
     */
    private boolean isFlippedHorizontally;
    private boolean isFlippedVertically;

    public boolean isFlippedHorizontally() {
        return isFlippedHorizontally;
    }

    public Sticker setFlippedHorizontally(boolean flippedHorizontally) {
        isFlippedHorizontally = flippedHorizontally;
        return this;
    }

    public boolean isFlippedVertically() {
        return isFlippedVertically;
    }

    public Sticker setFlippedVertically(boolean flippedVertically) {
        isFlippedVertically = flippedVertically;
        return this;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public Sticker setMatrix(Matrix matrix) {
        // Copies the values into this sticker's own matrix, so later changes to the argument do
        // not move the sticker.
        this.matrix.set(matrix);
        return this;
    }

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract Sticker setDrawable(Drawable drawable);

    public abstract Drawable getDrawable();

    public abstract Sticker setAlpha(int alpha);

    public float[] getBoundPoints() {
        float[] points = new float[8];
        getBoundPoints(points);
        return points;
    }

    /**
     * Fills corners as left-top, right-top, left-bottom, right-bottom in local coordinates,
     * swapped for each flip. After mapping through a mirrored matrix, index 0 still lands at the
     * visual top-left. For example, with width 100 and a horizontal flip, point 0 is (100, 0), and
     * preScale(-1, 1) about x 50 maps it to x 0.
     */
    public void getBoundPoints(float[] points) {
        if (!isFlippedHorizontally) {
            if (!isFlippedVertically) {
                points[0] = 0f; points[1] = 0f;
                points[2] = getWidth(); points[3] = 0f;
                points[4] = 0f; points[5] = getHeight();
                points[6] = getWidth(); points[7] = getHeight();
            } else {
                points[0] = 0f; points[1] = getHeight();
                points[2] = getWidth(); points[3] = getHeight();
                points[4] = 0f; points[5] = 0f;
                points[6] = getWidth(); points[7] = 0f;
            }
        } else {
            if (!isFlippedVertically) {
                points[0] = getWidth(); points[1] = 0f;
                points[2] = 0f; points[3] = 0f;
                points[4] = getWidth(); points[5] = getHeight();
                points[6] = 0f; points[7] = getHeight();
            } else {
                points[0] = getWidth(); points[1] = getHeight();
                points[2] = 0f; points[3] = getHeight();
                points[4] = getWidth(); points[5] = 0f;
                points[6] = 0f; points[7] = 0f;
            }
        }
    }

    public float[] getMappedBoundPoints() {
        float[] dst = new float[8];
        getMappedPoints(dst, getBoundPoints());
        return dst;
    }

    public void getMappedPoints(float[] dst, float[] src) {
        matrix.mapPoints(dst, src);
    }

    public RectF getBound() {
        RectF bound = new RectF();
        getBound(bound);
        return bound;
    }

    public void getBound(RectF dst) {
        // Unmapped and unaffected by flips; getMappedBound maps it.
        dst.set(0, 0, getWidth(), getHeight());
    }

    public RectF getMappedBound() {
        RectF dst = new RectF();
        // mapRect gives the axis-aligned box around the transformed rectangle, so it grows when
        // the sticker is rotated.
        matrix.mapRect(dst, getBound());
        return dst;
    }

    public PointF getCenterPoint() {
        return new PointF(getWidth() * 1f / 2, getHeight() * 1f / 2);
    }

    public PointF getMappedCenterPoint() {
        PointF center = getCenterPoint();
        float[] src = {center.x, center.y};
        float[] dst = new float[2];
        matrix.mapPoints(dst, src);
        return new PointF(dst[0], dst[1]);
    }

    public float getCurrentScale() {
        return getMatrixScale(matrix);
    }

    public float getCurrentAngle() {
        return getMatrixAngle(matrix);
    }

    /**
     * For a uniform scale s and rotation t, MSCALE_X is s·cos t and MSKEW_Y is s·sin t, so the
     * root of their squares is s. For example, s 2 and t 90° give values 0 and 2, which returns 2.
     */
    public float getMatrixScale(Matrix matrix) {
        return (float) Math.sqrt(Math.pow(getMatrixValue(matrix, Matrix.MSCALE_X), 2)
                + Math.pow(getMatrixValue(matrix, Matrix.MSKEW_Y), 2));
    }

    /**
     * MSKEW_X holds -s·sin t, so atan2(-s·sin t, s·cos t) is -t, and the negation returns t in
     * degrees. For example, t 90° gives atan2(-2, 0) = -90, which returns 90.
     */
    public float getMatrixAngle(Matrix matrix) {
        return (float) Math.toDegrees(-(Math.atan2(getMatrixValue(matrix, Matrix.MSKEW_X),
                getMatrixValue(matrix, Matrix.MSCALE_X))));
    }

    public float getMatrixValue(Matrix matrix, int valueIndex) {
        matrix.getValues(matrixValues);
        return matrixValues[valueIndex];
    }

    /** Whether the view point (x, y) lies inside the sticker's rotated bounds. */
    public boolean contains(float x, float y) {
        return contains(new float[]{x, y});
    }

    /**
     * Rotates the mapped corners and the point back by the current angle, so the corners form an
     * upright rectangle. trappedRect is built from them by StickerUtils.trapToRect and then tested
     * for the point. A new Matrix is allocated on every call.
     */
    public boolean contains(float[] point) {
        Matrix tempMatrix = new Matrix();
        tempMatrix.setRotate(-getCurrentAngle());
        getBoundPoints(boundPoints);
        getMappedPoints(mappedBounds, boundPoints);
        tempMatrix.mapPoints(unrotatedWrapperCorner, mappedBounds);
        tempMatrix.mapPoints(unrotatedPoint, point);
        StickerUtils.trapToRect(trappedRect, unrotatedWrapperCorner);
        return trappedRect.contains(unrotatedPoint[0], unrotatedPoint[1]);
    }

    public void release() {
    }
}
