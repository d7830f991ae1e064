/*
 * Draws a rotationally symmetric picture: each touch becomes a smoothed pen path, a row of
 * brush-bitmap stamps, a geometric shape or a mosaic stroke, and every mark is repeated parts
 * times around the view center. Marks are committed into the off-screen bitmap through canvas.
 * onDraw shows that bitmap together with the live path, dashed guide lines and the mosaic preview.
 * After each committed change the live bitmap goes through an IO-thread job, and the result comes
 * back on the main thread, feeding a PaintModel snapshot history of about ten entries that undo
 * and redo move between. The touch and undo-redo listeners must be set before touches arrive, and
 * stamp brushes also need a brush bitmap.
 */
package com.taldetec.cutom_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.taldetec.ConstantKt;
import com.taldetec.cutom_view.mosaic.MosaicView;
import com.taldetec.listener.TouchListener;
import com.taldetec.listener.UndoRedoListener;
import com.taldetec.model.PaintModel;
import com.vk.module.sticker.Sticker;
import com.vk.module.sticker.StickerView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import up.asdf.qwer.BitmapSingleSubscriber;
import up.asdf.qwer.MiscHelpers;
import up.asdf.qwer.SwitchingCallback;
import up.asdf.qwer.TextHelpers;

/**
 * Touch handling lives in onTouch. It routes to touchStart, touchMove and touchUp for drawing, or
 * to the MosaicView grid and path handlers when mosaic mode is on. The constructor registers the
 * view as its own touch listener.
 */
public class MandalaDeskDrawerView extends MosaicView implements View.OnTouchListener {
    private final Paint circlePaint;
    private final Paint whitePaint;
    private final Paint linesPaint;
    private UndoRedoListener undoRedoListener;
    /**
     * Alpha last applied by setPaintWidth, kept within 0 to 255. It holds only until the next
     * createPaint call from setColor, setErase or setBrushType, since createPaint rebuilds the
     * paint at full alpha.
     */
    private int opacity = 255;
    public int paintWidth = 10;
    private int eraserWidth = 70;
    /**
     * Side length in pixels of the square brush stamp. setPaintWidth sets it from paintWidth and
     * uses 20 in place of zero.
     */
    private int brushMiniWidth = 20;
    private int selectedColor = Color.BLACK;
    private Paint paint;
    /**
     * When true, drawBrush stamps with a plain Paint, so the brush bitmap keeps its own colors
     * instead of being tinted with selectedColor.
     */
    private boolean isGlitterBrush = false;
    private Mode mode = Mode.DRAW;
    public Drawer drawer = Drawer.PEN;
    public Boolean isSignaturePad = true;
    /**
     * Anchor of the current non-brush stroke: the corner or center for shapes, or the last
     * smoothed point for pen and glow paths. onTouch overwrites it with the lift point on
     * ACTION_UP.
     */
    private float mX, mY;
    private TouchListener touchListener;
    private Path path;
    private boolean isTouchInsideRuler = false;
    /**
     * Last interpolated point that calculatePath accepted; new stamps must lie more than
     * TOUCH_TOLERANCE away from it.
     */
    private float lastPointX = 0, lastPointY = 0;
    private boolean isTextMode = false;
    /**
     * An earlier drawing loaded through setPastCreatedMandalaBitmap; while it is non-null,
     * isDrawingEmpty reports false.
     */
    private Bitmap pastCreatedMandalaBitmap = null;
    private Boolean isDarkMode = false;

    public enum Mode {
        DRAW,
        ERASER
    }

    public enum Drawer {
        PEN,
        LINE,
        RECTANGLE,
        CIRCLE,
        ELLIPSE,
        GLOW
    }

    float touchDownX = 0f;
    float touchDownY = 0f;
    float touchUpX = 0f;
    float touchUpY = 0f;
    boolean drawing = false;
    Rect clipBounds_canvas;
    /**
     * Canvas wrapping bitmap. Every method that swaps bitmap also rebuilds this canvas, so
     * drawBrush, touch-up commits and the pen path in drawReferenceLines keep writing into the
     * current bitmap.
     */
    private Canvas canvas;
    /**
     * Raw ACTION_DOWN position. touchUp compares it with mX,mY to tell a real stroke from a tap,
     * and reads the bitmap pixel there.
     */
    private float downX;
    private float downY;
    public Bitmap bitmap;
    private Context mContext;
    private final String TAG = "PSB MANDALA DESK";

    private float previousX;
    private float previousY;
    /**
     * These are static, so every instance of this view shares them. _TOUCH_TOLERANCE keeps the
     * base value given to setBrushType, and TOUCH_TOLERANCE holds that value rescaled by the
     * current brush width.
     */
    private static float TOUCH_TOLERANCE;
    private static float _TOUCH_TOLERANCE;
    private int drawCount = 0;
    /**
     * Number of rotated copies of each mark, spaced 360 / parts degrees apart. A value of 1 means
     * no repetition and no guide rays.
     */
    private int parts = 2;
    /**
     * Matters only with two parts: the single guide then runs left to right instead of top to
     * bottom.
     */
    private boolean isHorizontal = true;
    private Bitmap mBitmapBrush = null;
    /**
     * Unscaled brush bitmap. setPaintWidth rescales from it each time, so repeated size changes
     * start from the original rather than from an earlier scaled copy.
     */
    private Bitmap BitmapBrushOrignal = null;
    /**
     * Count of committed changes. It rises on each stroke commit, redo and second-finger snapshot,
     * falls on undo, and clearDrawing sets it to zero. isDrawingEmpty treats any value above zero
     * as content.
     */
    private int intForResetTrack = 0;
    StickerView stickerView;
    Sticker sticker;
    /**
     * Corners of the ruler sticker, supplied by setRulerPoint. calculateNewPoint projects touches
     * onto the edge through the two right corners or the edge through the two left corners.
     */
    public PointF topLeftPoint = new PointF(0f, 0f);
    public PointF topRightPoint = new PointF(0f, 0f);
    public PointF bottomLeftPont = new PointF(0f, 0f);
    public PointF bottomRightPont = new PointF(0f, 0f);

    /**
     * Snapshot history, oldest first. Each add drops the oldest entry once the list holds more
     * than 10. The newest entry's bitmap is what undo and redo restore.
     */
    private List<PaintModel> paintModelList = new ArrayList<>();
    /**
     * Entries taken off paintModelList by undo, newest last. Any newly committed stroke clears it.
     */
    private List<PaintModel> undoList = new ArrayList<>();
    private boolean isRuler = false;
    private boolean isBrushType = false;
    private boolean isGlowEffect = false;
    private boolean isSecondGlowEffect = false;
    private boolean isAllDisable = false;
    private boolean isMosaicMode = false;
    private int currentWidth = 0;
    public int currentHeight = 0;
    public int initialHeight = 0;
    public Boolean isFirstTime = true;
    /**
     * White 12-pixel stroke drawn over every shape-mode path after the main paint, both in the
     * live preview and when the shape is committed.
     */
    private final Paint glowLinePaint;

    /**
     * The starting paint is a black, round-capped 9-pixel stroke until createPaint replaces it.
     * The view consumes its own touches through onTouch.
     */
    public MandalaDeskDrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        setFocusable(true);
        setFocusableInTouchMode(true);
        setDrawingCacheEnabled(true);
        this.setOnTouchListener(this);
        this.setBackgroundColor(Color.TRANSPARENT);
        this.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        path = new Path();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(9);
        paint.setAlpha(opacity);

        circlePaint = new Paint();
        circlePaint.setColor(context.getResources().getColor(R.color.gray_eraser_circle, null));
        circlePaint.setAlpha(130);

        whitePaint = new Paint();
        whitePaint.setColor(Color.WHITE);
        whitePaint.setAlpha(130);

        linesPaint = new Paint();
        // Dashed guide paint, 15 pixels on and 15 off. isDarkMode is still false at this point, so
        // the color starts black and setDarkMode recolors it later.
        linesPaint.setColor(isDarkMode ? Color.WHITE : Color.BLACK);
        linesPaint.setStrokeWidth(1);
        PathEffect effects = new DashPathEffect(new float[]{15, 15}, 0);
        linesPaint.setPathEffect(effects);


        glowLinePaint = new Paint();
        glowLinePaint.setColor(Color.WHITE); // Your desired color
        glowLinePaint.setStyle(Paint.Style.STROKE);
        glowLinePaint.setStrokeWidth(12); // Adjust the width as needed
        glowLinePaint.setAntiAlias(true);
        glowLinePaint.setStrokeJoin(Paint.Join.ROUND);
        glowLinePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Turns a brush move into spaced stamps. It samples the segment from previousX,Y to the new
     * point through TextHelpers.lerp at fractions t = i / moveDistance, one step per pixel of its
     * length. A sample is accepted only once it lies more than TOUCH_TOLERANCE from the last
     * accepted one, and accepted samples alternate between stamped and skipped.
     */
    private void calculatePath(float tempX, float tempY) {
        float dx = Math.abs(tempX - lastPointX);
        float dy = Math.abs(tempY - lastPointY);
        // Moves under the tolerance on both axes are dropped without updating previousX,Y. Small
        // jitters therefore add up until one crosses the tolerance.
        if (dx < TOUCH_TOLERANCE && dy < TOUCH_TOLERANCE) {
            return;
        } else {

            // The length is measured from the previous event point, while acceptance below is
            // measured from the last accepted point; the two can differ.
            float moveDistance = (float) Math.sqrt(Math.pow(tempX - previousX, 2) + Math.pow(tempY - previousY, 2));
            // index restarts at 1 on each call, so the first accepted sample of every move event
            // is stamped.
            int index = 1;
            int step = 1;
            for (float i = 0.0f; i < moveDistance; i += step) {
                float t = i / moveDistance;
                float interX = TextHelpers.lerp(previousX, tempX, t, tempX);
                float interY = TextHelpers.lerp(previousY, tempY, t, tempY);
                float interDistance = (float) Math.sqrt(Math.pow(interX - lastPointX, 2) + Math.pow(interY - lastPointY, 2));
                if (interDistance > TOUCH_TOLERANCE) {
                    // Only every second interpolated point gets a brush stamp
                    if (index == 0) {
                        index++;
                    } else {
                        drawBrush(interX, interY);
                        index = 0;
                    }
                    lastPointX = interX;
                    lastPointY = interY;
                }
            }
            // Stored even when no sample was accepted, so the next event interpolates from here.
            previousX = tempX;
            previousY = tempY;
        }
    }

    private float distanceBetween(PointF p1, PointF p2) {
        return (float) Math.sqrt(Math.pow(p1.x - p2.x, 2) + Math.pow(p1.y - p2.y, 2));
    }

    /**
     * Stamps mBitmapBrush centered on the point and on each of its parts - 1 rotations about the
     * view center. With parts 4, a stamp at (cx + 10, cy) is repeated at (cx, cy + 10), (cx - 10,
     * cy) and (cx, cy - 10). Nothing is drawn while canvas is null, and mBitmapBrush must already
     * be set by setBrushType.
     */
    private void drawBrush(float x, float y) {
        // SRC_IN keeps the brush's alpha shape but fills it with selectedColor. The glitter branch
        // below skips this by drawing with a fresh Paint.
        paint.setColorFilter(new PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_IN));
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float angleStep = 360f / parts;
        Paint defaultPaint = new Paint();
        Paint _paint = (isGlitterBrush) ? defaultPaint : paint;
        if (canvas != null) {
            for (int i = 0; i < this.parts; i++) {
                float[] rotatedPoints = rotatePoint(x, y, centerX, centerY, i * angleStep);
                // Integer halves of the stamp size center it; for an odd width of 21 the offset is
                // 10.
                canvas.drawBitmap(this.mBitmapBrush, rotatedPoints[0] - this.mBitmapBrush.getWidth() / 2, rotatedPoints[1] - this.mBitmapBrush.getHeight() / 2, _paint);
            }
        }
    }

    /**
     * Standard 2D rotation about (cx, cy), with the angle in degrees. Because y grows downward,
     * positive angles turn clockwise on screen, so (cx + 10, cy) at 90 degrees becomes (cx, cy +
     * 10).
     */
    public static float[] rotatePoint(float x, float y, float cx, float cy, float angle) {
        double radianAngle = Math.toRadians(angle);
        float newX = (float) (Math.cos(radianAngle) * (x - cx) - Math.sin(radianAngle) * (y - cy)) + cx;
        float newY = (float) (Math.sin(radianAngle) * (x - cx) + Math.cos(radianAngle) * (y - cy)) + cy;
        return new float[]{newX, newY};
    }

    /**
     * Runs on every onDraw. It joins the live path with its rotated copies, draws them, and then
     * draws the guide rays, the rotated mosaic preview and the center marker onto the view canvas.
     */
    private void drawReferenceLines(Canvas canvas, float centerX, float centerY, int numParts, float lineLength) {
        float angleStep = 360f / numParts;
        clipBounds_canvas = canvas.getClipBounds();


        // Combine the current path with its rotated copies
        Path pathReference = new Path();
        pathReference.addPath(this.path); // Add the original reference path
        for (int i = 1; i < numParts; i++) {
            Path rotatedPath = rotatePathAroundCanvasCenter(this.path, centerX, centerY, i * angleStep);
            pathReference.addPath(rotatedPath); // Add each rotated path
        }

        // Draw all paths on the top layer
        if (this.drawer == Drawer.LINE || this.drawer == Drawer.CIRCLE || this.drawer == Drawer.RECTANGLE || this.drawer == Drawer.ELLIPSE || this.drawer == Drawer.GLOW) {
            canvas.drawPath(pathReference, this.paint);  // Draw the combined paths on the top canvas
            canvas.drawPath(pathReference, this.glowLinePaint);  // Draw the combined paths on the top canvas
        } else {
            if (this.canvas != null) {
                // Draw the combined paths on the bottom bitmap canvas
                this.canvas.drawPath(pathReference, this.paint);
            }
        }

        float bitmapCenterX = mImageRect.centerX();
        float bitmapCenterY = mImageRect.centerY();

        // Each ray starts at the view center. Subtracting 90 degrees makes the first ray point
        // straight up, so 4 parts give rays pointing up, right, down and left. With 2 parts and
        // isHorizontal the offset is dropped, and the rays at 0 and 180 degrees form one
        // horizontal line.
        for (int i = 0; i < numParts; i++) {
            float angle = i * angleStep;
            float adjustedAngle = i * angleStep - 90;
            if (numParts != 1) {
                double radians = Math.toRadians(adjustedAngle);
                if (numParts == 2 && isHorizontal) {
                    radians = Math.toRadians(angle);
                }
                float endX = (float) (centerX + Math.cos(radians) * lineLength);
                float endY = (float) (centerY + Math.sin(radians) * lineLength);

                ConstantKt.logger(TAG, "mirrorDrawing: angle " + angle);
                ConstantKt.logger(TAG, "mirrorDrawing: radians " + radians);
                ConstantKt.logger(TAG, "mirrorDrawing: endX " + endX);
                ConstantKt.logger(TAG, "mirrorDrawing: endY " + endY);
                canvas.drawLine(centerX, centerY, endX, endY, linesPaint);
            }


            // The mosaic layer is previewed once per part, rotated about the center of mImageRect,
            // matching the copies that touchUp bakes into the bitmap.
            if (bmMosaicLayer != null) {
                canvas.save();
                canvas.rotate(angle, bitmapCenterX, bitmapCenterY);
                canvas.drawBitmap(bmMosaicLayer, null, mImageRect, null);
                canvas.restore();
            }

        }

        // Three stacked discs with radii 30, 25 and 20, in gray, white and gray, show the symmetry
        // center as a ring.
        if (numParts != 1) {
            // Draw a small circle at the intersection (center)
            canvas.drawCircle(centerX, centerY, 30, circlePaint); // Adjust radius as needed
            canvas.drawCircle(centerX, centerY, 25, whitePaint); // Adjust radius as needed
            canvas.drawCircle(centerX, centerY, 20, circlePaint); // Adjust radius as needed
        }

    }

    /**
     * Projects the touch onto both ruler edges and returns the nearer projection. On a tie, the
     * edge picked with is_top true wins.
     */
    private PointF getNewRulerPoint(float x, float y) {
        PointF curPoint = new PointF(x, y);

        Timber.tag(TAG).d("getNewRulerPoint: current point: %s", curPoint);

        PointF dstTop = calculateNewPoint(true, curPoint);
        PointF dstBottom = calculateNewPoint(false, curPoint);

        Timber.tag(TAG).d("getNewRulerPoint: dst top point: %s", dstTop);
        Timber.tag(TAG).d("getNewRulerPoint: dst bottom point: %s", dstBottom);

        float distanceTop = distanceBetween(curPoint, dstTop);
        float distanceBottom = distanceBetween(curPoint, dstBottom);

        Timber.tag(TAG).d("getNewRulerPoint: distanceTop point: %s", distanceTop);
        Timber.tag(TAG).d("getNewRulerPoint: distanceBottom point: %s", distanceBottom);

        return distanceTop > distanceBottom ? dstBottom : dstTop;
    }

    /**
     * Runs the BitmapSingleSubscriber job for the given bitmap on an IO thread and hands its
     * result to listener on the main thread through BitmapConsumer; errors go to
     * SwitchingCallback. The call returns at once, so whatever the listener changes, such as
     * bitmap or paintModelList, changes only after the current main-thread work finishes.
     */
    private void getAlteredBitmap(Bitmap bitmap, ReturningBitmapListener listener) {

        Single<Bitmap> alteredToBitIntSingle = Single.create(new BitmapSingleSubscriber(bitmap, 1));

        alteredToBitIntSingle.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new BitmapConsumer(listener, 1))
                .doOnError(new SwitchingCallback(3))
                .subscribe();
    }

    // Static entry points for the bitmap callbacks
    public static void runAssignBitmapAfterTouchUp(MandalaDeskDrawerView view, Bitmap bitmap) {
        view.assignBitmapAfterTouchUp(bitmap);
    }

    public static void runAssignBitmapOnRedo(MandalaDeskDrawerView view, Bitmap bitmap) {
        view.assignBitmapOnRedo(bitmap);
    }

    public static void runAddPaintModelAfterTouch(MandalaDeskDrawerView view, Bitmap bitmap) {
        view.addPaintModelAfterTouch(bitmap);
    }

    public static void runAddPaintModelOnTouch(MandalaDeskDrawerView view, Bitmap bitmap) {
        view.addPaintModelOnTouch(bitmap);
    }

    public static void runAddPaintModelOnSizeChangedD(MandalaDeskDrawerView view, Bitmap bitmap) {
        view.addPaintModelOnSizeChangedD(bitmap);
    }

    public static void runOverlayBitmapOnUndo(MandalaDeskDrawerView view, Bitmap bitmap) {
        view.overlayBitmapOnUndo(bitmap);
    }

    public static void runAddPaintModelOnTouchEnd(MandalaDeskDrawerView view, Bitmap bitmap) {
        view.addPaintModelOnTouchEnd(bitmap);
    }

    public static void runRestorePastBitmap(MandalaDeskDrawerView view, Bitmap bitmap) {
        view.restorePastBitmap(bitmap);
    }

    public static void runAssignBitmapAfterTouch(MandalaDeskDrawerView view, Bitmap bitmap) {
        view.assignBitmapAfterTouch(bitmap);
    }

    public static void runAssignBitmapOnSizeChangedTrimmed(MandalaDeskDrawerView view, Bitmap bitmap) {
        view.assignBitmapOnSizeChangedTrimmed(bitmap);
    }

    public static void runAssignBitmapOnSizeChangedTrim(MandalaDeskDrawerView view, Bitmap bitmap) {
        view.assignBitmapOnSizeChangedTrim(bitmap);
    }

    public static void runAddPaintModelOnSizeChangedC(MandalaDeskDrawerView view, Bitmap bitmap) {
        view.addPaintModelOnSizeChangedC(bitmap);
    }

    public static void runAddPaintModelAfterTouchEnd(MandalaDeskDrawerView view, Bitmap bitmap) {
        view.addPaintModelAfterTouchEnd(bitmap);
    }

    public static void runAddPaintModelOnSizeChanged(MandalaDeskDrawerView view, Bitmap bitmap) {
        view.addPaintModelOnSizeChanged(bitmap);
    }

    public static void runAddPaintModelOnSizeChangedB(MandalaDeskDrawerView view, Bitmap bitmap) {
        view.addPaintModelOnSizeChangedB(bitmap);
    }

    public static void runCopyBitmapToEmitter(Bitmap bitmap, SingleEmitter<Bitmap> emitter) {
        copyBitmapToEmitter(bitmap, emitter);
    }

    public static void runAssignBitmapAfterRemove(MandalaDeskDrawerView view, Bitmap bitmap) {
        view.assignBitmapAfterRemove(bitmap);
    }

    public static void runAddPaintModelOnAddValueTrimmed(MandalaDeskDrawerView view, Bitmap bitmap) {
        view.addPaintModelOnAddValueTrimmed(bitmap);
    }

    public static void runAddPaintModelOnAddValue(MandalaDeskDrawerView view, Bitmap bitmap) {
        view.addPaintModelOnAddValue(bitmap);
    }

    public static void runDeliverBitmapToListener(ReturningBitmapListener consumer, Bitmap result) {
        deliverBitmapToListener(consumer, result);
    }

    /**
     * Draws the source into a new ARGB_8888 bitmap of the same size using an identity matrix,
     * which gives a separate mutable copy. Exceptions raised on the way are passed to the emitter
     * as errors.
     */
    private static void copyBitmapToEmitter(Bitmap bitmap, SingleEmitter<Bitmap> emitter) {
        try {
            Bitmap finalBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(finalBitmap);
            Paint paint = new Paint();
            Matrix matrix = new Matrix();

            canvas.drawBitmap(bitmap, matrix, paint);
            emitter.onSuccess(finalBitmap);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    private static void deliverBitmapToListener(ReturningBitmapListener consumer, Bitmap result) {
        consumer.returnBitmap(result);
    }

    /**
     * Adopts the restored snapshot as the live bitmap and wraps it in a new canvas, so the next
     * strokes land on it and not on the bitmap it replaced.
     */
    private void assignBitmapOnRedo(Bitmap resultBitmap) {
        bitmap = resultBitmap;
        canvas = new Canvas(bitmap);
        invalidate();
    }

    /**
     * overlayBitmapToTopCenter already replaces bitmap and canvas itself, so this assignment
     * stores the same object.
     */
    private void overlayBitmapOnUndo(Bitmap resultBitmap) {
        bitmap = overlayBitmapToTopCenter(resultBitmap);
        invalidate();
    }

    /**
     * Appends a history entry holding the current stroke state and the snapshot bitmap. Each
     * addPaintModel variant records these same fields.
     */
    private void addPaintModelOnAddValueTrimmed(Bitmap storedBitmap) {
        paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, storedBitmap, isBrushType, false));
    }

    private void addPaintModelOnAddValue(Bitmap storedBitmap) {
        paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, storedBitmap, isBrushType, false));
    }

    private void addPaintModelOnSizeChangedC(Bitmap storedBitmap) {
        paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, storedBitmap, isBrushType, false));
    }

    private void addPaintModelOnSizeChangedD(Bitmap storedBitmap) {
        paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, storedBitmap, isBrushType, false));
    }

    private void addPaintModelOnSizeChangedB(Bitmap storedBitmap) {
        paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, storedBitmap, isBrushType, false));
    }

    private void addPaintModelOnSizeChanged(Bitmap storedBitmap) {
        paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, storedBitmap, isBrushType, false));
    }

    private void addPaintModelOnTouchEnd(Bitmap storedBitmap) {
        paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, storedBitmap, isBrushType, false));
    }

    private void addPaintModelOnTouch(Bitmap storedBitmap) {
        paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, storedBitmap, isBrushType, false));
    }

    /**
     * Swaps in the snapshot and rebuilds the canvas without invalidating; the screen updates at
     * the next invalidate.
     */
    private void assignBitmapAfterTouchUp(Bitmap storedBitmap) {
        bitmap = storedBitmap;
        canvas = new Canvas(bitmap);
    }

    private void assignBitmapAfterTouch(Bitmap storedBitmap) {
        bitmap = storedBitmap;
        canvas = new Canvas(bitmap);
    }

    private void assignBitmapAfterRemove(Bitmap storedBitmap) {
        bitmap = storedBitmap;
        canvas = new Canvas(bitmap);
        invalidate();
    }

    /**
     * Resets the history to one entry for the loaded bitmap. addValue only schedules its work, so
     * when removeLastPaintPath runs the list still holds just the entry added here. Removing it
     * leaves the list empty, and the restore step is skipped.
     */
    private void restorePastBitmap(Bitmap storedBitmap) {
        bitmap = storedBitmap;
        canvas = new Canvas(bitmap);
        paintModelList.clear();
        paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, bitmap, isBrushType, false));
        addValue();
        removeLastPaintPath();
        invalidate();
    }

    /**
     * Records the entry, then schedules another pass over the live bitmap whose result goes to the
     * listener with code 5.
     */
    private void addPaintModelAfterTouch(Bitmap croppedBitmap) {
        paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, croppedBitmap, isBrushType, false));
        getAlteredBitmap(bitmap, new MandalaBitmapListener(this, 5));
    }

    private void addPaintModelAfterTouchEnd(Bitmap storedBitmap) {
        paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, storedBitmap, isBrushType, false));
        getAlteredBitmap(bitmap, new MandalaBitmapListener(this, 6));
    }

    /**
     * The history cap is checked after the swap: with 11 entries, the oldest is dropped before the
     * next pass is scheduled.
     */
    private void assignBitmapOnSizeChangedTrimmed(Bitmap resultBitmap) {
        bitmap = resultBitmap;
        canvas = new Canvas(bitmap);
        if (paintModelList.size() > 10) {
            paintModelList.remove(0);
            getAlteredBitmap(bitmap, new MandalaBitmapListener(this, 9));
        } else {
            getAlteredBitmap(bitmap, new MandalaBitmapListener(this, 10));
        }
    }

    private void assignBitmapOnSizeChangedTrim(Bitmap resultBitmap) {
        bitmap = resultBitmap;
        canvas = new Canvas(bitmap);
        if (paintModelList.size() > 10) {
            paintModelList.remove(0);
            getAlteredBitmap(bitmap, new MandalaBitmapListener(this, 17));
        } else {
            getAlteredBitmap(bitmap, new MandalaBitmapListener(this, 1));
        }
    }

    /**
     * Rebuilds the path as a polyline. Each contour is sampled at every pixel of arc length and
     * each sample is rotated about the center, so curves come back as short straight segments.
     * Each contour begins with moveTo because i restarts at 0, and an empty path yields an empty
     * result.
     */
    private Path rotatePathAroundCanvasCenter(Path path, float centerX, float centerY, float angle) {

        Path rotatedPath = new Path();

        // Iterate over each contour in the original path
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float[] point = new float[2];

        do {
            float length = pathMeasure.getLength();
            for (float i = 0; i < length; i += 1) {
                pathMeasure.getPosTan(i, point, null);
                PointF rotatedPoint = rotatePointGlow(point[0], point[1], centerX, centerY, angle);
                if (i == 0) {
                    // Move to the first point of the new contour
                    rotatedPath.moveTo(rotatedPoint.x, rotatedPoint.y);
                } else {
                    // Draw a line to the next point
                    rotatedPath.lineTo(rotatedPoint.x, rotatedPoint.y);
                }
            }
            // Move to the next contour in the path
        } while (pathMeasure.nextContour());

        return rotatedPath;
    }

    /**
     * Same rotation as rotatePoint, returned as a PointF.
     */
    private PointF rotatePointGlow(float x, float y, float centerX, float centerY, float angle) {
        double radianAngle = Math.toRadians(angle);
        float newX = (float) (Math.cos(radianAngle) * (x - centerX) - Math.sin(radianAngle) * (y - centerY)) + centerX;
        float newY = (float) (Math.sin(radianAngle) * (x - centerX) + Math.cos(radianAngle) * (y - centerY)) + centerY;
        return new PointF(newX, newY);
    }

    /**
     * Stretches the source to exactly width by height, scaling each axis separately, so the aspect
     * ratio is not kept: 100 by 50 into 20 by 20 uses factors 0.2 and 0.4. On any exception it
     * falls back to createScaledBitmap without filtering.
     */
    public static Bitmap scaleBitmap(Bitmap source, int width, int height) {
        Bitmap finalBitmap = null;
        try {
            finalBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            float alfaX = (float) width / (float) source.getWidth();
            float alfaY = (float) height / (float) source.getHeight();

            Matrix transformMatrix = new Matrix();
            transformMatrix.setScale(alfaX, alfaY, 0, 0);
            Canvas canvas = new Canvas(finalBitmap);
            canvas.setMatrix(transformMatrix);

            canvas.drawBitmap(source, 0, 0, null);
        } catch (Exception e) {
            e.printStackTrace();
            finalBitmap = Bitmap.createScaledBitmap(source, width, height, false);
        }
        return finalBitmap;
    }

    /**
     * Begins a stroke at the touch, or at its ruler projection when the ruler is on. Brush mode
     * stamps at once and seeds previousX,Y for calculatePath. Other modes start path there and
     * make that point the mX,mY anchor.
     */
    private void touchStart(float x, float y) {

        path.reset();
        if (isBrushType) {
            PointF shiftedPoint = (isRuler) ? getNewRulerPoint(x, y) : new PointF(x, y);
            drawBrush(shiftedPoint.x, shiftedPoint.y);
            previousX = shiftedPoint.x;
            previousY = shiftedPoint.y;
        } else {
            if (isRuler) {
                PointF shiftedPoint = getNewRulerPoint(x, y);
                path.moveTo(shiftedPoint.x, shiftedPoint.y);
                mX = shiftedPoint.x;
                mY = shiftedPoint.y;
            } else {
                path.moveTo(x, y);
                mX = x;
                mY = y;
            }
        }
    }

    /**
     * Commits the finished gesture. bitmap must be non-null and (downX, downY) must lie inside it,
     * because getPixel runs before any check; the pixel value is only logged.
     */
    private void touchUp() {
        if (isAllDisable) return;
        Bitmap canvasBitmap = this.bitmap;

        int pixelColor = canvasBitmap.getPixel((int) downX, (int) downY);
        ConstantKt.logger(TAG, "touchUp: pixelColor -> " + pixelColor);

        int white = Color.WHITE;
        ConstantKt.logger(TAG, "touchUp: white -> " + white);

        // Shapes are committed here with all their rotated copies, the main paint first and the
        // white glow stroke on top, matching the preview in drawReferenceLines.
        if (drawer == Drawer.LINE || drawer == Drawer.CIRCLE || drawer == Drawer.RECTANGLE || drawer == Drawer.ELLIPSE || drawer == Drawer.GLOW) {
            Canvas canvas = new Canvas(canvasBitmap);
            float centerX = getWidth() / 2f;
            float centerY = getHeight() / 2f;
            float angleStep = 360f / parts;

            Path combinedPath = new Path();
            combinedPath.addPath(path); // Add the original path to the combined path

            for (int i = 1; i < parts; i++) {
                Path rotatedPath = rotatePathAroundCanvasCenter(path, centerX, centerY, i * angleStep);
                combinedPath.addPath(rotatedPath); // Add each rotated path
            }

            canvas.drawPath(combinedPath, this.paint);
            canvas.drawPath(combinedPath, this.glowLinePaint);
        }

        // Mosaic strokes are baked by drawing the mosaic layer once per part, rotated about the
        // center of mImageRect. bmMosaicLayer is detached first so onDraw stops previewing it.
        if (isMosaicMode) {

            if (bmMosaicLayer != null && bitmap != null) {

                //handle undo redo lists
                undoList.clear();
                undoRedoListener.onUndoRedoDisable();
                intForResetTrack++;

                Bitmap tempMosaicBitmap = bmMosaicLayer;

                bmMosaicLayer = null;

                Canvas smc = new Canvas(bitmap);
                float angleStep = 360f / parts;
                for (int i = 0; i < parts; i++) {
                    smc.save();
                    smc.rotate(i * angleStep, mImageRect.centerX(), mImageRect.centerY());
                    smc.drawBitmap(tempMosaicBitmap, null, mImageRect, null);
                    smc.restore();
                }

                invalidate();

                addValue();
                clearMosaic();
            }

        } else if (bitmap != null && (isBrushType || (mX != downX || mY != downY))) {

            undoList.clear();
            undoRedoListener.onUndoRedoDisable();
            intForResetTrack++;


            if (paintModelList.size() > 10) {
                paintModelList.remove(0);
                getAlteredBitmap(bitmap, new MandalaBitmapListener(this, 15));
            } else {
                getAlteredBitmap(bitmap, new MandalaBitmapListener(this, 16));
            }
        }


        // A fresh path stops onDraw from drawing the finished pen stroke into the bitmap again.
        path = new Path();
    }

    /**
     * Schedules a snapshot of the live bitmap, dropping the oldest history entry first when more
     * than 10 are held. Does nothing while bitmap is null.
     */
    public void addValue() {
        if (bitmap != null) {
            if (paintModelList.size() > 10) {
                paintModelList.remove(0);
                getAlteredBitmap(bitmap, new MandalaBitmapListener(this, 7));
            } else {
                getAlteredBitmap(bitmap, new MandalaBitmapListener(this, 8));
            }
        }
    }

    /**
     * Returns the foot of the perpendicular from currentPoint to a ruler edge: the edge through
     * topRightPoint and bottomRightPont when is_top is true, otherwise the edge through
     * topLeftPoint and bottomLeftPont. Example: for the edge (0,0) to (10,0) and the point (3,5),
     * A is 0, B is 10 and C is 0, the perpendicular is x = 3, d is -10, and the result is (3,0).
     * The two edge points must differ, or d becomes zero.
     */
    public PointF calculateNewPoint(boolean is_top, PointF currentPoint) {
        PointF point1 = is_top ? this.topRightPoint : topLeftPoint;
        PointF point2 = is_top ? this.bottomRightPont : bottomLeftPont;

        float a, b, c;

        // Coefficients of the ruler edge line: A*x + B*y + C = 0
        float A = point1.y - point2.y;
        float B = point2.x - point1.x;
        float C = point1.x * point2.y - point2.x * point1.y;

        // Perpendicular line through the current point; horizontal edges get a vertical one
        if (-0.0000001f < A && A < 0.0000001f) {
            a = 1;
            b = 0;
        } else {
            // The vector (-B, A) runs along the edge, so it serves as the normal of the
            // perpendicular line through the touch.
            a = -B;
            b = A;
        }
        c = -(currentPoint.x * a) - currentPoint.y * b;

        // Intersection of the edge line with the perpendicular line
        float d = b * A - B * a;
        float x = -(C * b - c * B) / d;
        float y = -(A * c - a * C) / d;

        return new PointF(x, y);
    }

    /**
     * Empties both histories, forgets the loaded past drawing and zeroes intForResetTrack, so
     * isDrawingEmpty returns true afterwards. The bitmap is replaced with a blank one of the same
     * size, or of the measured view size when none exists yet. Any exception is printed and the
     * state is left as far as it got.
     */
    public void clearDrawing() {
        try {
            intForResetTrack = 0;
            paintModelList.clear();
            undoList.clear();
            pastCreatedMandalaBitmap = null;

            if (bitmap != null) {
                bitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            } else {

                int widthMeasureSpec = MeasureSpec.makeMeasureSpec(-1, MeasureSpec.UNSPECIFIED);
                layout(0, 0, getMeasuredWidth(), getMeasuredHeight());

                if (getMeasuredHeight()==0 || getMeasuredWidth()==0){
                    measure(-1,-1);
                }

                bitmap = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            }

            canvas = new Canvas(bitmap);
            path.reset();
            invalidate();
            System.gc();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Hides the guide rays and center ring by making their paints transparent; setLinePaint brings
     * them back.
     */
    public void clearLinePaint() {
        linesPaint.setColor(Color.TRANSPARENT);
        circlePaint.setColor(Color.TRANSPARENT);
        whitePaint.setColor(Color.TRANSPARENT);
        linesPaint.setStrokeWidth(0);
    }

    @SuppressLint("ResourceAsColor")
    public void createPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(selectedColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(paintWidth);
        paint.setAlpha(255);
        paint.setStrokeCap(Paint.Cap.ROUND);
        if (isGlowEffect) {
            if (isSecondGlowEffect) {
                paint.setMaskFilter(new BlurMaskFilter(16, BlurMaskFilter.Blur.OUTER));
            } else {
                paint.setMaskFilter(new BlurMaskFilter(60, BlurMaskFilter.Blur.SOLID));
            }
        } else {
            paint.setStrokeJoin(Paint.Join.ROUND);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawColor((isDarkMode) ? Color.BLACK : Color.TRANSPARENT);

        if (bitmap == null && currentWidth > 0 && currentHeight > 0) {
            bitmap = Bitmap.createBitmap(currentWidth, currentHeight, Bitmap.Config.ARGB_8888);
        } else if (bitmap == null) {
            return;
        }


        // Increment the drawing count
        drawCount++;
        ConstantKt.logger("MyCustomView", "onDraw called " + drawCount + " times");

        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float lineLength = Math.max(getHeight(), getWidth());

        // Draw the stored drawing
        canvas.drawBitmap(bitmap, new Matrix(), new Paint());

        // Draw reference line
        drawReferenceLines(canvas, centerX, centerY, parts, lineLength);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        Timber.tag("PSB MANDALA DESK").d("onSizeChanged call success");

        if (bitmap == null) {
            if (w > 0 && h > 0) {
                currentWidth = w;
                currentHeight = h;
                if (isFirstTime) {
                    initialHeight = currentHeight;
                }
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                getAlteredBitmap(bitmap, new MandalaBitmapListener(this, 11));
            } else if (currentWidth > 0 && currentHeight > 0) {
                bitmap = Bitmap.createBitmap(currentWidth, currentHeight, Bitmap.Config.ARGB_8888);
                getAlteredBitmap(bitmap, new MandalaBitmapListener(this, 12));
            }
        }
    }


    /**
     * At least two entries must exist so one stays as the base. The newest entry moves to undoList
     * and the one before it becomes current: with 3 entries, undo leaves 2 and restores the bitmap
     * of the second. Undo is refused with a toast when only one entry remains or undoList already
     * holds more than 10.
     */
    public void onClickUndo() {

        if (paintModelList.size() > 1 && undoList.size() <= 10) {

            intForResetTrack--;

            undoList.add(paintModelList.remove(paintModelList.size() - 1));

            getAlteredBitmap(((PaintModel) MiscHelpers.getFromEnd(paintModelList, 1)).getDrawBitmap(), new MandalaBitmapListener(this, 4));
        } else {
            Toast.makeText(mContext, "you can't undo more than 10 steps.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Moves the newest undone entry back onto the history, dropping the oldest first when more
     * than 10 are held. Its bitmap is then restored through the listener with code 2. With an
     * empty undoList nothing happens.
     */
    public void onClickRedo() {
        if (!undoList.isEmpty()) {
            intForResetTrack++;
            if (paintModelList.size() > 10) {
                paintModelList.remove(0);
                paintModelList.add(undoList.remove(undoList.size() - 1));
            } else {
                paintModelList.add(undoList.remove(undoList.size() - 1));
            }
            if (!paintModelList.isEmpty()) {
                getAlteredBitmap(((PaintModel) MiscHelpers.getFromEnd(paintModelList, 1)).getDrawBitmap(), new MandalaBitmapListener(this, 2));

            }

        }
    }

    /**
     * Must be called before the first touch, since onTouch calls this listener without a null
     * check.
     */
    public void initTouchLister(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        if (isAllDisable) return false;

        // Mosaic mode hands the coordinates, truncated to ints, to the MosaicView grid or path
        // handlers. In path mode they are replaced by their ruler projection only when the ruler
        // is on, and lifting the finger finishes through touchUp.
        if (isMosaicMode) {

            touchListener.onTouch(view, event);
            int action = event.getAction();
            int x = (int) event.getX();
            int y = (int) event.getY();

            Timber.tag("PSB MANDALA DESK").d("action " + action + " x " + x + " y " + y);

            if (mMode == MosaicView.Mode.GRID) {
                onGridEvent(action, x, y);
            } else if (mMode == MosaicView.Mode.PATH) {
                PointF shiftedPoint = getNewRulerPoint(x, y);
                if (!isRuler) {
                    onPathEvent(action, x, y);
                } else {
                    onPathEvent(action, (int) shiftedPoint.x, (int) shiftedPoint.y);
                }
            }

            if (action == MotionEvent.ACTION_UP) {
                touchUp();
                return true;
            }

        } else {
            touchListener.onTouch(view, event);
            float x = event.getX();
            float y = event.getY();
            int action = event.getActionMasked();

            // Records the start, checks whether the finger landed on the ruler sticker, and starts
            // a stroke unless text mode is on. When the ruler is on, stickerView and sticker must
            // already be set through setIsRuler.
            if (action == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                downY = event.getY();

                requestDisallowInterceptTouchEvent(false);
                if (touchListener != null) {
                    touchListener.isTouch(false);
                }
                touchDownX = event.getX();
                touchDownY = event.getY();
                x1 = (int) event.getX();
                y1 = x1;
                x2 = (int) event.getX();
                y2 = (int) event.getY();
                y1 = y2;


                if (isRuler) {
                    Timber.e("ACTION_DOWN -- isRuler -- true");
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
                drawing = true;
                invalidate();
            } else if (action == MotionEvent.ACTION_UP) {
                touchUpX = event.getX();
                touchUpY = event.getY();
                mX = x;
                mY = y;

                if (isTouchInsideRuler) {
                    stickerView.setLocked(false);
                }

                // The stroke is committed on lift unless text mode is on.
                if (!isTextMode) {
                    touchUp();
                    invalidate();
                }
            } else if (action == MotionEvent.ACTION_MOVE) {
                if (touchListener != null) {
                    touchListener.isTouch(event.getPointerCount() > 1);
                }
                // A finger on the ruler sticker draws nothing. isTouchInsideRuler then stays set
                // for the rest of the gesture, so later moves off the sticker also draw nothing
                // until the next ACTION_DOWN.
                if (isRuler) {
                    if (stickerView.isInStickerArea(sticker, x, y)) {
                        isTouchInsideRuler = true;
                        return true;
                    }
                }

                if (!isTouchInsideRuler) {

                    if (!isTextMode) {
                        touchMove(x, y);
                        invalidate();
                    }
                }

                // While the history holds 1 to 5 entries, every move also disables the undo and
                // redo controls.
                if (!paintModelList.isEmpty() && paintModelList.size() <= 5) {
                    undoRedoListener.onUndoRedoDisable();
                }
                x2 = (int) event.getX();
                y2 = (int) event.getY();

            } else if (action == MotionEvent.ACTION_POINTER_DOWN) {
                requestDisallowInterceptTouchEvent(true);
                if (touchListener != null) {
                    touchListener.isTouch(true);
                }

                // A second finger takes a history snapshot and counts as a change for
                // isDrawingEmpty, when the first one drew.
                if (isBrushType || mX != downX || mY != downY) {
                    intForResetTrack++;
                    if (paintModelList.size() > 10) {
                        paintModelList.remove(0);
                        getAlteredBitmap(bitmap, new MandalaBitmapListener(this, 13));
                    } else {
                        getAlteredBitmap(bitmap, new MandalaBitmapListener(this, 14));
                    }
                }

            } else if (action == MotionEvent.ACTION_POINTER_UP) {
                requestDisallowInterceptTouchEvent(false);
                if (touchListener != null) {
                    touchListener.isTouch(false);
                }
            }
        }
        return true;
    }

    int x1, x2, y1, y2;

    /**
     * Extends the current stroke. TOUCH_TOLERANCE is 0 until setBrushType runs, and at 0 every
     * move passes the threshold below.
     */
    public void touchMove(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);

        ConstantKt.logger(TAG, "touchMove: Called dx " + dx + "dy" + dy);

        if (isBrushType) {
            if (isRuler) {
                PointF shiftedPoint = getNewRulerPoint(x, y);
                calculatePath(shiftedPoint.x, shiftedPoint.y);
            } else {
                calculatePath(x, y);
            }
        } else {

            if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {


                // Pen and glow strokes are smoothed by using the previous point as the control
                // point and the midpoint to the new point as the end: moving from (0,0) to (10,4)
                // ends the curve at (5,2).
                if (drawer == Drawer.GLOW) {
                    if (isRuler) {
                        PointF shiftedPoint = getNewRulerPoint(x, y);
                        path.quadTo(mX, mY, (shiftedPoint.x + mX) / 2, (shiftedPoint.y + mY) / 2);
                        mX = shiftedPoint.x;
                        mY = shiftedPoint.y;
                    } else {
                        path.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
                        mX = x;
                        mY = y;
                    }
                } else if (drawer == Drawer.LINE) {
                    // cancel the last touch, and rebuild the path
                    path.reset();
                    // Shapes never update mX,mY, so each rebuild spans from the down point to the
                    // finger.
                    path.moveTo(mX, mY);
                    path.lineTo(x, y);
                } else if (drawer == Drawer.RECTANGLE) {
                    // cancel the last touch, and rebuild the path
                    path.reset();
                    path.addRect(mX, mY, x, y, Path.Direction.CCW);
                } else if (drawer == Drawer.CIRCLE) {
                    // cancel the last touch, and rebuild the path
                    double diffX = Math.abs(mX - x);
                    double diffY = Math.abs(mY - y);
                    // The circle stays centered on the anchor and its radius is half the drag
                    // distance: a drag from (0,0) to (30,40) gives radius 25.
                    double radius = Math.sqrt(Math.pow(diffX, 2) + Math.pow(diffY, 2)) / 2;
                    path.reset();
                    path.addCircle(mX, mY, (float) radius, Path.Direction.CCW);
                } else if (drawer == Drawer.ELLIPSE) {
                    // cancel the last touch, and rebuild the path
                    RectF rectF = new RectF(mX, mY, x, y);
                    path.reset();
                    path.addOval(rectF, Path.Direction.CCW);
                } else {

                    if (isRuler) {
                        PointF shiftedPoint = getNewRulerPoint(x, y);
                        path.quadTo(mX, mY, (shiftedPoint.x + mX) / 2, (shiftedPoint.y + mY) / 2);
                        mX = shiftedPoint.x;
                        mY = shiftedPoint.y;
                    } else {
                        path.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
                        mX = x;
                        mY = y;
                    }
                }
            }
        }
    }

    /**
     * Drops the newest history entry and restores the one before it through the listener with code
     * 3. The list must not be empty, because remove runs before any size check.
     */
    public void removeLastPaintPath() {
        paintModelList.remove(paintModelList.size() - 1);
        if (!paintModelList.isEmpty()) {
            getAlteredBitmap(((PaintModel) MiscHelpers.getFromEnd(paintModelList, 1)).getDrawBitmap(), new MandalaBitmapListener(this, 3));
        }
    }


    @Override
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
     * Turning the ruler off also clears isTouchInsideRuler, so moves are no longer blocked.
     */
    public void setIsRuler(boolean isRuler, Sticker sticker, StickerView stickerView) {
        this.isRuler = isRuler;
        this.stickerView = stickerView;
        this.sticker = sticker;
        if (!isRuler) {
            isTouchInsideRuler = false;
        }
    }

    /**
     * Empty only when no past drawing is loaded and intForResetTrack is 0 or below; one stroke
     * followed by one undo counts as empty again.
     */
    public boolean isDrawingEmpty() {
        return (pastCreatedMandalaBitmap != null || intForResetTrack > 0) ? false : true;
    }

    /**
     * Loads an earlier drawing into the bitmap. If bitmap is null, currentWidth and currentHeight
     * must already be positive. A taller drawing is stretched to exactly the view size; any other
     * is centered, so 800 by 800 on 1080 by 1500 lands at (140, 350). A pass is then scheduled for
     * the listener with code 0, whether or not a drawing was given.
     */
    public void setPastCreatedMandalaBitmap(Bitmap pastCreatedMandalaBitmap) {
        this.pastCreatedMandalaBitmap = pastCreatedMandalaBitmap;
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(currentWidth, currentHeight, Bitmap.Config.ARGB_8888);
        }
        if (pastCreatedMandalaBitmap != null) {
            Timber.tag(TAG).d("pastCreatedMandalaBitmap Height: %s", pastCreatedMandalaBitmap.getHeight());

            Timber.tag(TAG).d("starting canvas Height: %s", currentHeight);

            Bitmap mainBitmap;

            if (pastCreatedMandalaBitmap.getHeight() > currentHeight) {

                // Desired height
                int targetHeight = currentHeight;

                // Desired width
                int targetWidth = currentWidth;

                // Resize the bitmap
                Bitmap resizedPastCreatedMandalaBitmap = scaleBitmap(pastCreatedMandalaBitmap, targetWidth, targetHeight);

                mainBitmap = overlayBitmapToCenter(bitmap, resizedPastCreatedMandalaBitmap, true);

            } else {
                mainBitmap = overlayBitmapToCenter(bitmap, pastCreatedMandalaBitmap, true);
            }

            bitmap = mainBitmap;
        }
        getAlteredBitmap(bitmap, new MandalaBitmapListener(this, 0));
    }

    /**
     * Returns a new bitmap the size of bitmap1 with bitmap2 drawn over it, centered when
     * isForegroundBitmap is true and at the top-left otherwise. Parts of bitmap2 beyond the edges
     * are cut off, equally on both sides when centered.
     */
    public Bitmap overlayBitmapToCenter(Bitmap bitmap1, Bitmap bitmap2, Boolean isForegroundBitmap) {
        int bitmap1Width = bitmap1.getWidth();
        int bitmap1Height = bitmap1.getHeight();
        int bitmap2Width = bitmap2.getWidth();
        int bitmap2Height = bitmap2.getHeight();

        float marginLeft = (float) (bitmap1Width * 0.5 - bitmap2Width * 0.5);
        float marginTop = (float) (bitmap1Height * 0.5 - bitmap2Height * 0.5);

        Bitmap overlayBitmap = Bitmap.createBitmap(bitmap1Width, bitmap1Height, bitmap1.getConfig());
        Canvas canvas = new Canvas(overlayBitmap);
        canvas.drawBitmap(bitmap1, new Matrix(), null);
        if (isForegroundBitmap) {
            canvas.drawBitmap(bitmap2, marginLeft, marginTop, null);
        } else {
            canvas.drawBitmap(bitmap2, 0, 0, null);
        }

        return overlayBitmap;
    }

    /**
     * Draws the given bitmap at the top-left of a new bitmap as wide as the current one and
     * currentHeight tall, cropping anything beyond that. The result becomes the live bitmap and
     * canvas.
     */
    public Bitmap overlayBitmapToTopCenter(Bitmap newMandalaBitmap) {

        int bitmap1Width = bitmap.getWidth();

        int bitmap1Height = currentHeight;

        Bitmap overlayBitmap = Bitmap.createBitmap(bitmap1Width, bitmap1Height, bitmap.getConfig());
        Canvas canvas = new Canvas(overlayBitmap);
        canvas.drawBitmap(newMandalaBitmap, 0, 0, null);
        this.bitmap = overlayBitmap;
        this.canvas = new Canvas(this.bitmap);
        return overlayBitmap;
    }

    @SuppressLint("ResourceAsColor")
    public void setBrushType(boolean isBrush, Bitmap bitmap, Float touchTolerance, boolean isSketchBrush) {

        isBrushType = isBrush;
        // touchTolerance is unboxed here, so it must not be null.
        _TOUCH_TOLERANCE = TOUCH_TOLERANCE = touchTolerance;
        isGlowEffect = false;
        isSecondGlowEffect = false;
        isGlitterBrush = isSketchBrush;
        createPaint();
        if (bitmap != null) {
            Timber.e("setBrushType -- call");
            paint.setColorFilter(new PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_IN));
            mBitmapBrush = bitmap;
            BitmapBrushOrignal = bitmap;
            mBitmapBrush = scaleBitmap(bitmap, brushMiniWidth, brushMiniWidth);
        }
    }

    /**
     * Glow strokes use a blurred path paint instead of stamps; the flags set here decide which
     * blur mask createPaint applies.
     */
    public void setBrushTypeForGlowEffect(boolean isBrush, boolean isGlowLayer, boolean isWhiteSelected) {

        isGlowEffect = isGlowLayer;
        isSecondGlowEffect = isWhiteSelected;
        isBrushType = isBrush;

        isGlitterBrush = false;

        createPaint();
    }

    @SuppressLint("ResourceAsColor")
    public void setColor(int color) {
        selectedColor = color;
        ConstantKt.logger(TAG, "setColor: color" + color);
        createPaint();
        if (isBrushType) {
            paint.setColorFilter(new PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_IN));
        }
    }

    @SuppressLint("ResourceAsColor")
    public void setPaintWidth(int paintWidth, int opacity) {
        this.paintWidth = paintWidth;
        createPaint();
        Timber.e("setPainWidth -- call");
        if (isBrushType) {
            paint.setColorFilter(new PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_IN));
            brushMiniWidth = this.paintWidth;
            Timber.e("brushMiniWidth -- %s", brushMiniWidth);
            if (brushMiniWidth == 0) {
                brushMiniWidth = 20;
            }
            mBitmapBrush = scaleBitmap(BitmapBrushOrignal, brushMiniWidth, brushMiniWidth);
            TOUCH_TOLERANCE = (float) mBitmapBrush.getWidth() * _TOUCH_TOLERANCE / (float) 60;
            ConstantKt.logger("PSB_TOUCH_TOLERANCE", "setPainWidth: " + TOUCH_TOLERANCE);
            this.opacity = opacity;
            // Values from 0 to 255 are raised by 50, up to 255, so 100 becomes 150 and 230
            // becomes 255. Anything outside that range becomes 255.
            if (opacity < 0 || opacity > 255) {
                this.opacity = 255;
            } else {
                this.opacity = Math.min(opacity + 50, 255);
                Timber.e("opacitySize -- %s", opacity);
                Timber.e("opacity -- %s", this.opacity);
            }

            this.paint.setAlpha(this.opacity);
        } else {
            this.opacity = opacity;
            if (opacity < 0 || opacity > 255) {
                this.opacity = 255;
            } else {
                this.opacity = Math.min(opacity + 50, 255);
                Timber.e("opacitySize -- %s", opacity);
                Timber.e("opacity -- %s", this.opacity);
            }
            this.paint.setAlpha(this.opacity);
        }
    }

    @SuppressLint("ResourceAsColor")
    public void setLinePaint() {
        circlePaint.setColor(mContext.getResources().getColor(R.color.gray_eraser_circle, null));
        whitePaint.setColor(Color.WHITE);
        linesPaint.setColor((isDarkMode) ? Color.WHITE : Color.BLACK);
        linesPaint.setStrokeWidth(1);
    }

    /**
     * Only stores the width; createPaint builds a normal paint, so the new width reaches the
     * eraser at the next setErase(true).
     */
    public void setEraserWidth(int paintWidth) {
        this.eraserWidth = paintWidth;
        createPaint();
    }

    public void setUndoRedoListener(UndoRedoListener undoRedoListener) {
        this.undoRedoListener = undoRedoListener;
    }

    public void setDrawer(Drawer drawer) {
        this.drawer = drawer;
    }

    /**
     * Returns a copy of the rendered view taken from the drawing cache, so it includes the guides,
     * center ring and dark background as well as the bitmap. The cache is left disabled
     * afterwards.
     */
    public Bitmap getBitmap() {
        this.setDrawingCacheEnabled(true);
        this.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(this.getDrawingCache());
        this.setDrawingCacheEnabled(false);
        return bitmap;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public int getCurrentWidth() {
        return currentWidth;
    }

    /**
     * Also switches the background that onDraw fills between black and transparent.
     */
    public void setDarkMode(boolean darkMode) {
        isDarkMode = darkMode;
        linesPaint.setColor((isDarkMode) ? Color.WHITE : Color.BLACK);
        invalidate();
    }

    /**
     * Stores the given PointF objects themselves, so later changes the caller makes to them also
     * move the ruler edges.
     */
    public void setRulerPoint(PointF topLeftPoint, PointF topRightPoint, PointF bottomLeftPont, PointF bottomRightPont) {
        this.topLeftPoint = topLeftPoint;
        this.topRightPoint = topRightPoint;
        this.bottomLeftPont = bottomLeftPont;
        this.bottomRightPont = bottomRightPont;
    }

    /**
     * While set, onTouch lets every event pass and touchUp commits nothing.
     */
    public void setAllDisable(boolean allIgnore) {
        this.isAllDisable = allIgnore;
    }

    /**
     * Returns the live list, not a copy; changes made through it alter the history.
     */
    public List<PaintModel> getPaintList() {
        return paintModelList;
    }

    public List<PaintModel> getUndoList() {
        return undoList;
    }

    /**
     * While on, touches neither start, extend nor commit strokes.
     */
    public void isTextMode(boolean _bool) {
        Timber.e("isTextMode -- %s", _bool);
        isTextMode = _bool;
    }

    /**
     * setMode here resolves to the MosaicView overload because its argument is a MosaicView.Mode,
     * leaving this view's own mode field untouched.
     */
    public void setMosaicMode(boolean _boolean) {
        this.isMosaicMode = _boolean;
        if (this.isMosaicMode) {
            setMode(MosaicView.Mode.PATH);
            setEffect(MosaicView.Effect.BLUR);
        } else {
            this.reset();
        }
    }

    /**
     * parts sets how many rotated copies each mark gets; the new guides appear on the next draw.
     */
    public void setSymmetry(boolean isHorizontal, int parts) {
        this.parts = parts;
        this.isHorizontal = isHorizontal;
        invalidate();
    }
}
