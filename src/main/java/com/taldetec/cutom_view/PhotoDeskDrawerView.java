/*
 * Provides a finger-drawing layer on a FrameLayout. Touch events go from onTouch to touchStart,
 * touchMove and touchUp, which either build a Path for pen, shape, glow and eraser strokes or
 * stamp a scaled brush bitmap along the finger; onDraw shows the working bitmap plus the path
 * still in progress. Strokes end up in one mutable ARGB_8888 bitmap drawn through the canvas
 * field, and that canvas is recreated whenever the bitmap is replaced. Each recorded stroke
 * appends a copy of the bitmap to paintModelList, and undo and redo move entries between that list
 * and undoList, rebuilding the bitmap from the entry's stored copy. The setters for color, width,
 * brush, glow and eraser rebuild the shared paint through createPaint, which drops any earlier
 * Xfermode or color filter, so the order of those calls matters.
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
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.taldetec.listener.TouchListener;
import com.taldetec.listener.UndoRedoListener;
import com.taldetec.model.PaintModel;
import com.vk.module.sticker.Sticker;
import com.vk.module.sticker.StickerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import timber.log.Timber;

import up.asdf.qwer.TextHelpers;
import up.asdf.qwer.MiscHelpers;

public class PhotoDeskDrawerView extends FrameLayout implements View.OnTouchListener {

    /**
     * Holds the committed strokes and is replaced by touchUp, undo, redo, clearDrawing and
     * overlayBitmapToTopCenter, so a reference taken before a replacement stops receiving strokes.
     */
    public Bitmap bitmap;
    Sticker sticker;
    StickerView stickerView;
    private final Context mContext;
    private Paint paint;
    private Path path;


    /**
     * Static, so every instance shares both values: setBrushType sets both, and setPaintWidth
     * rescales TOUCH_TOLERANCE from _TOUCH_TOLERANCE by brush width over 60. Path tools in
     * touchMove read TOUCH_TOLERANCE as well.
     */
    private static float TOUCH_TOLERANCE = 0;
    private static float _TOUCH_TOLERANCE = 0;

    /**
     * Anchor of the current stroke. For freehand and glow it follows the last accepted point, for
     * line, rectangle, circle and ellipse it stays at the touch-down point, and ACTION_UP
     * overwrites it with the lift position before touchUp runs.
     */
    private float mX, mY;
    private float downX, downY;
    private Canvas canvas;
    /**
     * drawBrush stamps mBitmapBrush; BitmapBrushOriginal keeps the unscaled source, so repeated
     * width changes rescale from the original and not from an already shrunk copy.
     */
    private Bitmap mBitmapBrush = null;
    private Bitmap BitmapBrushOriginal = null;
    /**
     * Incremented when a stroke is recorded or redone, decremented on undo and reset to 0 by
     * clearDrawing.
     */
    private int intForResetTrack = 0;
    /**
     * Snapshot history. Each add is preceded by removing index 0 when the size is above 10, so the
     * list settles at 11 entries: at 11, one is dropped and one added.
     */
    private final List<PaintModel> paintModelList = new ArrayList<>();
    /**
     * Redo stack, filled by onClickUndo and emptied whenever touchUp records a new stroke.
     */
    private final List<PaintModel> undoList = new ArrayList<>();

    private boolean isRuler = false, isBrushType = false, isGlowEffect = false, isSecondGlowEffect = false, isAllDisable = false;
    protected final int touchSlop;
    private boolean isSupportPaintRotationRuntime = false;
    /**
     * Recorded by onSizeChanged from the first positive size while no bitmap exists; onDraw uses
     * it to create a missing bitmap and overlayBitmapToTopCenter uses currentHeight as its height.
     */
    private int currentWidth = 0, currentHeight = 0;
    public int initialHeight = 0;
    public Boolean isFirstTime = true;
    private UndoRedoListener undoRedoListener;
    /**
     * alpha
     */
    private int opacity = 255;
    /**
     * Stroke width
     */
    public int paintWidth = 10;

    /**
     * eraserWidth is applied by setErase(true). brushMiniWidth is the side of the square brush
     * stamp; setPaintWidth sets it from paintWidth and maps 0 to 20.
     */
    private int eraserWidth = 70;
    private int brushMiniWidth = 20;
    private int selectedColor = Color.BLACK;

    // Current paint mode
    private Mode mode = Mode.DRAW;

    /**
     * Stored by setMode and returned by getMode; the drawing code decides whether to erase by the
     * paint's Xfermode, not by this value.
     */
    public enum Mode {
        DRAW, ERASER
    }

    // Current drawing shape
    public Drawer drawer = Drawer.PEN;

    /**
     * LINE, RECTANGLE, CIRCLE, ELLIPSE and GLOW are previewed and only committed when the finger
     * lifts. The rest do the same, but with the eraser they draw into the bitmap while moving.
     */
    public enum Drawer {
        PEN, LINE, RECTANGLE, CIRCLE, ELLIPSE, QUADRATIC_BEZIER, CUBIC_BEZIER, TRIANGLE, GLOW
    }

    /**
     * Set when the gesture touches the ruler sticker; while true, single-finger moves draw nothing
     * until the next ACTION_DOWN recomputes it.
     */
    private boolean isTouchInsideRuler = false;

    private TouchListener touchListener;
    /**
     * x1 and y1 hold the down position as ints, and x2 and y2 the latest move position.
     */
    int x1, x2, y1, y2;

    /**
     * Registers itself as its own touch listener and uses a hardware layer. The paint built here,
     * with its 9-pixel width, is replaced as soon as any setter calls createPaint.
     */
    public PhotoDeskDrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setFocusable(true);
        setFocusableInTouchMode(true);
        // getBitmap turns the drawing cache off again after reading it.
        setDrawingCacheEnabled(true);
        setOnTouchListener(this);

        setBackgroundColor(Color.TRANSPARENT);

        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        path = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(0xff000000);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(9);
        paint.setAlpha(opacity);


    }

    /**
     * The last finger position passed to calculatePath, from which the next segment is sampled.
     */
    private float lastMoveX;
    private float lastMoveY;
    /**
     * The toggle calculatePath uses to stamp only every second qualifying sample.
     */
    private boolean disabled = false;

    // Stamps the brush bitmap along the segment, on every second step past the tolerance
    private void calculatePath(float x, float y) {
        // The tolerance is measured from the last qualifying sample, not from the last finger
        // position; a move within tolerance on both axes leaves lastMoveX and lastMoveY unchanged,
        // so the next sampled segment starts further back.
        float dx = Math.abs(x - lastPointX);
        float dy = Math.abs(y - lastPointY);
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            float viewDx = x - lastMoveX;
            float viewDy = y - lastMoveY;
            float viewDistance = (float) Math.sqrt(viewDx * viewDx + viewDy * viewDy);

            // Samples advance one pixel at a time: a 10.5-pixel segment is sampled 11 times, at t
            // = 0 up to about 0.952. A zero-length segment skips the loop, so t never divides by
            // zero.
            float circleStep = 0;
            while (circleStep < viewDistance) {
                float t = circleStep / viewDistance;

                float cx = TextHelpers.lerp(lastMoveX, x, t, x);
                float cy = TextHelpers.lerp(lastMoveY, y, t, y);

                dx = cx - lastPointX;
                dy = cy - lastPointY;

                // With tolerance 0, every sample that moved qualifies and stamps fall about two
                // pixels apart, because of the toggle.
                if (((float) Math.sqrt(dx * dx + dy * dy)) > TOUCH_TOLERANCE) {
                    // The toggle is kept across calls, so qualifying positions alternate between
                    // arming it and stamping, even when each move passes the tolerance only once.
                    if (disabled) {
                        drawBrush(cx, cy);

                        disabled = false;
                    }
                    else disabled = true;
                    // These advance on every qualifying sample, stamped or not, so the spacing is
                    // counted between samples and not between stamps.
                    lastPointX = cx;
                    lastPointY = cy;
                }

                circleStep++;
            }

            lastMoveX = x;
            lastMoveY = y;
        }
    }

    private float distanceBetween(PointF point1, PointF point2) {
        float dx = point1.x - point2.x;
        float dy = point1.y - point2.y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * The SRC_IN filter with selectedColor keeps only the brush bitmap's alpha shape, filled with
     * the chosen color. The stamp is centred by subtracting integer halves of its size, so a
     * 21-pixel brush is offset by 10.
     */
    private void drawBrush(float x, float y) {


        paint.setColorFilter(new PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_IN));

        // Nothing is stamped until a canvas exists; onSizeChanged, clearDrawing, touchUp and redo
        // create one.
        if (canvas != null) {
            // Each stamp gets a new bitmap rotated by a random whole degree. Its bounds grow with
            // the angle (a 20-pixel square at 45 degrees is about 28 pixels), and centring on the
            // rotated size keeps the stamp centred on the sample.
            if (isSupportPaintRotationRuntime) {
                Matrix matrix = new Matrix();
                matrix.postRotate(new Random().nextInt(360));

                Bitmap rotatedBitmap = Bitmap.createBitmap(mBitmapBrush, 0, 0, mBitmapBrush.getWidth(), mBitmapBrush.getHeight(), matrix, true);
                canvas.drawBitmap(rotatedBitmap, (x - rotatedBitmap.getWidth() / 2), (y - rotatedBitmap.getHeight() / 2), paint);
            } else {
                canvas.drawBitmap(mBitmapBrush, (x - mBitmapBrush.getWidth() / 2), (y - mBitmapBrush.getHeight() / 2), paint);
            }
        }
    }

    /**
     * Projects the touch onto both ruler lines through calculateNewPoint and returns the nearer
     * projection; on a tie it returns the one on the topRightPoint–bottomRightPont line.
     */
    private PointF getNewRulerPoint(float x, float y) {
        PointF currentPoint = new PointF(x, y);
        Timber.tag(TAG).d("getNewRulerPoint: current point: %s", currentPoint);

        PointF dst1 = calculateNewPoint(true, currentPoint);
        PointF dst2 = calculateNewPoint(false, currentPoint);
        Timber.tag(TAG).d("getNewRulerPoint: dst top point: %s", dst1);
        Timber.tag(TAG).d("getNewRulerPoint: dst bottom point: %s", dst2);

        float distance1 = distanceBetween(currentPoint, dst1);
        float distance2 = distanceBetween(currentPoint, dst2);

        Timber.tag(TAG).d("getNewRulerPoint: distanceTop point: %s", distance1);
        Timber.tag(TAG).d("getNewRulerPoint: distanceBottom point: %s", distance2);

        if (distance1 > distance2) {
            return dst2;
        }
        return dst1;
    }

    /**
     * Scales each axis on its own, so the aspect ratio is not kept: a 100x50 source at 20x20 is
     * scaled by 0.2 and 0.4. Bitmap.createBitmap rejects a width or height of zero or less.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth, int wantedHeight) {
        Bitmap output = Bitmap.createBitmap(wantedWidth, wantedHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Matrix m = new Matrix();
        m.setScale((float) wantedWidth / bitmap.getWidth(), (float) wantedHeight / bitmap.getHeight());
        canvas.setMatrix(m);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return output;
    }

    /**
     * Brush strokes only seed lastMoveX and lastMoveY, because they are stamped and not drawn as a
     * path; path strokes move the path to the start and set mX and mY. With the ruler on, the
     * start is snapped first.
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

            // lastPointX and lastPointY are not reset here, so the first tolerance test of a new
            // brush stroke measures from where the previous stroke's sampling stopped.
            lastMoveX = point.x;
            lastMoveY = point.y;
        } else {
            if (isRuler) {
                PointF rulerPoint = getNewRulerPoint(x, y);
                path.moveTo(rulerPoint.x, rulerPoint.y);
                mX = rulerPoint.x;
                mY = rulerPoint.y;
            } else {
                path.moveTo(x, y);
                mX = x;
                mY = y;
            }
        }
    }

    private void touchUp() {

        if (!isAllDisable) {
            // Draws into the bitmap what onDraw only previewed. Brush strokes never extend the
            // path, so this draws nothing for them. With the eraser, freehand drawers are skipped
            // here because onDraw already wrote their path into the bitmap.
            if (drawer == Drawer.LINE || drawer == Drawer.CIRCLE || drawer == Drawer.RECTANGLE
                    || drawer == Drawer.ELLIPSE || drawer == Drawer.GLOW || paint.getXfermode() == null) {

                if (canvas != null) {
                    canvas.drawPath(path, paint);
                }
            }
            if (bitmap != null) {
                // onTouch sets mX and mY to the lift position just before this, so for path tools
                // a tap that lifts where it went down records no history; brush strokes are
                // recorded regardless.
                if (isBrushType || (mX != downX) || (mY != downY)) {
                    undoList.clear();
                    // undoRedoListener is called without a null check, so setUndoRedoListener must
                    // run before the first recorded stroke.
                    undoRedoListener.onUndoRedoDisable();

                    intForResetTrack++;
                    if (paintModelList.size() > 10) {
                        paintModelList.remove(0);
                    }
                    // Alter bitmap first
                    bitmap = getAlteredBitmap(bitmap);
                    // draw further strokes on the copy
                    canvas = new Canvas(bitmap);

                    // The entry stores its own second copy, so strokes drawn later into bitmap
                    // leave the snapshot that undo restores unchanged. Path is replaced below and
                    // not reset, so the Path object handed to the entry is not cleared.
                    paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, getAlteredBitmap(bitmap), isBrushType, false));
                }

            }
            path = new Path();
        }

        lastClickTime = SystemClock.uptimeMillis();
    }

    /**
     * Appends a snapshot with the same size cap as touchUp, but without clearing undoList or
     * notifying the listener. clearDrawing uses it to record the blank state as the base entry,
     * which onClickUndo never removes.
     */
    public void addValue() {
        if (bitmap != null) {

            if (paintModelList.size() > 10) {
                paintModelList.remove(0);
            }

            paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, getAlteredBitmap(bitmap), isBrushType, false));
        }


    }

    /**
     * Returns the foot of the perpendicular from point to the line through the chosen pair (the
     * right-hand fields when isTop, else the left-hand ones), solving a·x + b·y + c = 0 against
     * its perpendicular by Cramer's rule. Example: corners (100,0) and (100,200) give a = -200, b
     * = 0, c = 20000; for point (30,50), _a = 0, _b = -200, _c = 10000, and the crossing is
     * (100,50).
     */
    public PointF calculateNewPoint(boolean isTop, PointF point) {
        PointF p0 = isTop ? topRightPoint : topLeftPoint;
        PointF p1 = isTop ? bottomRightPont : bottomLeftPont;

        // A line where we lie on
        float a = +(p0.y - p1.y);
        float b = -(p0.x - p1.x);
        float c = -(a * p0.x + b * p0.y);

        // Perpendicular line through point
        float _a;
        float _b;
        if (-1e-07f < a && a < 1e-07f) {
            _a = 1;
            _b = 0;
        } else {
            _a = -b;
            _b = +a;
        }
        float _c = -(_a * point.x + _b * point.y);

        // Crossing of these two lines
        float x = -(c * _b - _c * b) / (a * _b - b * _a);
        float y = -(a * _c - _a * c) / (a * _b - b * _a);

        return new PointF(x, y);
    }

    /**
     * The ruler's corners in view coordinates, set by callers and read only by calculateNewPoint.
     */
    public PointF topLeftPoint = new PointF(0, 0);
    public PointF topRightPoint = new PointF(0, 0);
    public PointF bottomLeftPont = new PointF(0, 0);
    public PointF bottomRightPont = new PointF(0, 0);


    /**
     * Discards both history lists and replaces the bitmap with a blank one of the same size, or of
     * the measured size if none exists yet. It then records that blank state through addValue as
     * the new base entry.
     */
    @SuppressLint("Range")
    public void clearDrawing() {
        try {
            intForResetTrack = 0;

            paintModelList.clear();
            undoList.clear();
            if (bitmap != null) {
                this.bitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            } else {
                MeasureSpec.makeMeasureSpec(-1, MeasureSpec.UNSPECIFIED);
                layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
                if (getMeasuredHeight() == 0 || getMeasuredWidth() == 0) {
                    measure(-1, -1);
                }
                this.bitmap = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);

            }
            canvas = new Canvas(bitmap);
            path.reset();
            addValue();
            invalidate();
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new paint from selectedColor, paintWidth and opacity, with no Xfermode or color
     * filter, which is why setColor, setPaintWidth and setErase reapply those after calling it.
     * setAlpha runs after setColor, so opacity replaces the color's own alpha. Glow uses an OUTER
     * blur with radius 16 for the second glow and 45 otherwise, and leaves out the round join.
     */
    @SuppressLint("ResourceAsColor")
    public void createPaint() {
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
                paint.setMaskFilter(new BlurMaskFilter(16.0f, BlurMaskFilter.Blur.OUTER));
            } else {
                paint.setMaskFilter(new BlurMaskFilter(45.0f, BlurMaskFilter.Blur.OUTER));
            }
        } else {
            paint.setStrokeJoin(Paint.Join.ROUND);
        }
    }


    /**
     * returns an ARGB_8888 copy of the given bitmap, or null if it is null
     */
    public Bitmap getAlteredBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            // The new bitmap is mutable, so callers can wrap it in a Canvas and keep drawing into
            // it.
            Bitmap alteredBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(alteredBitmap);
            Paint paint = new Paint();
            Matrix matrix = new Matrix();
            canvas.drawBitmap(bitmap, matrix, paint);
            return alteredBitmap;
        }
        return null;
    }

    /**
     * Captures the view as rendered through the drawing cache and returns a copy of it. Afterwards
     * the drawing cache stays disabled.
     */
    public Bitmap getBitmap() {
        setDrawingCacheEnabled(true);
        buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(getDrawingCache());
        setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Returns 0 until a canvas has been created.
     */
    public int getCanvasHeight() {
        if (canvas != null) {
            if (canvas.getHeight() > 0) {
                return canvas.getHeight();
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    public Mode getMode() {
        return mode;
    }

    /**
     * Returns the live list, so changes made by the caller alter the undo history directly.
     */
    public List<PaintModel> getPaintList() {
        return paintModelList;
    }

    public List<PaintModel> getUndoList() {
        return undoList;
    }

    public void initTouchLister(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    private boolean isTextMode = false;

    /**
     * While set, onTouch skips touchStart, touchMove and touchUp, so nothing is drawn, but the
     * touch listener is still notified.
     */
    public void isTextMode(boolean _isTextMode) {
        Timber.e("isTextMode -- " + _isTextMode);
        this.isTextMode = _isTextMode;
    }

    /**
     * Moves the most recently undone entry back into the history, applying the size cap first, and
     * rebuilds bitmap and canvas from a copy of the entry that MiscHelpers.getFromEnd returns for
     * offset 1. Copying keeps the stored snapshot unchanged by later strokes.
     */
    public void onClickRedo() {
        if (undoList.size() > 0) {
            intForResetTrack++;
            if (paintModelList.size() > 10) {
                paintModelList.remove(0);
            }
            paintModelList.add(undoList.remove(undoList.size() - 1));
            bitmap = getAlteredBitmap(((PaintModel) MiscHelpers.getFromEnd(paintModelList, 1)).getDrawBitmap());
            canvas = new Canvas(bitmap);
            invalidate();
        }
    }

    /**
     * Needs at least two history entries, so the base snapshot stays. The removed entry goes to
     * undoList, which may grow to 11 before the toast shows instead; the toast also shows when
     * only the base entry is left. overlayBitmapToTopCenter supplies the new bitmap and canvas.
     */
    public void onClickUndo() {
        if (paintModelList.size() > 1 && undoList.size() <= 10) {
            intForResetTrack--;

            undoList.add(paintModelList.remove(paintModelList.size() - 1));
            bitmap = overlayBitmapToTopCenter(getAlteredBitmap(((PaintModel) MiscHelpers.getFromEnd(paintModelList, 1)).getDrawBitmap()));
            invalidate();
        } else {
            Toast.makeText(mContext, "you can't undo more than 10 steps.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Set by ACTION_POINTER_DOWN and cleared by the next onDraw.
     */
    private boolean isNeedLastItemBitmap = false;

    /**
     * Creates a blank bitmap if a size was recorded but no bitmap exists yet; before any size is
     * known it draws nothing.
     */
    @Override
    public void onDraw(Canvas canvasDraw) {

        canvasDraw.drawColor(Color.TRANSPARENT);
        if (bitmap == null && this.currentWidth > 0 && this.currentHeight > 0) {
            bitmap = Bitmap.createBitmap(this.currentWidth, this.currentHeight, Bitmap.Config.ARGB_8888);
        } else if (bitmap == null) {
            return;
        }

        // Set by a second finger. It restores the last recorded snapshot, discarding the partial
        // stroke, and shows only that bitmap for this frame. With no entry, nothing is drawn
        // this frame.
        if (isNeedLastItemBitmap) {
            if (!paintModelList.isEmpty()) {
                bitmap = getAlteredBitmap(((PaintModel) MiscHelpers.getFromEnd(paintModelList, 1)).getDrawBitmap());
                canvas = new Canvas(bitmap);
                canvasDraw.drawBitmap(bitmap, new Matrix(), new Paint());
            }
            isNeedLastItemBitmap = false;
            return;
        }


        // The bitmap is drawn to the screen before the eraser's path is drawn into it below, so
        // erasing appears on the next draw.
        canvasDraw.drawBitmap(bitmap, new Matrix(), new Paint());
        if (isRuler) {

            // With the ruler, glow and the other tools are only previewed too, while the eraser
            // draws into the bitmap on every frame.
            if (drawer == Drawer.GLOW || paint.getXfermode() == null) {
                canvasDraw.drawPath(path, paint);
                return;
            }
            if (canvas != null) {
                canvas.drawPath(path, paint);
            }
        } else {
            // Shape tools, glow and freehand strokes are only previewed on the screen canvas here;
            // touchUp draws them into the bitmap once, so a see-through stroke is blended once.
            // The eraser (a paint with an Xfermode) draws into the bitmap, as CLEAR on the screen
            // canvas would clear the window.
            if (drawer == Drawer.LINE || drawer == Drawer.CIRCLE || drawer == Drawer.RECTANGLE
                    || drawer == Drawer.ELLIPSE || drawer == Drawer.GLOW || paint.getXfermode() == null) {
                canvasDraw.drawPath(path, paint);
                return;
            }
            // For the eraser, the whole path built so far is drawn into the bitmap again on every
            // frame, with or without the ruler; CLEAR leaves cleared pixels cleared, so repeating
            // it changes nothing.
            if (canvas != null) {
                canvas.drawPath(path, paint);
            }

        }

    }

    /**
     * Acts only while no bitmap exists: a positive size creates the blank bitmap, its canvas and a
     * base history entry. Later size changes keep the existing bitmap at its old size, and a zero
     * size reuses the recorded currentWidth and currentHeight.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Timber.tag(TAG).d("onSizeChanged call success");
        if (bitmap == null) {
            if (w > 0 && h > 0) {
                this.currentWidth = w;
                this.currentHeight = h;
                if (isFirstTime) {
                    initialHeight = h;
                }
                bitmap = this.getAlteredBitmap(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888));
                canvas = new Canvas(bitmap);
                if (paintModelList.size() > 10) {
                    paintModelList.remove(0);
                }
                paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, getAlteredBitmap(bitmap), isBrushType, false));
            } else if (this.currentWidth > 0 && this.currentHeight > 0) {
                bitmap = this.getAlteredBitmap(Bitmap.createBitmap(this.currentWidth, this.currentHeight, Bitmap.Config.ARGB_8888));
                canvas = new Canvas(bitmap);
                if (paintModelList.size() > 10) {
                    paintModelList.remove(0);
                }
                paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, getAlteredBitmap(bitmap), isBrushType, false));
            }
        }
    }

    float touchDownX = 0;
    float touchDownY = 0;
    float touchUpX = 0;
    float touchUpY = 0;
    protected long lastClickTime = 0;
    protected int minClickDelayTime = 200;

    /**
     * The last qualifying sample in calculatePath, measured against by the tolerance test.
     */
    private float lastPointX = 0;
    private float lastPointY = 0;

    private final String TAG = "PSB_PHOTO_DESK";

    /**
     * Dispatches the touch phases to the stroke methods and returns true to claim the gesture.
     * With isAllDisable set it returns false without drawing, and only tells the listener
     * isTouch(false) on a POINTER_UP.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (isAllDisable) {
            if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
                touchListener.isTouch(false);
            }
            return false;
        }


        float x = event.getX();
        float y = event.getY();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();

                if (touchListener != null) {
                    touchListener.isTouch(false);
                }
                touchDownX = event.getX();
                touchDownY = event.getY();

                x1 = x2 = (int) event.getX();
                y1 = y2 = (int) event.getY();

                // A touch that starts on the ruler sticker unlocks it and marks the gesture, so
                // its moves do not draw.
                if (isRuler) {
                    Timber.e("ACTION_DOWN -- isRuler -- true");
                    if (stickerView.isInStickerArea(sticker, x, y)) {
                        stickerView.setLocked(false);
                        isTouchInsideRuler = true;
                    } else {
                        isTouchInsideRuler = false;
                    }
                }

                // An ACTION_DOWN has a single pointer, so in practice this check only excludes
                // text mode.
                if (!isTextMode && event.getPointerCount() == 1) {
                    touchStart(x, y);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                if (isRuler) {

                    // A move that lands on the ruler marks the rest of the gesture as inside and
                    // returns before drawing, so the stroke stops where it reaches the ruler, and
                    // x2 and y2 are not updated.
                    if (stickerView.isInStickerArea(sticker, x, y)) {
                        isTouchInsideRuler = true;
                        return true;
                    }
                }

                if (event.getPointerCount() == 1) {
                    if (!isTouchInsideRuler) {
                        if (!isTextMode) {
                            touchMove(x, y);
                            invalidate();
                        }

                    }
                } else {
                    touchListener.isTouch(true);
                }

                x2 = (int) event.getX();
                y2 = (int) event.getY();

                break;
            case MotionEvent.ACTION_UP:
                touchUpX = event.getX();
                touchUpY = event.getY();

                // Set before touchUp so that it can compare the lift point with the down point.
                mX = x;
                mY = y;

                if (isTouchInsideRuler) {
                    stickerView.setLocked(false);
                }

                if (!isTextMode) {
                    if (event.getPointerCount() == 1) {
                        touchUp();
                        invalidate();
                    }
                }
                break;

            // A second finger cancels the stroke: the path restarts at mX and mY, and onDraw
            // restores the last snapshot, wiping any brush stamps or eraser marks already written
            // into the bitmap during this stroke.
            case MotionEvent.ACTION_POINTER_DOWN:
                path.reset();
                path.moveTo(mX, mY);
                isNeedLastItemBitmap = true;
                invalidate();
                if (touchListener != null) {
                    touchListener.isTouch(true);
                }
                break;
        }
        return true;
    }

    /**
     * Draws bitmap2 at the top-left of a new bitmap that has the current bitmap's width and config
     * and currentHeight as its height; any part of bitmap2 beyond that is cut off. Only the
     * current bitmap's size and config are reused, not its pixels, so a current bitmap must exist.
     */
    public Bitmap overlayBitmapToTopCenter(Bitmap bitmap2) {
        Bitmap bitmap1 = this.bitmap;

        Bitmap overlayBitmap = Bitmap.createBitmap(
                bitmap1.getWidth(),
                currentHeight,
                bitmap1.getConfig());

        Canvas canvas1 = new Canvas(overlayBitmap);

        canvas1.drawBitmap(bitmap2,0,0,null);

        this.bitmap = overlayBitmap;
        canvas = new Canvas(this.bitmap);
        return overlayBitmap;
    }

    public void setAllDisable(boolean isAllDisable) {
        this.isAllDisable = isAllDisable;
    }

    /**
     * Sets the shared tolerance for both fields without the width scaling that setPaintWidth
     * applies. It clears glow and rebuilds the paint. TOUCH_TOLERANCE is unboxed, so it must not
     * be null. A null brush bitmap keeps the previous brush bitmaps.
     */
    @SuppressLint("ResourceAsColor")
    public void setBrushType(boolean isBrushType, Bitmap customBitmapBrush, Float TOUCH_TOLERANCE, boolean isSupportPaintRotationRuntime) {
        this.isBrushType = isBrushType;
        PhotoDeskDrawerView.TOUCH_TOLERANCE = TOUCH_TOLERANCE;
        PhotoDeskDrawerView._TOUCH_TOLERANCE = TOUCH_TOLERANCE;
        isGlowEffect = false;
        isSecondGlowEffect = false;
        this.isSupportPaintRotationRuntime = isSupportPaintRotationRuntime;
        createPaint();

        if (customBitmapBrush != null) {
            Timber.e("setBrushType -- call");

            paint.setColorFilter(new PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_IN));

            mBitmapBrush = customBitmapBrush;
            BitmapBrushOriginal = customBitmapBrush;
            mBitmapBrush = scaleBitmap(mBitmapBrush, brushMiniWidth, brushMiniWidth);
        }

    }


    /**
     * createPaint reads the glow flags to choose the blur radius, so they are set before it runs.
     */
    public void setBrushTypeForGlowEffect(boolean isBrushType, boolean isGlowEffect, boolean isSecondGlowEffect) {
        this.isGlowEffect = isGlowEffect;
        this.isSecondGlowEffect = isSecondGlowEffect;
        this.isBrushType = isBrushType;
        createPaint();
    }

    /**
     * The rebuilt paint also ends eraser mode, since it carries no Xfermode.
     */
    public void setColor(int color) {
        selectedColor = color;
        createPaint();
        if (isBrushType) {
            paint.setColorFilter(new PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_IN));
        }
    }

    /**
     * touchMove and onDraw read drawer on every event, so a change takes effect on the next move.
     */
    public void setDrawer(Drawer drawer) {
        this.drawer = drawer;
    }

    /**
     * Erasing also turns brush and glow off. setErase(false) does not turn them back on, so
     * setBrushType is needed to resume stamping with a brush.
     */
    @SuppressLint("ResourceAsColor")
    public void setErase(boolean isErase) {
        if (isErase) {
            isGlowEffect = false;
            isBrushType = false;
            createPaint();
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            paint.setColor(Color.TRANSPARENT);
            paint.setAlpha(0);
            paint.setStrokeWidth(eraserWidth);
        } else {
            createPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(selectedColor);
            paint.setXfermode(null);
        }
    }

    /**
     * Stores the width for the next setErase(true), which applies it to the paint.
     */
    public void setEraserWidth(int strokeWidth) {
        this.eraserWidth = strokeWidth;
        createPaint();
    }

    /**
     * Stored only for getMode.
     */
    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /**
     * For brushes, the stamp is rescaled from BitmapBrushOriginal to a paintWidth square, which
     * needs setBrushType to have supplied a brush bitmap first.
     */
    @SuppressLint("ResourceAsColor")
    public void setPaintWidth(int strokeWidth, int opacitySize) {
        this.paintWidth = strokeWidth;
        createPaint();
        Timber.e("setPainWidth -- call");
        if (isBrushType) {
            paint.setColorFilter(new PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_IN));
            brushMiniWidth = paintWidth;
            Timber.e("brushMiniWidth -- %s", brushMiniWidth);
            if (brushMiniWidth == 0) {
                brushMiniWidth = 20;
            }
            mBitmapBrush = scaleBitmap(BitmapBrushOriginal, brushMiniWidth, brushMiniWidth);
            // The stamp tolerance scales with the brush width: 6 from setBrushType becomes 3 for a
            // 30-pixel brush and stays 6 for a 60-pixel one.
            TOUCH_TOLERANCE = (_TOUCH_TOLERANCE * mBitmapBrush.getWidth()) / 60;
        }

        this.opacity = opacitySize;
        // Values in 0..255 are raised by 50, up to 255, e.g. 100 becomes 150. Any other value
        // gives full opacity, 255.
        if (opacitySize >= 0 && opacitySize <= 255) {
            this.opacity = Math.min(opacitySize + 50, 255);
            Timber.e("opacitySize -- %s", opacitySize);
            Timber.e("opacity -- %s", opacity);
        } else {
            this.opacity = 255;
        }
        paint.setAlpha(opacity);

    }

    /**
     * touchUp calls onUndoRedoDisable on this listener for every recorded stroke.
     */
    public void setUndoRedoListener(UndoRedoListener undoRedoListener) {
        this.undoRedoListener = undoRedoListener;
    }


    /**
     * Brush strokes skip this tolerance and go to calculatePath, which makes its own check against
     * the last sample. Path tools advance only when x or y has moved at least TOUCH_TOLERANCE from
     * mX or mY.
     */
    public void touchMove(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);
        if (isBrushType) {
            if (isRuler) {
                PointF rulerPoint = getNewRulerPoint(x, y);
                calculatePath(rulerPoint.x, rulerPoint.y);
            } else {
                calculatePath(x, y);
            }
        } else {
            if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
                if (drawer == Drawer.GLOW) {


                    if (isRuler) {
                        PointF rulerPoint = getNewRulerPoint(x, y);
                        // The previous point is the control point and the midpoint is the end,
                        // which smooths the stroke: from (0,0) to (10,4) the segment ends at (5,2)
                        // and mX and mY move to (10,4).
                        this.path.quadTo(mX, mY, (rulerPoint.x + mX) / 2, (rulerPoint.y + mY) / 2);
                        mX = rulerPoint.x;
                        mY = rulerPoint.y;
                    } else {
                        this.path.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
                        mX = x;
                        mY = y;
                    }
                } else if (drawer == Drawer.LINE) {
                    // Shape tools keep mX and mY at the touch-down point and rebuild the path on
                    // each move, so only the latest shape remains.
                    this.path.reset();
                    this.path.moveTo(mX, mY);
                    this.path.lineTo(x, y);
                } else if (drawer == Drawer.RECTANGLE) {
                    this.path.reset();
                    this.path.addRect(mX, mY, x, y, Path.Direction.CCW);
                } else if (drawer == Drawer.CIRCLE) {
                    // The circle is centred on the anchor with half the anchor-to-finger distance
                    // as its radius: anchor (0,0) and finger (60,80) give radius 50, so the finger
                    // lies outside the circle.
                    double d1 = Math.abs(mX - x);
                    double d2 = Math.abs(mY - y);
                    double radius = Math.sqrt(Math.pow(d1, 2) + Math.pow(d2, 2)) / 2;
                    this.path.reset();
                    this.path.addCircle(mX, mY, (float) radius, Path.Direction.CCW);
                } else if (drawer == Drawer.ELLIPSE) {
                    RectF r = new RectF(mX, mY, x, y);
                    this.path.reset();
                    this.path.addOval(r, Path.Direction.CCW);
                } else {
                    // Among the path tools, only glow and the freehand drawers snap moves to the
                    // ruler; line, rectangle, circle and ellipse use the raw finger position.
                    if (isRuler) {

                        PointF rulerPoint = getNewRulerPoint(x, y);
                        this.path.quadTo(mX, mY, (rulerPoint.x + mX) / 2, (rulerPoint.y + mY) / 2);
                        mX = rulerPoint.x;
                        mY = rulerPoint.y;
                    } else {
                        this.path.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
                        mX = x;
                        mY = y;
                    }
                }
            }
        }
    }

}
