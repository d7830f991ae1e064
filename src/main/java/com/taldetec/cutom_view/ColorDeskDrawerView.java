/*
 * Implements a drawing surface over MosaicView: freehand strokes, straight shapes, stamped brush
 * bitmaps, an eraser, flood fill, mosaic merges and flattened stickers all end up in one offscreen
 * ARGB bitmap that onDraw copies to the screen. onTouch routes each event by mode: mosaic events
 * go to the inherited grid or path handlers, flood-fill mode only records taps, and drawing mode
 * runs touchStart, touchMove and touchUp. Each committed action pushes a copy of the bitmap onto
 * paintModelList, which is capped so the oldest entry drops once more than ten are held. Undo
 * moves the newest snapshot to undoList and rebuilds the bitmap from a copy of another, and redo
 * moves it back. Commit paths replace bitmap and recreate the canvas field over it, so later
 * drawing lands in the new bitmap and never in a stored snapshot.
 */
package com.taldetec.cutom_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import com.taldetec.cutom_view.colorDeskFloodFill.FloodFillThread;
import com.taldetec.cutom_view.mosaic.MosaicView;
import com.taldetec.listener.TouchListener;
import com.taldetec.listener.UndoRedoListener;
import com.taldetec.model.PaintModel;
import com.vk.module.sticker.Sticker;
import com.vk.module.sticker.StickerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import timber.log.Timber;

import up.asdf.qwer.CallbackRouter;
import up.asdf.qwer.MiscHelpers;
import up.asdf.qwer.TextHelpers;

/**
 * The view registers itself as its own touch listener in the constructor, so onTouch below sees
 * every event; bmMosaicLayer, mImageRect, mTouchRect, mPaint and mMode are inherited from
 * MosaicView and only read here.
 */
public class ColorDeskDrawerView extends MosaicView implements View.OnTouchListener {

    /**
     * Static, so one value is shared by every instance; it is assigned only in setBrushType and is
     * 0.0f before that, which makes every dx >= TOUCH_TOLERANCE check in touchMove pass.
     */
    private static float TOUCH_TOLERANCE;
    private static float _TOUCH_TOLERANCE;
    /**
     * touchMove has explicit branches for GLOW, LINE, RECTANGLE, CIRCLE and ELLIPSE; PEN,
     * QUADRATIC_BEZIER, QUBIC_BEZIER and TRIANGLE all fall into the same smoothed freehand branch.
     */
    public enum Drawer {
        PEN, LINE, RECTANGLE, CIRCLE, ELLIPSE, QUADRATIC_BEZIER, QUBIC_BEZIER, TRIANGLE, GLOW
    }

    private Context mContext;

    /**
     * The stroke or shape in progress; touchStart resets it and touchUp replaces it with a new
     * Path, so a PaintModel that captured the old reference keeps its own path.
     */
    private Path path;
    private Paint paint;
    /**
     * Template image that is centered into the drawing bitmap when the bitmap is first built,
     * either in setBitmapFloodFill or in onSizeChanged.
     */
    private Bitmap bitmapFloodFill;
    private float mX, mY;

    /**
     * Offscreen drawing surface shown by onDraw; it has a white background from removeBackground,
     * and after each commit the canvas field is rebuilt to wrap the new instance.
     */
    public Bitmap bitmap;
    /**
     * Stamp used in brush mode, stored scaled to a brushMiniWidth square; BitmapBrushOrignal keeps
     * the unscaled bitmap passed to setBrushType.
     */
    private Bitmap mBitmapBrush = null;
    private Bitmap BitmapBrushOrignal = null;
    private Paint mBitmapPaint;
    /**
     * Count of committed actions: incremented by each commit, redo and sticker, decremented by
     * undo; isDrawingEmpty reads it instead of scanning pixels.
     */
    private int intForResetTrack = 0;
    /**
     * Snapshot history: when a new entry arrives and the list already holds more than ten, index 0
     * is removed first, so the list tops out at eleven entries.
     */
    private List<PaintModel> paintModelList = new ArrayList<>();
    /**
     * Snapshots taken off by undo and available to redo; every new commit clears it.
     */
    private List<PaintModel> undoList = new ArrayList<>();
    private boolean isRuler = false;
    private boolean isBrushType = false;
    private boolean isGlowEffect = false;
    private boolean isSecondGlowEffect = false;
    private boolean isSupportPaintRotationRuntime = false;
    private boolean isGlitterBrush = false;
    private boolean isAllDisable = false;
    private boolean isFloodFillMode = false;
    private boolean isMosaicMode = false;
    public int startingWidth = 0;
    public int startingHeight = 0;
    private int opacity = 255;
    public int paintWidth = 10;
    private int eraserWidth = 70;
    /**
     * Side length in pixels of the square that setBrushType scales the brush bitmap to, so a 64x32
     * brush becomes 20x20.
     */
    private int brushMiniWidth = 20;
    private int baseColor = Color.WHITE;
    private int selectedColor = Color.BLACK;
    public Drawer drawer = Drawer.PEN;
    private boolean isTouchInsideRuler = false;
    /**
     * Position of the last accepted stamp in calculatePath; stamp spacing is measured from here,
     * not from the previous touch sample.
     */
    private float lastPointX = 0;
    private float lastPointY = 0;
    private boolean isErase = false;
    private boolean isTextMode = false;
    private TouchListener touchListener;
    private long lastClickTime = 0;
    private int minClickDelayTime = 200;
    private UndoRedoListener undoRedoListener;
    private Canvas canvas;
    private float downX;
    private float downY;
    private final int touchSlop;//最小移动距离

    Matrix drawMatrix = new Matrix();
    float touchDownX = 0;
    float touchDownY = 0;
    float touchUpX = 0;
    float touchUpY = 0;
    ArrayList<Rect> lines = new ArrayList<>();
    private int pos = 0;
    /**
     * Chooses how onSizeChanged scales the template: a true value gives an h-by-h square, false
     * stretches it to the full w-by-h view.
     */
    private boolean isSquare;

    // ruler corner points
    private PointF topRightPoint;
    private PointF topLeftPoint;
    /**
     * calculateNewPoint pairs topRightPoint with bottomRightPont as one ruler edge and
     * topLeftPoint with bottomLeftPont as the other.
     */
    private PointF bottomRightPont;
    private PointF bottomLeftPont;

    /**
     * A hardware layer and a transparent background let only the drawn bitmap show; touchSlop
     * comes from ViewConfiguration, so it is scaled to the screen density.
     */
    public ColorDeskDrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setFocusable(true);
        setFocusableInTouchMode(true);
        setDrawingCacheEnabled(true);
        this.setOnTouchListener(this);
        this.setBackgroundColor(Color.TRANSPARENT);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        path = new Path();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(selectedColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // createPaint later rebuilds this paint with paintWidth as the stroke width, so the 9f
        // here only lasts until the first mode, color or brush change.
        paint.setStrokeWidth(9f);
        paint.setAlpha(opacity);
        mBitmapPaint = new Paint(Paint.DITHER_FLAG);

        final ViewConfiguration config = ViewConfiguration.get(mContext);
        touchSlop = config.getScaledTouchSlop();
    }

    public void initTouchLister(TouchListener listener) {
        this.touchListener = listener;
    }

    /**
     * Counts commits instead of inspecting pixels, so undoing back to the baseline snapshot brings
     * it back to 0 and reports empty again.
     */
    public boolean isDrawingEmpty() {
        return intForResetTrack <= 0;
    }

    /**
     * Returns 0 until a bitmap-backed canvas exists, for example before the first layout or
     * setBitmapFloodFill call.
     */
    public int getCanvasWidth() {
        if (canvas != null && canvas.getWidth() > 0) {
            return canvas.getWidth();
        } else {
            return 0;
        }
    }

    public int getCanvasHeight() {
        if (canvas != null && canvas.getHeight() > 0) {
            return canvas.getHeight();
        } else {
            return 0;
        }
    }

    /**
     * Acts only once startingWidth and startingHeight are known; before that it just stores the
     * template and flag for onSizeChanged to use. When it does run, it rebuilds the bitmap and
     * restarts the history with one baseline snapshot.
     */
    public void setBitmapFloodFill(Bitmap bitmapFloodFill, boolean isSquare) {
        this.bitmapFloodFill = bitmapFloodFill;
        this.isSquare = isSquare;
        if (startingWidth > 0 && startingHeight > 0) {
            if (bitmap == null)
                bitmap = Bitmap.createBitmap(startingWidth, startingHeight, Bitmap.Config.ARGB_8888);
            if (bitmapFloodFill != null) {
                Timber.tag("MosaicView").d("bitmapFloodFill Height: " + bitmapFloodFill.getHeight());
                Timber.tag("MosaicView").d("starting canvas Height: " + startingHeight);
                Bitmap overlayBitmap = bitmapFloodFill;
                if (bitmapFloodFill.getHeight() > startingHeight) {
                    // A template taller than the view is squeezed into a startingHeight square
                    // regardless of isSquare, so a 1200x1000 image with startingHeight 800 becomes
                    // 800x800 before centering.
                    overlayBitmap = scaleBitmap(bitmapFloodFill, startingHeight, startingHeight);
                }
                bitmap = overlayBitmapToCenter(bitmap, overlayBitmap);
            }
            // Copying gives a mutable ARGB_8888 bitmap, and removeBackground then turns every
            // transparent pixel white, which the brightness test in the flood-fill branch of
            // touchUp depends on.
            bitmap = getAlteredBitmap(bitmap);
            bitmap = removeBackground(bitmap);
            canvas = new Canvas(bitmap);
            // The history restarts with a single baseline entry, which onClickUndo never removes
            // because it requires at least two entries.
            paintModelList.clear();
            paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, getAlteredBitmap(bitmap), isBrushType, false));
            invalidate();
        }
    }

    public void setStartingWidth(int width) {
        this.startingWidth = width;
    }

    public void setStartingHeight(int height) {
        this.startingHeight = height;
    }


    /**
     * Wipes history and redo and makes a blank white bitmap of the same size, but adds no baseline
     * snapshot, so undo stays unavailable until two more commits are recorded.
     */
    public void clear() {
        intForResetTrack = 0;
        paintModelList.clear();
        undoList.clear();
        if (bitmap != null) {
            bitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        } else {
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(-1, View.MeasureSpec.UNSPECIFIED);
            // With no bitmap yet, the size comes from the measured dimensions, so layout and
            // measure are called first to try to fill them in.
            layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
            if (getMeasuredHeight() == 0 || getMeasuredWidth() == 0) {
                measure(-1, -1);
            }
            bitmap = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        }
        bitmap = removeBackground(bitmap);
        canvas = new Canvas(bitmap);
        path.reset();
        invalidate();
        System.gc();
    }

    /**
     * Builds the drawing bitmap only the first time a size arrives while bitmap is still null;
     * later size changes leave the existing drawing untouched.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (bitmap == null) {
            if (w > 0 && h > 0) {
                startingWidth = w;
                startingHeight = h;
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                if (bitmapFloodFill != null) {
                    // With isSquare, a 1080x1920 view scales the template to 1920x1920, and
                    // centering then crops 420 pixels from each side; without it the template is
                    // stretched to 1080x1920.
                    if (isSquare) {
                        bitmapFloodFill = scaleBitmap(bitmapFloodFill, h, h);
                    } else {
                        bitmapFloodFill = scaleBitmap(bitmapFloodFill, w, h);
                    }
                    bitmap = overlayBitmapToCenter(bitmap, bitmapFloodFill);
                }
                bitmap = getAlteredBitmap(bitmap);
                bitmap = removeBackground(bitmap);
                canvas = new Canvas(bitmap);
                // The list may already hold entries here, so the usual cap check applies before
                // the baseline snapshot is added.
                if (paintModelList.size() > 10) {
                    paintModelList.remove(0);
                    paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush,
                            getAlteredBitmap(bitmap), isBrushType, false));
                } else {
                    paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush,
                            getAlteredBitmap(bitmap), isBrushType, false));
                }
            } else if (startingWidth > 0 && startingHeight > 0) {
                bitmap = Bitmap.createBitmap(startingWidth, startingHeight, Bitmap.Config.ARGB_8888);
                bitmap = getAlteredBitmap(bitmap);
                bitmap = removeBackground(bitmap);
                canvas = new Canvas(bitmap);
                if (paintModelList.size() > 10) {
                    paintModelList.remove(0);
                    paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush,
                            getAlteredBitmap(bitmap), isBrushType, false));
                } else {
                    paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush,
                            getAlteredBitmap(bitmap), isBrushType, false));
                }
            }
        }
    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size holding a copy of the pixels, or null for
     * null input; snapshots use it so later drawing never alters a stored entry.
     */
    private Bitmap getAlteredBitmap(Bitmap bmpOriginal) {
        if (bmpOriginal != null) {
            Bitmap bmOverlay = Bitmap.createBitmap(bmpOriginal.getWidth(), bmpOriginal.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmOverlay);
            Paint paint = new Paint();
            canvas.drawBitmap(bmpOriginal, new Matrix(), paint);
            return bmOverlay;
        } else {
            return null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);
        if (bitmap == null) {
            // A bitmap made here has no canvas attached, so drawing into this.canvas still targets
            // whatever bitmap it was built on.
            if (startingWidth > 0 && startingHeight > 0) {
                bitmap = Bitmap.createBitmap(startingWidth, startingHeight, Bitmap.Config.ARGB_8888);
            } else {
                return;
            }
        }
        canvas.drawBitmap(bitmap, new Matrix(), new Paint());
        clipBounds_canvas = canvas.getClipBounds();
        if (isRuler) {
             // With the ruler active, only GLOW keeps the screen-only preview; shape tools draw
             // into the bitmap like freehand strokes.
             if (drawer == Drawer.GLOW) {
                 canvas.drawPath(path, paint);
            } else {
                if (this.canvas != null) {
                    this.canvas.drawPath(path, paint);
                }
            }
        } else if (drawer == Drawer.LINE || drawer == Drawer.CIRCLE || drawer == Drawer.RECTANGLE || drawer == Drawer.ELLIPSE || drawer == Drawer.GLOW) {
            canvas.drawPath(path, paint);
        } else {
            if (this.canvas != null) {
                this.canvas.drawPath(path, paint);
            }
        }

        // The inherited mosaic layer and touch rectangle are drawn on top of the bitmap and the
        // path so the mosaic selection stays visible.
        if (bmMosaicLayer != null) {
            canvas.drawBitmap(bmMosaicLayer, null, mImageRect, null);
        }

        if (mTouchRect != null) {
            canvas.drawRect(mTouchRect, mPaint);
        }
    }

    /**
     * Fills a same-sized bitmap with opaque white and draws the source over it, so transparent
     * pixels become white and semi-transparent ones are blended onto white.
     */
    private Bitmap removeBackground(Bitmap sourceBitmap) {
        Bitmap bitmapNew = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), sourceBitmap.getConfig());
        bitmapNew.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(bitmapNew);
        canvas.drawBitmap(sourceBitmap, 0, 0, null);
        return bitmapNew;
    }

    /**
     * Brush mode stamps the first point right away and seeds previousX/Y for interpolation, while
     * path mode anchors the path and mX/mY at the (ruler-snapped) point; lastPointX/Y is not
     * touched here, so the first spacing check in calculatePath measures from the last stamp of
     * the previous stroke.
     */
    private void touchStart(float x, float y) {
        path.reset();
        if (isBrushType) {
            PointF point;
            if (isRuler) {
                point = getNewRulerPoint(x, y);
            } else {
                point = new PointF(x, y);
            }
            drawBrush(point.x, point.y);
            previousX = point.x;
            previousY = point.y;
        } else {
            if (isRuler) {
                PointF point = getNewRulerPoint(x, y);
                path.moveTo(point.x, point.y);
                mX = point.x;
                mY = point.y;
            } else {
                path.moveTo(x, y);
                mX = x;
                mY = y;
            }
        }
    }

    /**
     * Euclidean distance, for example 5 between (0,0) and (3,4).
     */
    private float distanceBetween(PointF point1, PointF point2) {
        float dx = point1.x - point2.x;
        float dy = point1.y - point2.y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    private float previousX;
    private float previousY;

    /**
     * Projects the touch onto both ruler edges and keeps the nearer result; on a tie the
     * projection onto the right-hand edge (isTopPoint true) wins.
     */
    private PointF getNewRulerPoint(float x, float y) {
        PointF touchPoint = new PointF(x, y);
        PointF top = calculateNewPoint(true, touchPoint);
        PointF bottom = calculateNewPoint(false, touchPoint);
        if (distanceBetween(touchPoint, top) > distanceBetween(touchPoint, bottom)) {
            return bottom;
        } else {
            return top;
        }
    }

    /**
     * Writes the edge as A1*x + B1*y + C1 = 0 and the perpendicular through basePoint with normal
     * (-B1, A1), or the vertical x = basePoint.x when the edge is horizontal, then solves both by
     * Cramer's rule. For an edge from (0,0) to (10,0): A1 = 0, B1 = 10, C1 = 0, so A2 = 1, C2 =
     * -bx, the denominator is -10, and the result is (bx, 0).
     */
    public PointF calculateNewPoint(boolean isTopPoint, PointF basePoint) {
        PointF startPoint;
        if (isTopPoint) {
            startPoint = topRightPoint;
        } else {
            startPoint = topLeftPoint;
        }
        PointF endPoint;
        if (isTopPoint) {
            endPoint = this.bottomRightPont;
        } else {
            endPoint = bottomLeftPont;
        }
        float A1 = startPoint.y - endPoint.y, B1 = endPoint.x - startPoint.x, C1 = (startPoint.x * endPoint.y
                - endPoint.x * startPoint.y);
        float A2 = 0, B2 = 0, C2 = 0;
        if (-1e-07F < A1 && A1 < 1e-07F) {
            A2 = 1;
            B2 = 0;
        } else {
            A2 = -B1;
            B2 = A1;
        }
        C2 = -(basePoint.x * A2) - (basePoint.y * B2);
        float zhishiX = (-C1 * B2 - (-C2 * B1)) / (A1 * B2 - B1 * A2), zhishiY = (-A1 * C2 - (-A2 * C1)) / (A1 * B2 - B1 * A2);
        return new PointF(zhishiX, zhishiY);
    }

    /**
     * The SRC_IN color filter keeps the stamp's alpha and replaces its color with selectedColor;
     * glitter brushes use a fresh Paint with no filter, so their stamps keep their own colors.
     * Nothing is drawn while canvas is null.
     */
    private void drawBrush(float x, float y) {
        paint.setColorFilter(new PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_IN));
        if (canvas != null) {
            Paint mPaint = new Paint();
            if (!isGlitterBrush) {
                mPaint = paint;
            }
            if (isSupportPaintRotationRuntime) {
                // Each stamp gets a random angle from 0 to 359 degrees; a rotated bitmap has a
                // larger bounding box, such as roughly 28x28 for a 20x20 brush at 45 degrees, so
                // centering uses the rotated size.
                Matrix matrix = new Matrix();
                matrix.postRotate(new Random().nextInt(360));
                Bitmap rotatedBrush = Bitmap.createBitmap(mBitmapBrush, 0, 0, mBitmapBrush.getWidth(),
                        mBitmapBrush.getHeight(), matrix, true);
                canvas.drawBitmap(rotatedBrush, x - rotatedBrush.getWidth() / 2, y - rotatedBrush.getHeight() / 2, mPaint);
            } else {
                canvas.drawBitmap(mBitmapBrush, x - (mBitmapBrush.getWidth() / 2), y - (mBitmapBrush.getHeight() / 2),
                        mPaint);
            }
        }
    }

    /**
     * Brush mode hands every sample to calculatePath, which applies its own spacing rule; the
     * other tools act only when the finger is at least TOUCH_TOLERANCE from mX/mY on either axis.
     */
    public void touchMove(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);
        if (isBrushType) {
            if (isRuler) {
                PointF point = getNewRulerPoint(x, y);
                calculatePath(point.x, point.y);
            } else {
                calculatePath(x, y);
            }
        } else if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            if (drawer == Drawer.GLOW) {
                if (isRuler) {
                    PointF point = getNewRulerPoint(x, y);
                    // Each segment curves to the midpoint of the old and new points using the old
                    // point as control, which smooths corners between samples.
                    path.quadTo(mX, mY, (point.x + mX) / 2, (point.y + mY) / 2);
                    mX = point.x;
                    mY = point.y;
                } else {
                    path.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
                    mX = x;
                    mY = y;
                }
            } else if (drawer == Drawer.LINE) {
                // Shape tools never update mX/mY, so the anchor stays at the down point and the
                // path is rebuilt from scratch on every move.
                path.reset();
                path.moveTo(mX, mY);
                path.lineTo(x, y);
            } else if (drawer == Drawer.RECTANGLE) {
                path.reset();
                path.addRect(mX, mY, x, y, Path.Direction.CCW);
            } else if (drawer == Drawer.CIRCLE) {
                double x1 = Math.abs(mX - x);
                double y1 = Math.abs(mY - y);
                // The circle is centered on the down point with half the drag distance as radius:
                // a down point of (100,100) and a finger at (130,140) give a distance of 50 and a
                // radius of 25.
                double radius = Math.sqrt(Math.pow(x1, 2) + Math.pow(y1, 2)) / 2;
                path.reset();
                path.addCircle(mX, mY, (float) radius, Path.Direction.CCW);
            } else if (drawer == Drawer.ELLIPSE) {
                RectF rectF = new RectF(mX, mY, x, y);
                path.reset();
                path.addOval(rectF, Path.Direction.CCW);
            } else {
                if (isRuler) {
                    PointF point = getNewRulerPoint(x, y);
                    path.quadTo(mX, mY, (point.x + mX) / 2, (point.y + mY) / 2);
                    mX = point.x;
                    mY = point.y;
                } else {
                    path.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
                    mX = x;
                    mY = y;
                }
            }
        }
    }


    /**
     * Walks from previousX/Y toward (x, y) one pixel of distance per step and takes a point as a
     * stamp candidate once it is farther than TOUCH_TOLERANCE from the last accepted one. count
     * starts at 1 on each call and flips on each accepted point, so the first, third and fifth
     * accepted points are stamped and the ones between only move the spacing reference.
     */
    private void calculatePath(float x, float y) {
        float dx = Math.abs(x - lastPointX);
        float dy = Math.abs(y - lastPointY);
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            float distance = (float) Math.sqrt((x - previousX) * (x - previousX) + (y - previousY) * (y - previousY));
            int count = 1;
            // A zero distance runs no iterations, but previousX/Y are still updated below.
            for (float factor = 0; factor < distance; factor += 1) {
                float currentX = TextHelpers.lerp(previousX, x, factor / distance, x);
                float currentY = TextHelpers.lerp(previousY, y, factor / distance, y);
                float dx2 = currentX - lastPointX;
                float dy2 = currentY - lastPointY;
                if ((float) Math.sqrt(dx2 * dx2 + dy2 * dy2) > TOUCH_TOLERANCE) {
                    if (count != 0) {
                        drawBrush(currentX, currentY);
                        count = 0;
                    } else {
                        count = 1;
                    }
                    lastPointX = currentX;
                    lastPointY = currentY;
                }
            }
            previousX = x;
            previousY = y;
        }
    }

    /**
     * Commits the gesture. Shape and glow paths are drawn into the bitmap here because onDraw only
     * previewed them; then exactly one of the flood-fill, mosaic or normal snapshot branches runs.
     * Nothing happens while all input is disabled.
     */
    private void touchUp(MotionEvent event) {
        if (!isAllDisable) {
            if (drawer == Drawer.LINE || drawer == Drawer.CIRCLE || drawer == Drawer.RECTANGLE || drawer == Drawer.ELLIPSE || drawer == Drawer.GLOW) {
                if (this.canvas != null) {
                    this.canvas.drawPath(path, paint);
                }
            }
            if (isFloodFillMode) {
                // Works on a copy so the visible bitmap changes only when the filled result is
                // handed back through onFloodFillDone; the down point is clamped to the last
                // column and row.
                Bitmap mutableLayer = getAlteredBitmap(bitmap);
                if (downX >= mutableLayer.getWidth())
                    downX = mutableLayer.getWidth() - 1;
                if (downY >= mutableLayer.getHeight())
                    downY = mutableLayer.getHeight() - 1;
                try {
                    int pixel = mutableLayer.getPixel((int) downX, (int) downY);
                    if (pixel != Color.BLACK) {
                        // Tapping an area that already has the selected color fills it with white
                        // instead, so a second tap clears the fill.
                        int colorToReplace = pixel == selectedColor ? Color.WHITE : selectedColor;
                        Timber.tag("PSB").e("bitmap pixel color :- " + mutableLayer.getPixel((int) downX, (int) downY)
                                + "\nselected color :- " + selectedColor + "\nblack color :- " + Color.BLACK);
                        // Averages the R, G and B bytes and fills only above 25: a pixel of
                        // 0xFF1E1E1E averages 30 and is filled, while 0xFF141414 averages 20 and
                        // is left alone.
                        int pixelOverallBrightness = ((pixel >> 16) & 0xFF) + ((pixel >> 8) & 0xFF) + (pixel & 0xFF);
                        pixelOverallBrightness /= 3;
                        Timber.tag("PSB").e("pixel overall brightness :- %s", pixelOverallBrightness);
                        if (pixelOverallBrightness > 25)
                            new FloodFillThread(new CallbackRouter(ColorDeskDrawerView.this, 10),
                                    mutableLayer,
                                    new Point((int) downX, (int) downY),
                                    mutableLayer.getPixel((int) downX, (int) downY), colorToReplace, false).run();
                    }
                } catch (Exception e) {
                    // Any exception from reading the pixel or running the fill is printed and the
                    // tap is dropped without a snapshot.
                    e.printStackTrace();
                }
            } else if (isMosaicMode) {
                if (bmMosaicLayer != null && bitmap != null) {
                    undoList.clear();
                    undoRedoListener.onUndoRedoDisable();
                    intForResetTrack++;
                    // The inherited mosaic layer is merged centered onto the bitmap, a snapshot is
                    // taken through addValue, and only then is the mosaic cleared.
                    bitmap = overlayBitmapToCenter(bitmap, bmMosaicLayer);
                    canvas.drawBitmap(bitmap, new Matrix(), null);
                    canvas = new Canvas(bitmap);
                    invalidate();
                    addValue();
                    clearMosaic();
                }
            } else {
                // A snapshot is recorded for every brush stroke and shape, and otherwise only when
                // mX/mY differs from the down point. Recording clears the redo list, and
                // undoRedoListener must be set.
                if (bitmap != null && (isBrushType || drawer == Drawer.LINE || drawer == Drawer.CIRCLE || drawer == Drawer.RECTANGLE || drawer == Drawer.ELLIPSE || !(mX == downX && mY == downY))) {
                    undoList.clear();
                    undoRedoListener.onUndoRedoDisable();
                    intForResetTrack++;
                    if (paintModelList.size() > 10) {
                        paintModelList.remove(0);
                        paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, getAlteredBitmap(bitmap), isBrushType, false));
                    } else {
                        paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, getAlteredBitmap(bitmap), isBrushType, false));
                    }
                    bitmap = getAlteredBitmap(bitmap);
                    canvas = new Canvas(bitmap);
                }
            }
            // Replaced even in the flood-fill and mosaic branches, so the next gesture always
            // starts from an empty path.
            path = new Path();
        }
    }

    /**
     * Records a snapshot with the usual cap but leaves intForResetTrack and undoList alone;
     * callers such as onTouchUpBitmap and the mosaic branch of touchUp update those themselves.
     */
    public void addValue() {
        if (bitmap != null) {
            if (paintModelList.size() > 10) {
                paintModelList.remove(0);
                paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, getAlteredBitmap(bitmap), isBrushType, false));
            } else {
                paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, getAlteredBitmap(bitmap), isBrushType, false));
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (isAllDisable) {
            return false;
        }
        // Mosaic events go to the inherited handlers with integer coordinates, and the up event
        // also runs touchUp to merge the mosaic into the bitmap.
        if (isMosaicMode) {
            int mAction = event.getAction();
            int x = (int) event.getX();
            int y = (int) event.getY();
            Timber.tag("MosaicView").d("action " + mAction + " x " + x + " y " + y);
            if (mMode == Mode.GRID) {
                onGridEvent(mAction, x, y);
            } else if (mMode == Mode.PATH) {
                onPathEvent(mAction, x, y);
            }
            if (mAction == MotionEvent.ACTION_UP) {
                touchUp(event);
                return true;
            }
        } else if (isFloodFillMode) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (touchListener != null) {
                        touchListener.isTouch(false);
                        touchListener.onTouch(view, event);
                    }
                    downX = event.getX();
                    downY = event.getY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (touchListener != null) {
                        touchListener.isTouch(event.getPointerCount() > 1);
                        touchListener.onTouch(view, event);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (touchListener != null) {
                        touchListener.isTouch(false);
                        touchListener.onTouch(view, event);
                    }
                    touchUpX = event.getX();
                    touchUpY = event.getY();
                    touchUp(event);
                    return true;
                case MotionEvent.ACTION_POINTER_DOWN:
                    if (touchListener != null) {
                        touchListener.isTouch(true);
                        return true;
                    }
            }
        } else {
            float x = event.getX();
            float y = event.getY();
            // getActionMasked is used here so a second finger's ACTION_POINTER_DOWN is recognized
            // whatever its pointer index.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_POINTER_DOWN:
                    if (touchListener != null) {
                        // A second finger records a snapshot at that moment, when the first one
                        // drew, and tells the listener a multi-touch gesture started.
                        touchListener.isTouch(true);
                    }
                    // x and y here are the first pointer's current coordinates, which become the
                    // snapshot's position values.
                    if (isBrushType || mX != downX || mY != downY) {
                        intForResetTrack++;
                        if (paintModelList.size() > 10) {
                            this.paintModelList.remove(0);
                            this.paintModelList.add(new PaintModel(x, y, path, paint, selectedColor, paintWidth, mBitmapBrush, getAlteredBitmap(this.bitmap), this.isBrushType, false));
                        } else {
                            this.paintModelList.add(new PaintModel(x, y, path, paint, selectedColor, paintWidth, mBitmapBrush, getAlteredBitmap(this.bitmap), this.isBrushType, false));
                        }
                    }
                    return true;
                case MotionEvent.ACTION_DOWN:
                    if (touchListener != null) {
                        touchListener.isTouch(false);
                    }
                    downX = event.getX();
                    downY = event.getY();
                    touchDownX = event.getX();
                    touchDownY = event.getY();
                    x1 = (int) event.getX();
                    y1 = (int) event.getY();
                    x2 = (int) event.getX();
                    y2 = (int) event.getY();

                    // A down inside the ruler sticker unlocks it and sets isTouchInsideRuler, so
                    // later moves drive the sticker instead of drawing.
                    if (isRuler) {
                        Timber.e("ACTION_DOWN -- isRuler -- " + isRuler);
                        if (stickerView.isInStickerArea(sticker, x, y)) {
                            stickerView.setLocked(false);
                            isTouchInsideRuler = true;
                        } else {
                            isTouchInsideRuler = false;
                        }
                    }
                    if (!isTextMode) {
                        touchStart(x, y);
                    }
                    invalidate();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    x2 = (int) event.getX();
                    y2 = (int) event.getY();
                    if (touchListener != null) {
                        touchListener.isTouch(event.getPointerCount() > 1);
                    }
                    if (isRuler && stickerView.isInStickerArea(sticker, x, y)) {
                        isTouchInsideRuler = true;
                        return true;
                    }
                    if (!isTouchInsideRuler && !isTextMode) {
                        // Movement within touchSlop of the down point is ignored, so a plain tap
                        // does not create a shape or stroke.
                        if (Math.abs(downX - x2) > touchSlop || Math.abs(downY - y2) > touchSlop) {
                            touchMove(x, y);
                        }
                        invalidate();
                    }
                    // While the history holds 2 to 5 snapshots, each move also tells the listener
                    // to disable undo and redo.
                    if (this.paintModelList.size() > 1 && this.paintModelList.size() <= 5) {
                        undoRedoListener.onUndoRedoDisable();
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (touchListener != null) {
                        touchListener.isTouch(false);
                    }
                    touchUpX = event.getX();
                    touchUpY = event.getY();
                    if (isTouchInsideRuler) {
                        stickerView.setLocked(false);
                    }
                    if (!isTextMode) {
                        touchUp(event);
                        invalidate();
                    }
                    break;
            }
        }
        return true;
    }


    /**
     * Static entry point that hands a filled bitmap back to the given view, which then stores it
     * as the new drawing and records the snapshot.
     */
    public static void onFloodFillDone(ColorDeskDrawerView drawerView, Bitmap bitmap) {
        drawerView.onTouchUpBitmap(bitmap);
    }

    /**
     * Stores a copy of the filled result as the new bitmap, records it through addValue, clears
     * redo and counts it as one action.
     */
    private void onTouchUpBitmap(Bitmap bitmap) {
        this.bitmap = getAlteredBitmap(bitmap);
        canvas.drawBitmap(this.bitmap, new Matrix(), null);
        canvas = new Canvas(this.bitmap);
        invalidate();
        addValue();
        undoList.clear();
        undoRedoListener.onUndoRedoDisable();
        intForResetTrack++;
    }

    /**
     * Output has bmp1's size and config; bmp2 is drawn unscaled at the top-left, and any part past
     * bmp1's edges is cut off.
     */
    public Bitmap overlay(Bitmap bmp1, Bitmap bmp2) {
        Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), bmp1.getConfig());
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(bmp1, new Matrix(), null);
        canvas.drawBitmap(bmp2, 0, 0, null);
        return bmOverlay;
    }

    /**
     * Centers bitmap2 on bitmap1: for a 1080x1920 base and an 800x800 overlay, the margins are 140
     * and 560; a larger overlay gets negative margins and is cropped evenly on both sides.
     */
    public Bitmap overlayBitmapToCenter(Bitmap bitmap1, Bitmap bitmap2) {
        int bitmap1Width = bitmap1.getWidth();
        int bitmap1Height = bitmap1.getHeight();
        int bitmap2Width = bitmap2.getWidth();
        int bitmap2Height = bitmap2.getHeight();
        Bitmap bitmapOverlay = Bitmap.createBitmap(bitmap1Width, bitmap1Height, bitmap1.getConfig());
        Canvas canvas = new Canvas(bitmapOverlay);
        canvas.drawBitmap(bitmap1, new Matrix(), null);
        float marginLeft = (float) (bitmap1Width * 0.5 - bitmap2Width * 0.5);
        float marginTop = (float) (bitmap1Height * 0.5 - bitmap2Height * 0.5);
        canvas.drawBitmap(bitmap2, marginLeft, marginTop, null);
        return bitmapOverlay;
    }

    /**
     * Needs at least two snapshots, so the baseline always remains; the newest entry moves to
     * undoList and the bitmap is rebuilt from a copy of the entry MiscHelpers.getFromEnd returns,
     * so further drawing leaves the stored snapshot unchanged.
     */
    public void onClickUndo() {
        if (paintModelList.size() > 1 && undoList.size() <= 10) {
            intForResetTrack--;
            undoList.add(paintModelList.remove(paintModelList.size() - 1));
            bitmap = getAlteredBitmap(((PaintModel) MiscHelpers.getFromEnd(paintModelList, 1)).getDrawBitmap());
            canvas = new Canvas(bitmap);
            invalidate();
        } else {
            Toast.makeText(mContext, "you can't undo more than 10 steps.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does nothing when undoList is empty; otherwise it moves the most recently undone entry back
     * under the same cap and rebuilds the bitmap from a copy.
     */
    public void onClickRedo() {
        if (undoList.size() > 0) {
            intForResetTrack++;
            if (paintModelList.size() > 10) {
                paintModelList.remove(0);
                paintModelList.add(undoList.remove(undoList.size() - 1));
            } else {
                paintModelList.add(undoList.remove(undoList.size() - 1));
            }
            if (!paintModelList.isEmpty()) {
                bitmap = getAlteredBitmap(((PaintModel) MiscHelpers.getFromEnd(paintModelList, 1)).getDrawBitmap());
                canvas = new Canvas(bitmap);
            }
            invalidate();
        }
    }

    /**
     * Flattens the sticker at the top-left of the current bitmap, which must exist because overlay
     * reads its size, and records the snapshot with its last flag set to true; it clears redo but
     * does not notify undoRedoListener.
     */
    public void setStickerBitmap(Bitmap bitmapSticker) {
        if (bitmapSticker != null) {
            Bitmap bitmapNew = overlay(bitmap, bitmapSticker);
            undoList.clear();
            intForResetTrack++;
            if (paintModelList.size() > 10) {
                paintModelList.remove(0);
                paintModelList.add(new PaintModel(mX, mY, path, new Paint(), selectedColor, paintWidth, mBitmapBrush, getAlteredBitmap(bitmapNew), isBrushType, true));
            } else {
                paintModelList.add(new PaintModel(mX, mY, path, new Paint(), selectedColor, paintWidth, mBitmapBrush, getAlteredBitmap(bitmapNew), isBrushType, true));
            }
            bitmap = getAlteredBitmap(bitmapNew);
            canvas = new Canvas(bitmap);
            invalidate();
        }
    }

    @SuppressLint("ResourceAsColor")
    public void setBrushType(boolean isBrushType, Bitmap mBitmapBrush, Float TOUCH_TOLERANCE, boolean isSupportPaintRotationRuntime, boolean isGlitterBrush) {
        this.isBrushType = isBrushType;
        ColorDeskDrawerView.TOUCH_TOLERANCE = TOUCH_TOLERANCE;
        _TOUCH_TOLERANCE = TOUCH_TOLERANCE;
        isGlowEffect = false;
        isSecondGlowEffect = false;
        this.isSupportPaintRotationRuntime = isSupportPaintRotationRuntime;
        this.isGlitterBrush = isGlitterBrush;
        createPaint();
        if (mBitmapBrush != null) {
            Timber.e("setBrushType -- call");
            paint.setColorFilter(new PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_IN));
            this.mBitmapBrush = mBitmapBrush;
            BitmapBrushOrignal = mBitmapBrush;
            this.mBitmapBrush = scaleBitmap(mBitmapBrush, this.brushMiniWidth, this.brushMiniWidth);
        }
    }

    /**
     * Scales each axis independently, so the aspect ratio is not kept: a 40x20 source scaled to
     * 20x20 uses scaleX 0.5 and scaleY 1.0, with bitmap filtering and antialiasing.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth, int wantedHeight) {
        Bitmap output = Bitmap.createBitmap(wantedWidth, wantedHeight, Bitmap.Config.ARGB_8888);
        float scaleX = (float) wantedWidth / bitmap.getWidth();
        float scaleY = (float) wantedHeight / bitmap.getHeight();
        Matrix m = new Matrix();
        m.setScale(scaleX, scaleY);
        Canvas canvas = new Canvas(output);
        canvas.setMatrix(m);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAntiAlias(true);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void setErase(boolean isErase) {
        if (isErase) {
            isGlowEffect = false;
            this.isErase = isErase;
            isBrushType = false;
            createPaint();
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            paint.setColor(Color.TRANSPARENT);
            paint.setAlpha(0);
            paint.setStrokeWidth(eraserWidth);
        } else {
            createPaint();
        }
    }

    @SuppressLint("ResourceAsColor")
    public void createPaint() {
        paint = null;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(selectedColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(paintWidth);
        paint.setAlpha(opacity);
        paint.setStrokeCap(Paint.Cap.ROUND);
        if (isGlowEffect) {
            if (isSecondGlowEffect) {
                paint.setMaskFilter(new BlurMaskFilter(16, BlurMaskFilter.Blur.OUTER));
            } else {
                paint.setMaskFilter(new BlurMaskFilter(45, BlurMaskFilter.Blur.OUTER));
            }
        } else {
            paint.setStrokeJoin(Paint.Join.ROUND);
        }
    }

    public void setFloodFillMode(boolean isFloodFillMode) {
        this.isFloodFillMode = isFloodFillMode;
    }

    /**
     * Entering mosaic mode selects the inherited PATH mode with the BLUR effect; leaving it calls
     * the inherited reset.
     */
    public void setMosaicMode(boolean isMosaicMode) {
        this.isMosaicMode = isMosaicMode;
        if (isMosaicMode) {
            setMode(MosaicView.Mode.PATH);
            setEffect(Effect.BLUR);
        } else {
            reset();
        }
    }

    @SuppressLint("ResourceAsColor")
    public void setColor(int color) {
        selectedColor = color;
        createPaint();
        if (isBrushType) {
            paint.setColorFilter(new PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_IN));
        }
    }

    public void setEraserWidth(int width) {
        eraserWidth = width;
        createPaint();
    }

    public List<PaintModel> getPaintList() {
        return paintModelList;
    }

    public List<PaintModel> getUndoList() {
        return undoList;
    }

    /**
     * While set, onTouch returns false before any mode handling and touchUp commits nothing.
     */
    public void setAllDisable(boolean isAllDisable) {
        this.isAllDisable = isAllDisable;
    }

    public void setUndoRedoListener(UndoRedoListener undoRedoListener) {
        this.undoRedoListener = undoRedoListener;
    }

    /**
     * Raw integer coordinates of the gesture: x1/y1 hold the down point, and x2/y2 follow each
     * move.
     */
    int x1, y1, x2, y2;
    /**
     * Ruler sticker and its host view; they are package-private and used by the ruler checks in
     * the ACTION_DOWN and ACTION_MOVE branches of onTouch.
     */
    Sticker sticker;
    StickerView stickerView;
    /**
     * Clip bounds of the screen canvas, stored on every onDraw call.
     */
    Rect clipBounds_canvas;
}
