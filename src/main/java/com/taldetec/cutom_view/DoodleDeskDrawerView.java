/*
 * Turns touches into pen strokes, shapes, stamped brush bitmaps or erasing on top of a signature
 * pad, and paints them all into one ARGB backing bitmap that onDraw shows under the pad's own
 * layer. In signature-pad mode, events go to the pad, and its transparent bitmap is merged into
 * the backing bitmap when the finger lifts. In drawing mode, touchStart, touchMove and touchUp
 * build a Path or stamp a brush, and commit it on lift or on a second finger. Each commit queues a
 * snapshot through getAlteredBitmap, whose main-thread callbacks append to a capped history list
 * or swap in a new bitmap and canvas. Undo and redo move entries between two lists and redraw from
 * the newest snapshot, and ruler mode snaps points onto the nearer of two edges given by
 * setRulerPoint.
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
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import com.taldetec.cutom_view.customScroll.ScrollViewExt;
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

import se.pelmevan.signatureview.core.Event;
import se.pelmevan.signatureview.views.SignaturePad;

import timber.log.Timber;

import up.asdf.qwer.TextHelpers;

/**
 * Gesture state, drawing state and history are plain fields on the view. The touch handlers read
 * and write them, and so do the bitmap callbacks later on. The view registers itself as its own
 * touch listener in the constructor.
 */
public class DoodleDeskDrawerView extends SignaturePad implements View.OnTouchListener {

    /**
     * History of committed states; each PaintModel is built with a bitmap snapshot that is later
     * read through getDrawBitmap. Adders drop index 0 when the list holds more than ten entries,
     * so 11 entries become 10 and then 11 again. The removal is immediate, but the add arrives
     * later from a callback.
     */
    private List<PaintModel> paintModelList = new ArrayList<>();
    /**
     * Holds entries taken off by onClickUndo and popped back by onClickRedo. A new stroke, sticker
     * or signature empties it, so redo is lost once drawing resumes.
     */
    private List<PaintModel> undoList = new ArrayList<>();
    boolean drawing;
    private Path path;
    private Paint paint;
    /**
     * Last point of the path being built. Freehand moves advance it, while shape tools leave it at
     * the start point as the shape's anchor. ACTION_UP in drawing mode overwrites it with the raw
     * lift point.
     */
    private float mX, mY;
    /**
     * Raw down position in drawing mode. A non-brush gesture is only snapshotted when mX or mY
     * differs from it, so a tap that does not move adds no history.
     */
    private float downX;
    private float downY;
    float touchDownX = 0, touchDownY = 0;
    float touchUpX = 0, touchUpY = 0;
    ArrayList<Rect> lines = new ArrayList<Rect>();
    /**
     * Start of the next brush segment. calculatePath moves it only after a move passes the
     * tolerance, so small moves add up until one does.
     */
    private float prevMoveX, prevMoveY;
    /**
     * Last sampled point that passed the spacing test, whether it was stamped or skipped;
     * calculatePath measures spacing from here.
     */
    private float lastPointX = 0, lastPointY = 0;
    /**
     * Static, so every instance shares one value. It stays 0 until setBrushType runs, which lets
     * every move pass the tests in touchMove and calculatePath; setPaintWidth rescales it in brush
     * mode.
     */
    private static float TOUCH_TOLERANCE;
    /**
     * Unscaled tolerance from setBrushType, kept so setPaintWidth always scales from it rather
     * than from an already scaled value.
     */
    private static float _TOUCH_TOLERANCE;
    private final int touchSlop;
    /**
     * Square stamp that drawBrush centres on each sample. It must be set, through setBrushType
     * with a bitmap, before brush drawing starts.
     */
    private Bitmap mBitmapBrush = null;
    /**
     * Unscaled brush source. Each resize scales from it again, so repeated width changes do not
     * stack scaling loss.
     */
    private Bitmap BitmapBrushOrignal = null;

    /**
     * Net count of commits: strokes, stickers, signatures and redo raise it, undo lowers it and
     * clearDrawing zeroes it. isDrawingEmpty treats 0 or below as empty.
     */
    private int intForResetTrack = 0;
    private boolean isRuler = false, isBrushType = false;
    private boolean isGlowEffect = false;
    private boolean isSecondGlowEffect = false;
    private boolean isAllDisable = false;
    /**
     * Last known size. onMeasure uses currentHeight as an exact height when the parent leaves
     * height open, and bitmap creation falls back to both values when the view reports no size.
     */
    private int currentWidth = 0;
    private int currentHeight = 0;
    /**
     * Height taken from the onSizeChanged call that builds the bitmap, but only while isFirstTime
     * is true.
     */
    public int initialHeight = 0;
    public Boolean isFirstTime = true;
    /**
     * Alpha in 0..255 that createPaint copies into each new paint; setPaintWidth stores it already
     * raised by 50.
     */
    private int opacity = 255;
    public int paintWidth = 10;
    /**
     * Reaches the paint only through setErase(true).
     */
    private int eraserWidth = 70;
    /**
     * Side in pixels of the square brush stamp; a width of 0 from setPaintWidth falls back to 20.
     */
    private int brushMiniWidth = 20;
    private int baseColor = Color.WHITE;
    private int selectedColor = Color.BLACK;
    /**
     * Only stored and returned; drawing behaviour is chosen by drawer and by the paint's Xfermode.
     */
    private Mode mode = Mode.DRAW;
    public Drawer drawer = Drawer.PEN;
    public Boolean isSignaturePad = true;
    /**
     * Becomes true once a gesture starts on the ruler sticker. From then on, moves do not draw
     * until a later down outside the sticker or a call to setIsRuler(false).
     */
    private boolean isTouchInsideRuler = false;
    StickerView stickerView;
    Sticker sticker;
    private boolean isErase = false;
    private boolean isTextMode = false;
    private long lastClickTime = 0;
    private int minClickDelayTime = 200;
    /**
     * Saved doodle passed to setPastCreatedDoodleBitmap; while it is non-null, isDrawingEmpty
     * returns false.
     */
    private Bitmap pastCreatedDoodleBitmap = null;
    Rect clipBounds_canvas = null;
    /**
     * Enclosing scroll view. It is told to stop intercepting while one finger draws, and is
     * allowed to intercept again when a second finger lands.
     */
    private ScrollViewExt scrollViewExt;
    /**
     * isTouch receives true while more than one pointer is down or a second finger lands, and
     * false for single-finger down, lift and move.
     */
    private TouchListener touchListener;
    private UndoRedoListener undoRedoListener;
    int x1, x2, y1, y2;
    private int pos = 0;
    Matrix drawMatrix = new Matrix();
    private String TAG = "PSB DOODLE DESK";

    public enum Mode {
        DRAW,
        ERASER
    }

    /**
     * Tool read by touchMove. LINE, RECTANGLE, CIRCLE and ELLIPSE rebuild the path from the anchor
     * on each move. GLOW and every other value, including the bezier and triangle ones, add
     * smoothed freehand segments.
     */
    public enum Drawer {
        PEN,
        LINE,
        RECTANGLE,
        CIRCLE,
        ELLIPSE,
        QUADRATIC_BEZIER,
        CUBIC_BEZIER,
        TRIANGLE,
        GLOW

    }

    /**
     * Draws into the backing bitmap. It stays null until a size-change callback, clearDrawing or a
     * bitmap swap creates it, and before then commits and stamps are skipped.
     */
    private Canvas canvas;
    private Paint mBitmapPaint;
    /**
     * Ruler corners set by setRulerPoint. calculateNewPoint uses the two right corners as one edge
     * and the two left corners as the other. The defaults all coincide at (0,0), so real corners
     * must be set before ruler drawing.
     */
    public PointF topLeftPoint = new PointF(0, 0);
    public PointF topRightPoint = new PointF(0, 0);
    public PointF bottomLeftPont = new PointF(0, 0);
    public PointF bottomRightPont = new PointF(0, 0);
    /**
     * Backing bitmap that holds all committed content. Undo, redo, size changes and commits
     * replace it with snapshot copies, so a reference to it goes stale across those calls.
     */
    public Bitmap bitmap;
    private Context mContext;

    /**
     * Sets up a transparent, focusable view with a hardware layer and a round-jointed 9 px black
     * stroke paint. That paint is replaced whenever createPaint runs, and no bitmap exists until
     * onSizeChanged or onDraw creates one.
     */
    public DoodleDeskDrawerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;

        setFocusable(true);
        setFocusableInTouchMode(true);
        setDrawingCacheEnabled(true);
        // As its own OnTouchListener, the view gets events in onTouch before onTouchEvent, and
        // returning true there keeps them from reaching onTouchEvent.
        setOnTouchListener(this);
        setBackgroundColor(Color.TRANSPARENT);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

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
        mBitmapPaint = new Paint(Paint.DITHER_FLAG);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The scroll view leaves the height open: the page takes the height it has grown to.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // If currentHeight is still 0, the view measures 0 tall, so setCurrentHeight is needed
            // before this layout pass.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(currentHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        Timber.tag(TAG).d("onSizeChanged call success");

        // A bitmap is built here only when none exists; once one exists, later size changes leave
        // it at its old size.
        if (bitmap == null) {

            if (width > 0 && height > 0) {

                this.currentWidth = width;
                this.currentHeight = height;

                if (isFirstTime) {
                    initialHeight = height;
                }

                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // The canvas stays null until this callback installs the copy; the callback then
                // copies again to add the base history entry.
                getAlteredBitmap(bitmap, bitmap1 -> replaceBitmapOnSizeChanged(bitmap1));
            } else if (currentWidth > 0 && currentHeight > 0) {
                bitmap = Bitmap.createBitmap(currentWidth, currentHeight, Bitmap.Config.ARGB_8888);
                getAlteredBitmap(bitmap, bitmap1 -> replaceBitmapOnSizeChangeTrim(bitmap1));
            }
        }

    }


    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);

        // Built here without a canvas, so strokes are not committed until a callback or
        // clearDrawing supplies one.
        if (bitmap == null && currentWidth > 0 && currentHeight > 0) {
            bitmap = Bitmap.createBitmap(currentWidth, currentHeight, Bitmap.Config.ARGB_8888);

        } else if (bitmap == null) {
            return;
        }
        // Committed content is drawn first, the live preview next and the pad's layer last, so a
        // signature in progress shows on top.
        canvas.drawBitmap(bitmap, new Matrix(), new Paint());
        clipBounds_canvas = canvas.getClipBounds();

        // Shape tools, GLOW and freehand strokes draw the live path only on the view canvas, as a
        // preview that touchUp commits, so a see-through stroke is blended once. Only the eraser
        // (a paint with an Xfermode) draws the path straight into the backing bitmap through
        // this.canvas on each frame, as CLEAR on the view canvas would clear the window. The
        // ruler does not change which drawers preview.
        if (isRuler) {
            if (drawer == Drawer.LINE ||
                    drawer == Drawer.CIRCLE ||
                    drawer == Drawer.RECTANGLE ||
                    drawer == Drawer.ELLIPSE ||
                    drawer == Drawer.GLOW ||
                    paint.getXfermode() == null) {
                canvas.drawPath(path, paint);
            } else {
                if (this.canvas != null) {
                    this.canvas.drawPath(path, paint);
                }
            }

        } else if (drawer == Drawer.LINE ||
                drawer == Drawer.CIRCLE ||
                drawer == Drawer.RECTANGLE ||
                drawer == Drawer.ELLIPSE ||
                drawer == Drawer.GLOW ||
                paint.getXfermode() == null) {
            canvas.drawPath(path, paint);

        } else if (this.canvas != null) {
            this.canvas.drawPath(path, paint);
        }

        // Sizes the pad's signature layer to the backing bitmap's height and calls forward. It
        // then draws the pad's transparent bitmap at the origin with the pad's paint.
        ensureSignatureBitmapInOnDraw(bitmap.getHeight(), false);
        forward();
        canvas.drawBitmap(getMSignatureTransparentBitmap(), 0, 0, getMPaint());

    }

    /**
     * Signature-pad mode records events into the pad and merges them on lift; drawing mode runs
     * touchStart, touchMove and touchUp. Every event not blocked by isAllDisable is consumed.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        //return false when all disable true
        if (isAllDisable) {
            return false;
        }

        //signature pad enable
        if (isSignaturePad) {

            // Coordinates are view-relative. Each event goes to the pad with its masked action and
            // a wall-clock timestamp.
            float x = event.getX();
            float y = event.getY();
            int action = event.getActionMasked();

            switch (action) {
                case MotionEvent.ACTION_DOWN:

                    if (touchListener != null) {
                        touchListener.isTouch(false);
                    }

                    // With one finger, the scroll view is told not to intercept, so the drag draws
                    // instead of scrolling.
                    requestDisallowInterceptTouchEvent(false);
                    if (scrollViewExt != null) {
                        scrollViewExt.requestDisallowInterceptTouchEvent(true);
                    }

                    addEvent(new Event(System.currentTimeMillis(), action, x, y));
                    invalidate();

                    return true;
                // Cancel adds no event to the pad and commits nothing.
                case MotionEvent.ACTION_CANCEL:

                    break;
                case MotionEvent.ACTION_MOVE:

                    if (touchListener != null) {
                        touchListener.isTouch(event.getPointerCount() > 1);
                    }

                    addEvent(new Event(System.currentTimeMillis(), action, x, y));
                    invalidate();
                    return true;
                case MotionEvent.ACTION_UP:

                    if (touchListener != null) {
                        touchListener.isTouch(false);
                    }

                    addEvent(new Event(System.currentTimeMillis(), action, x, y));
                    // Merges the pad's strokes into the backing bitmap and snapshots the result.
                    touchUp(event);
                    invalidate();

                    return true;

                case MotionEvent.ACTION_POINTER_DOWN:

                    // A second finger lets the scroll view intercept again, which hands the
                    // two-finger gesture to it, and touchListener hears true.
                    requestDisallowInterceptTouchEvent(true);
                    if (scrollViewExt != null) {
                        scrollViewExt.requestDisallowInterceptTouchEvent(false);
                    }

                    if (touchListener != null) {
                        touchListener.isTouch(true);
                        return true;
                    }

                    break;
                case MotionEvent.ACTION_POINTER_UP:

                    requestDisallowInterceptTouchEvent(false);
                    if (scrollViewExt != null) {
                        scrollViewExt.requestDisallowInterceptTouchEvent(true);
                    }

                    if (touchListener != null) {
                        touchListener.isTouch(false);
                        return true;
                    }

                    break;
            }
        } else {
            float x = event.getX();
            float y = event.getY();

            int actionMasked = event.getActionMasked();
            switch (actionMasked) {
                case MotionEvent.ACTION_DOWN:

                    // The raw down point is kept for the moved-or-not test run on lift or when a
                    // second finger lands.
                    downX = event.getX();
                    downY = event.getY();

                    requestDisallowInterceptTouchEvent(false);
                    if (scrollViewExt != null) {
                        scrollViewExt.requestDisallowInterceptTouchEvent(true);
                    }

                    if (touchListener != null) {
                        touchListener.isTouch(false);
                    }

                    touchDownX = event.getX();
                    touchDownY = event.getY();

                    x1 = x2 = (int) event.getX();
                    y1 = y2 = (int) event.getY();


                    // A down inside the ruler sticker unlocks it and marks the gesture as a ruler
                    // drag. stickerView and sticker must have been set by setIsRuler.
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
                        // touchStart runs whether or not the down hit the ruler; only moves are
                        // held back by isTouchInsideRuler.
                        touchStart(x, y);
                    }
                    drawing = true;
                    invalidate();

                    return true;
                case MotionEvent.ACTION_CANCEL:
                    break;
                case MotionEvent.ACTION_MOVE:

                    if (touchListener != null) {
                        touchListener.isTouch(event.getPointerCount() > 1);
                    }

                    // Moves over the ruler return early and leave the path as it is.
                    if (isRuler) {
                        if (stickerView.isInStickerArea(sticker, x, y)) {
                            isTouchInsideRuler = true;
                            return true;
                        }
                    }

                    if (!isTouchInsideRuler && !isTextMode) {
                        touchMove(x, y);
                        invalidate();
                    }

                    // While the history holds 1 to 5 entries, each move calls onUndoRedoDisable,
                    // so undoRedoListener must be set before drawing in this mode.
                    if (paintModelList.size() >= 1 && paintModelList.size() <= 5) {
                        undoRedoListener.onUndoRedoDisable();
                    }


                    x2 = (int) event.getX();
                    y2 = (int) event.getY();

                    return true;
                case MotionEvent.ACTION_UP:

                    touchUpX = event.getX();
                    touchUpY = event.getY();

                    // The lift point replaces mX/mY before touchUp, so the moved test compares
                    // lift against down. A non-brush stroke that ends exactly at its start point
                    // therefore adds no history.
                    mX = x;
                    mY = y;

                    if (isTouchInsideRuler) {
                        stickerView.setLocked(false);
                    }

                    if (!isTextMode) {
                        touchUp(event);
                        invalidate();
                    }

                    break;

                case MotionEvent.ACTION_POINTER_DOWN:

                    // scrollViewExt is used without a null check here, so it must be set before
                    // two-finger input in drawing mode.
                    requestDisallowInterceptTouchEvent(true);
                    scrollViewExt.requestDisallowInterceptTouchEvent(false);

                    if (touchListener != null) {
                        touchListener.isTouch(true);
                    }

                    if (!isTextMode && (isBrushType || (mX != downX) || (mY != downY))) {
                        // The freehand stroke so far, only previewed in onDraw, goes into the
                        // bitmap before the snapshot, and the path goes on from the last point.
                        if (canvas != null && !isBrushType && paint.getXfermode() == null && drawer != Drawer.LINE
                                && drawer != Drawer.CIRCLE && drawer != Drawer.RECTANGLE && drawer != Drawer.ELLIPSE && drawer != Drawer.GLOW) {
                            path.lineTo(mX, mY);
                            canvas.drawPath(path, paint);
                            path.reset();
                            path.moveTo(mX, mY);
                        }
                        // Snapshots the stroke so far with the same trimming as touchUp, but
                        // leaves undoList as it is.
                        intForResetTrack++;
                        if (paintModelList.size() > 10) {

                            paintModelList.remove(0);
                            getAlteredBitmap(bitmap, bitmap1 -> addPaintModelInTouch(bitmap1));

                        } else {
                            getAlteredBitmap(bitmap, bitmap1 -> addPaintModelOnTouchEnd(bitmap1));
                        }
                    }

                    return true;
                case MotionEvent.ACTION_POINTER_UP:

                    requestDisallowInterceptTouchEvent(false);
                    if (scrollViewExt != null) {
                        scrollViewExt.requestDisallowInterceptTouchEvent(true);
                    }

                    if (touchListener != null) {
                        touchListener.isTouch(false);
                        return true;
                    }

                    break;
            }
        }
        // The cases that break out of the switch end here, so they also consume the event.
        return true;
    }


    public void initTouchLister(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    /**
     * Brush interpolation. Once the new point is at least TOUCH_TOLERANCE away from the last
     * sample on either axis, the segment from prevMove to it is walked in one-pixel steps and
     * spaced stamps are drawn. For example, a segment of length 20 gives 20 samples at fractions
     * 0, 0.05 … 0.95, each passed to TextHelpers.lerp.
     */
    private void calculatePath(float x, float y) {
        float dx = Math.abs(x - lastPointX);
        float dy = Math.abs(y - lastPointY);

        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            float moveX = x - prevMoveX;
            float moveY = y - prevMoveY;
            float dist = (float) Math.sqrt(moveY * moveY + moveX * moveX);
            int holderForTouch = 1;

            // A length of 0 runs no samples, and because i stays below dist, the end point itself
            // is not sampled.
            for (float i = 0; i < dist; i += 1) {
                float d = i / dist;
                float touchX = TextHelpers.lerp(prevMoveX, x, d, x);
                float touchY = TextHelpers.lerp(prevMoveY, y, d, y);
                float tx = touchX - lastPointX;
                float ty = touchY - lastPointY;
                if ((float) Math.sqrt(ty * ty + tx * tx) > TOUCH_TOLERANCE) {
                    // Only every second qualifying point is stamped. holderForTouch restarts at 1
                    // on each call, so the first qualifying point of each call is stamped.
                    // lastPointX/Y move on both, so stamps land about two tolerances apart.
                    if (holderForTouch != 0) {

                        drawBrush(touchX, touchY);
                        holderForTouch = 0;
                    } else {
                        holderForTouch = 1;
                    }
                    lastPointX = touchX;
                    lastPointY = touchY;
                }

            }

            // Updated only when the tolerance test passes, so the next segment starts where this
            // one ended.
            prevMoveX = x;
            prevMoveY = y;
        }
    }

    /**
     * The SRC_IN filter keeps the stamp's alpha and paints it in selectedColor. Centring uses
     * integer halves: a 21 px stamp at (100, 50) is drawn from (90, 40). Without a canvas the
     * stamp is dropped.
     */
    private void drawBrush(float x, float y) {
        paint.setColorFilter(new PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_IN));
        if (canvas != null) {
            canvas.drawBitmap(mBitmapBrush, x - mBitmapBrush.getWidth() / 2, y - mBitmapBrush.getHeight() / 2, paint);
        }
    }

    /**
     * Euclidean distance; (0,0) and (3,4) give 5.
     */
    private float distanceBetween(PointF p1, PointF p2) {
        float dx = p1.x - p2.x;
        float dy = p1.y - p2.y;
        return (float) Math.sqrt((double) (dy * dy + dx * dx));
    }

    /**
     * Snaps a touch to the ruler by projecting it onto both edges and returning the closer
     * projection; on a tie the right-edge projection wins.
     */
    private PointF getNewRulerPoint(float x, float y) {
        PointF newPoint = new PointF(x, y);

        Timber.tag(TAG).d("getNewRulerPoint: current point: " + newPoint);

        PointF topNewPoint = calculateNewPoint(true, newPoint);
        PointF bottomNewPoint = calculateNewPoint(false, newPoint);

        Timber.tag(TAG).d("getNewRulerPoint: dst top point: " + topNewPoint);
        Timber.tag(TAG).d("getNewRulerPoint: dst bottom point: " + bottomNewPoint);


        float distanceTop = distanceBetween(newPoint, topNewPoint);
        float bottomdistance = distanceBetween(newPoint, bottomNewPoint);

        Timber.tag(TAG).d("getNewRulerPoint: distanceTop point: " + distanceTop);
        Timber.tag(TAG).d("getNewRulerPoint: distanceBottom point: " + bottomdistance);


        if (distanceTop > bottomdistance) {
            return bottomNewPoint;
        } else {
            return topNewPoint;
        }

    }

    /**
     * Begins a gesture by clearing the path. It then either stamps the brush once and seeds the
     * brush segment start, or moves the path and mX/mY to the point, ruler-snapped when the ruler
     * is on.
     */
    private void touchStart(float x, float y) {
        path.reset();

        if (isBrushType) {
            PointF pointf;
            if (isRuler) {
                pointf = getNewRulerPoint(x, y);
            } else {
                pointf = new PointF(x, y);
            }
            drawBrush(pointf.x, pointf.y);

            prevMoveX = pointf.x;
            prevMoveY = pointf.y;

        } else {
            if (isRuler) {
                PointF pointf = getNewRulerPoint(x, y);
                path.moveTo(pointf.x, pointf.y);
                mX = pointf.x;
                mY = pointf.y;
            } else {
                path.moveTo(x, y);
                mX = x;
                mY = y;
            }
        }
    }

    /**
     * Extends the gesture. Brush mode leaves the test to calculatePath. Otherwise a move counts
     * once either axis is TOUCH_TOLERANCE from mX/mY: with tolerance 4, a move of (3, 5) counts
     * and (3, 3) does not.
     */
    public void touchMove(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);

        if (isBrushType) {
            if (isRuler) {
                PointF pointf = getNewRulerPoint(x, y);
                calculatePath(pointf.x, pointf.y);
            } else {
                calculatePath(x, y);
            }
        } else {
            if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {

                if (drawer == Drawer.GLOW) {
                    if (isRuler) {
                        PointF pointf = getNewRulerPoint(x, y);
                        path.quadTo(mX, mY, (pointf.x + mX) / 2, (pointf.y + mY) / 2);
                        mX = pointf.x;
                        mY = pointf.y;
                    } else {
                        path.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
                        mX = x;
                        mY = y;
                    }
                } else if (drawer == Drawer.LINE) {
                    // Shape tools rebuild the path from the anchor mX/mY on every move without
                    // advancing it, so the shape spans from the start point to the current finger.
                    // They do not snap to the ruler.
                    path.reset();
                    path.moveTo(mX, mY);
                    path.lineTo(x, y);
                } else if (drawer == Drawer.RECTANGLE) {
                    path.reset();
                    path.addRect(mX, mY, x, y, Path.Direction.CCW);
                } else if (drawer == Drawer.CIRCLE) {

                    // The circle is centred on the start point with half the drag length as
                    // radius: dragging from (0,0) to (6,8) gives length 10 and radius 5.
                    double dbX = Math.abs(mX - x);
                    double dbY = Math.abs(mY - y);

                    double dbDis = Math.sqrt(Math.pow(dbX, 2) + Math.pow(dbY, 2));

                    path.reset();
                    path.addCircle(mX, mY, (float) dbDis / 2, Path.Direction.CCW);

                } else if (drawer == Drawer.ELLIPSE) {

                    RectF oval = new RectF(mX, mY, x, y);  // set bounds of ellipse

                    path.reset();
                    path.addOval(oval, Path.Direction.CCW);
                } else {
                    // Freehand smoothing, matching the GLOW branch above: the previous point is
                    // the control point and the midpoint is the end. Dragging from (0,0) to (10,4)
                    // adds quadTo(0,0,5,2) and moves mX/mY to (10,4).
                    if (isRuler) {
                        PointF pointf = getNewRulerPoint(x, y);
                        path.quadTo(mX, mY, (pointf.x + mX) / 2, (pointf.y + mY) / 2);
                        mX = pointf.x;
                        mY = pointf.y;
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
     * Commits the gesture and records history, and does nothing while isAllDisable is set. Pad
     * mode merges the pad's bitmap. Drawing mode snapshots only if the brush was used or the lift
     * point differs from the down point.
     */
    private void touchUp(MotionEvent motionEvent) {

        if (!isAllDisable) {

            // Commits the shape, glow or freehand path previewed in onDraw into the backing bitmap.
            if (drawer == Drawer.LINE ||
                    drawer == Drawer.CIRCLE ||
                    drawer == Drawer.RECTANGLE ||
                    drawer == Drawer.ELLIPSE ||
                    drawer == Drawer.GLOW ||
                    paint.getXfermode() == null) {

                if (canvas != null) {
                    canvas.drawPath(path, paint);
                }
            }

            // The pad branch clears redo, and counts the commit only when undoRedoListener is set.
            if (isSignaturePad) {
                undoList.clear();
                if (undoRedoListener != null) {
                    undoRedoListener.onUndoRedoDisable();
                    intForResetTrack++;
                }
                try {

                    // The pad's bitmap is merged at the top-left into a new bitmap, which then
                    // gets its own canvas. addValue snapshots it, and the pad is cleared so its
                    // strokes are not merged again. Any exception is printed and leaves the pad's
                    // strokes in place.
                    Bitmap bitmap2 = getTransparentSignatureBitmap(false);
                    if (bitmap2 != null) {
                        bitmap = overlayBitmapToCenter(bitmap, bitmap2, false);
                        replaceBitmapOnTouchUpCanvas(bitmap);
                        addValue();
                        clearSignaturePad();
                        invalidate();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {

                // If bitmap is null, nothing is recorded; otherwise undoRedoListener must be set.
                if (bitmap != null) {
                    if (isBrushType || (mX != downX) || (mY != downY)) {
                        undoList.clear();
                        undoRedoListener.onUndoRedoDisable();
                        intForResetTrack++;
                        if (paintModelList.size() > 10) {
                            paintModelList.remove(0);
                            getAlteredBitmap(bitmap, bitmap1 -> addPaintModelAndAlterOnTouchEnd(bitmap1));
                        } else {
                            getAlteredBitmap(bitmap, bitmap1 -> addPaintModelAndRefreshOnTouchUp(bitmap1));
                        }
                    }
                }
            }
            // A new Path, so onDraw stops previewing the stroke that was just committed.
            path = new Path();
        }
    }

    /**
     * Redraws the source into a new ARGB_8888 bitmap of the same size and reports it to the
     * emitter. Any exception becomes onError instead of being thrown. getAlteredBitmap runs it on
     * the io scheduler.
     */
    public static void processBitmap(Bitmap bitmapRef, SingleEmitter emitter) {
        try {
            Bitmap canvasBitmap = Bitmap.createBitmap(bitmapRef.getWidth(), bitmapRef.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas drawCanvas = new Canvas(canvasBitmap);
            Paint canvasPaint = new Paint();
            drawCanvas.drawBitmap(bitmapRef, new Matrix(), canvasPaint);
            emitter.onSuccess(canvasBitmap);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    // copies the bitmap and hands the copy to the listener on the main thread
    private void getAlteredBitmap(final Bitmap bitmapParam, final ReturningBitmapListener listener) {
        // The source is read on the calling thread, the final copy runs on an io thread and the
        // listener is called later on the main thread, never
        // synchronously. Callbacks therefore read fields such as mX, mY, path and paint at that
        // later time. A failed copy is only logged, and the listener is not called.
        final Bitmap source = bitmapParam.copy(Bitmap.Config.ARGB_8888, false);
        // The callback receives the second copy, the one made by processBitmap, not the copy taken
        // above.
        Single.<Bitmap>create(emitter -> processBitmap(source, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(bitmap -> deliverBitmap(listener, bitmap))
                .doOnError(throwable -> Timber.e(throwable))
                .subscribe();
    }

    /**
     * Bridge from the success handler on the main thread to the listener's returnBitmap.
     */
    static void deliverBitmap(ReturningBitmapListener listener, Bitmap bitmap) {
        listener.returnBitmap(bitmap);
    }

    /**
     * Queues a snapshot of the current bitmap as a new history entry, and does nothing when bitmap
     * is null. Trimming happens now; the add happens when the copy arrives.
     */
    public void addValue() {
        if (bitmap != null) {
            if (paintModelList.size() > 10) {
                paintModelList.remove(0);
                getAlteredBitmap(bitmap, bitmap1 -> addPaintModelOnAddValueNext(bitmap1));
            } else {
                getAlteredBitmap(bitmap, bitmap1 -> addPaintModelInAddValue(bitmap1));
            }
        }
    }

    /**
     * Wipes content and history. It resets the counter and both lists, and makes a blank bitmap of
     * the same size, or of the measured size when none exists, with a new canvas. One blank base
     * entry is added at once. An exception is printed and stops the reset part-way.
     */
    public void clearDrawing() {
        try {
            intForResetTrack = 0;
            paintModelList.clear();
            undoList.clear();
            pastCreatedDoodleBitmap = null;
            if (bitmap != null) {
                bitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            } else {
                View.MeasureSpec.makeMeasureSpec(-1, View.MeasureSpec.UNSPECIFIED);
                layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
                if (getMeasuredHeight() == 0 || getMeasuredWidth() == 0) {
                    measure(-1, -1);
                }
                // createBitmap throws for a zero width or height; the catch below swallows that,
                // leaving bitmap null and the history empty.
                bitmap = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            }
            canvas = new Canvas(bitmap);
            // Added synchronously, unlike other entries. onClickUndo needs more than one entry, so
            // this base entry stays.
            paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush,
                    Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888), isBrushType, false));
            path.reset();
            invalidate();
            // Only a hint to the runtime to collect the bitmaps that were dropped.
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setUndoRedoListener(UndoRedoListener undoRedoListener) {
        this.undoRedoListener = undoRedoListener;
    }

    public ScrollViewExt getScrollViewExt() {
        return scrollViewExt;
    }

    public void setScrollViewExt(ScrollViewExt scrollViewExt) {
        this.scrollViewExt = scrollViewExt;
    }

    /**
     * Each appender is the same one-line add, kept apart per call site so each maps to its own
     * kind number below. The bitmap argument is the copied snapshot; every other argument is a
     * live field.
     */
    private void addPaintModelOnTouchEnd(Bitmap bitmap) {
        paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, bitmap, isBrushType, false));
    }

    private void addPaintModelInTouch(Bitmap bitmap) {
        paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, bitmap, isBrushType, false));
    }

    private void addPaintModelInAddValue(Bitmap bitmap) {
        paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, bitmap, isBrushType, false));
    }

    private void addPaintModelOnAddValueNext(Bitmap bitmap) {
        paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, bitmap, isBrushType, false));
    }

    private void addPaintModelOnSizeChangeOne(Bitmap bitmap) {
        paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, bitmap, isBrushType, false));
    }

    private void addPaintModelOnSizeChangeFirst(Bitmap bitmap) {
        paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, bitmap, isBrushType, false));
    }

    private void addPaintModelOnSizeChangeSecond(Bitmap bitmap) {
        paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, bitmap, isBrushType, false));
    }

    private void addPaintModelOnSizeChangeThird(Bitmap bitmap) {
        paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, bitmap, isBrushType, false));
    }

    /**
     * After the entry lands, another copy of the live bitmap replaces it together with its canvas,
     * so drawing continues in a fresh copy.
     */
    private void addPaintModelAndAlterOnTouchEnd(Bitmap bitmap) {
        paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, bitmap, isBrushType, false));
        getAlteredBitmap(this.bitmap, bitmap1 -> replaceBitmapOnTouchUpCanvas(bitmap1));
    }

    /**
     * Same steps as above, ending in replaceBitmapOnTouchUp, which also swaps in the copy and a
     * canvas on it.
     */
    private void addPaintModelAndRefreshOnTouchUp(Bitmap bitmap) {
        paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, bitmap, isBrushType, false));
        getAlteredBitmap(this.bitmap, bitmap1 -> replaceBitmapOnTouchUp(bitmap1));
    }


    /**
     * overlayBitmapToTopCenter has already set bitmap and canvas, so this assignment keeps the
     * same object. The snapshot is drawn at (0,0) into the live bitmap's width and currentHeight.
     */
    private void replaceBitmapOnUndo(Bitmap bitmap) {
        this.bitmap = overlayBitmapToTopCenter(bitmap);
        invalidate();
    }

    private void replaceBitmapOnRedo(Bitmap bitmap) {
        this.bitmap = overlayBitmapToTopCenter(bitmap);
        invalidate();
    }

    /**
     * Uses the snapshot copy itself as the live bitmap, at the snapshot's own size.
     */
    private void replaceBitmapOnRemoveLast(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.canvas = new Canvas(this.bitmap);
        invalidate();
    }

    /**
     * Loads a prepared bitmap as the only history state. Trace: the list is cleared and this entry
     * added (size 1); addValue queues a copy; removeLastPaintPath removes the entry just added
     * (size 0, so no swap). When the queued copy arrives, the list holds one entry, which undo
     * cannot remove.
     */
    private void replaceBitmapOnPastCreated(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.canvas = new Canvas(this.bitmap);
        paintModelList.clear();
        paintModelList.add(new PaintModel(mX, mY, path, paint, this.selectedColor,
                paintWidth, mBitmapBrush, this.bitmap, isBrushType, false));
        addValue();
        removeLastPaintPath();
        invalidate();
    }

    /**
     * Installs the merged sticker copy and a canvas on it.
     */
    private void replaceBitmapOnStickerSet(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.canvas = new Canvas(this.bitmap);
        invalidate();
    }

    /**
     * Draws a sticker bitmap into the drawing at the left edge and height y1; y1 is the parameter,
     * not the field. A null bitmap is ignored. The history entry holds the merged bitmap directly,
     * with a fresh default Paint, and the live bitmap later becomes a copy of it.
     */
    public void setStickerBitmap(Bitmap bitmap, float y1) {
        if (bitmap != null) {
            undoList.clear();
            undoRedoListener.onUndoRedoDisable();
            intForResetTrack++;
            Bitmap drawBitmap = overlay(this.bitmap, bitmap, y1);


            // Same trimming as elsewhere: 11 entries drop to 10 before this add.
            if (paintModelList.size() > 10) {
                paintModelList.remove(0);
                paintModelList.add(new PaintModel(mX, mY, path, new Paint(),
                        selectedColor, paintWidth, mBitmapBrush, drawBitmap, isBrushType, false));
            } else {
                paintModelList.add(new PaintModel(mX, mY, path, new Paint(),
                        selectedColor, paintWidth, mBitmapBrush, drawBitmap, isBrushType, false));
            }

            getAlteredBitmap(drawBitmap, bitmap2 -> replaceBitmapOnStickerSet(bitmap2));
        }
    }

    /**
     * Swaps in the given bitmap and a new canvas on it without redrawing; callers invalidate when
     * they need to.
     */
    private void replaceBitmapOnTouchUpCanvas(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.canvas = new Canvas(this.bitmap);
    }

    private void replaceBitmapOnTouchUp(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.canvas = new Canvas(this.bitmap);
    }

    /**
     * Fallback-size branch of onSizeChanged: installs the blank bitmap, then queues a base history
     * entry of it.
     */
    private void replaceBitmapOnSizeChangeTrim(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.canvas = new Canvas(this.bitmap);
        if (paintModelList.size() > 10) {
            paintModelList.remove(0);
            getAlteredBitmap(this.bitmap, bitmap1 -> addPaintModelOnSizeChangeThird(bitmap1));
        } else {
            getAlteredBitmap(this.bitmap, bitmap1 -> addPaintModelOnSizeChangeSecond(bitmap1));
        }
    }

    /**
     * Normal branch of onSizeChanged, with the same steps as the fallback.
     */
    private void replaceBitmapOnSizeChanged(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.canvas = new Canvas(this.bitmap);
        if (paintModelList.size() > 10) {
            paintModelList.remove(0);
            getAlteredBitmap(this.bitmap, bitmap1 -> addPaintModelOnSizeChangeFirst(bitmap1));
        } else {
            getAlteredBitmap(this.bitmap, bitmap1 -> addPaintModelOnSizeChangeOne(bitmap1));
        }
    }

    /**
     * Drops the newest entry and shows the one below it. The list must not be empty, because
     * remove(-1) throws IndexOutOfBoundsException. With one entry, the list ends empty and the
     * bitmap is left as it is.
     */
    public void removeLastPaintPath() {
        int lastItemIndex = paintModelList.size() - 1;
        paintModelList.remove(lastItemIndex);
        if (!paintModelList.isEmpty()) {
            getAlteredBitmap(paintModelList.get(paintModelList.size() - 1).getDrawBitmap(), bitmap1 -> replaceBitmapOnRemoveLast(bitmap1));
        }
    }

    /**
     * Applies from the next touchMove, touchUp and onDraw; the path already in progress is kept.
     */
    public void setDrawer(Drawer drawer) {
        this.drawer = drawer;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /**
     * In text mode, touches no longer start, extend or commit strokes, but ruler and scroll
     * handling still run.
     */
    public void isTextMode(boolean mode) {
        Timber.e("isTextMode -- " + mode);
        isTextMode = mode;
    }

    /**
     * Ruler mode reads sticker and stickerView on every down and move. Turning it off clears
     * isTouchInsideRuler so drawing can resume.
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
     * Turns brush stamping on or off, sets the shared tolerance, clears glow and rebuilds the
     * paint. A null touchTolerance throws when unboxed. With a bitmap, the stamp becomes a
     * brushMiniWidth square of it; without one, the previous stamp is kept.
     */
    @SuppressLint("ResourceAsColor")
    public void setBrushType(boolean isBrush, Bitmap bitmap, Float touchTolerance) {
        isBrushType = isBrush;
        TOUCH_TOLERANCE = touchTolerance;
        _TOUCH_TOLERANCE = touchTolerance;

        isGlowEffect = false;
        isSecondGlowEffect = false;
        createPaint();

        if (bitmap != null) {

            Timber.e("setBrushType -- call");
            paint.setColorFilter(new PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_IN));

            mBitmapBrush = bitmap;
            BitmapBrushOrignal = bitmap;
            mBitmapBrush = scaleBitmap(BitmapBrushOrignal, brushMiniWidth, brushMiniWidth);
        }

    }

    /**
     * Pastes a signature at half size into the bottom-right corner: a 600×200 signature on a
     * 1080×1920 bitmap is drawn 300×100 from (780, 1820). bitmap and undoRedoListener must be set,
     * and the history entry comes through addValue.
     */
    public void setSignatureToDrawing(Bitmap bitmap) {
        undoList.clear();
        undoRedoListener.onUndoRedoDisable();
        intForResetTrack++;
        bitmap = scaleBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2);

        Canvas canvas = new Canvas(this.bitmap);
        canvas.drawBitmap(bitmap, canvas.getWidth() - bitmap.getWidth(), canvas.getHeight() - bitmap.getHeight(), null);
        this.canvas = new Canvas(this.bitmap);
        addValue();
        invalidate();
    }

    /**
     * Sets stroke width and opacity, and in brush mode also resizes the stamp and rescales the
     * tolerance. createPaint runs with the old opacity, and the alpha is set again at the end.
     */
    @SuppressLint("ResourceAsColor")
    public void setPaintWidth(int paintWidth, int opacity) {
        this.paintWidth = paintWidth;
        createPaint();
        setOpacity(opacity);
        Timber.e("setPainWidth -- call");

        if (isBrushType) {

            paint.setColorFilter(new PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_IN));
            // The stamp side equals the stroke width, so width 30 gives a 30×30 stamp scaled from
            // BitmapBrushOrignal, which must already be set.
            brushMiniWidth = paintWidth;

            Timber.e("brushMiniWidth -- " + brushMiniWidth);

            if (brushMiniWidth == 0) {
                brushMiniWidth = 20;
            }

            mBitmapBrush = scaleBitmap(BitmapBrushOrignal, brushMiniWidth, brushMiniWidth);
            // The tolerance grows with stamp size: a 30 px stamp with base tolerance 6 gives 30 ×
            // 6 / 60 = 3.
            TOUCH_TOLERANCE = (mBitmapBrush.getWidth() * _TOUCH_TOLERANCE) / 60;

            this.opacity = opacity;

            // Opacity in 0..255 is stored 50 higher, up to 255, so 100 becomes 150. Anything
            // outside that range becomes 255.
            if (opacity >= 0 && opacity <= 255) {
                this.opacity = Math.min(opacity + 50, 255);

                Timber.e(opacity + "opacitySize -- ");
                Timber.e("opacity -- " + this.opacity);
            } else {
                this.opacity = 255;
            }

            paint.setAlpha(this.opacity);

        } else {
            mContext.getResources().getDisplayMetrics();

            this.opacity = opacity;

            if (opacity >= 0 && opacity <= 255) {
                this.opacity = Math.min(opacity + 50, 255);

                Timber.e(opacity + "opacitySize -- ");
                Timber.e("opacity -- " + this.opacity);
            } else {
                this.opacity = 255;
            }

            paint.setAlpha(this.opacity);

        }
    }

    /**
     * Builds a fresh paint from selectedColor, paintWidth and opacity, so any Xfermode or colour
     * filter on the old paint is gone. setColor, setPaintWidth and setBrushType add the brush tint
     * back after calling it. Glow adds an outer blur of 16 or 45 and skips the round join.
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
                paint.setMaskFilter(new BlurMaskFilter(16, BlurMaskFilter.Blur.OUTER));
            } else {
                paint.setMaskFilter(new BlurMaskFilter(45, BlurMaskFilter.Blur.OUTER));
            }
        } else {
            paint.setStrokeJoin(Paint.Join.ROUND);
        }
    }


    /**
     * eraserWidth reaches the paint only in setErase(true); here the paint is rebuilt as a plain
     * stroke.
     */
    public void setEraserWidth(int width) {
        eraserWidth = width;
        createPaint();
    }

    @SuppressLint("ResourceAsColor")
    public void setColor(int color) {
        selectedColor = color;
        createPaint();
        // The brush tint that createPaint dropped is restored only in brush mode.
        if (isBrushType) {
            paint.setColorFilter(new PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_IN));
        }
    }

    /**
     * Erasing uses CLEAR, which makes the pixels under the stroke transparent. Because that paint
     * has an Xfermode, onDraw draws it straight into the backing bitmap on each frame instead of
     * previewing it. Turning erase on also turns brush mode off, and turning it off leaves brush
     * mode off.
     */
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
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(selectedColor);
            paint.setXfermode(null);
        }
    }

    /**
     * One stroke followed by one undo gives 0, so the drawing counts as empty again.
     */
    public boolean isDrawingEmpty() {
        return intForResetTrack <= 0 && pastCreatedDoodleBitmap == null;
    }

    /**
     * Returns the live list, so changes made through it change the history.
     */
    public List<PaintModel> getUndoList() {
        return undoList;
    }

    public List<PaintModel> getPaintList() {
        return paintModelList;
    }

    public void setCurrentWidth(int currentWidth) {
        this.currentWidth = currentWidth;
    }

    public void setCurrentHeight(int currentHeight) {
        this.currentHeight = currentHeight;
    }

    public void setBackgroundImage(Bitmap bitmap) {
        invalidate();
    }

    /**
     * Also stops touchUp from committing anything.
     */
    public void setAllDisable(boolean isDisable) {
        isAllDisable = isDisable;
    }

    public int getCurrentHeight() {
        return this.currentHeight;
    }

    public int getCurrentWidth() {
        return this.currentWidth;
    }

    /**
     * Renders the whole view through the drawing cache, so the result is at view size and includes
     * the pad layer and any live preview. The cache is switched off again afterwards.
     */
    public Bitmap getBitmap() {
        setDrawingCacheEnabled(true);
        buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(getDrawingCache());
        setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Moves the newest entry to undoList and shows the one below it. It needs at least two entries
     * so the base stays, and undoList may hold up to eleven. For example, with 3 entries, 2 remain
     * and a copy of entry 1's bitmap is drawn. Otherwise a toast is shown.
     */
    public void onClickUndo() {

        if (paintModelList.size() > 1 && undoList.size() <= 10) {
            intForResetTrack--;
            undoList.add(paintModelList.remove(paintModelList.size() - 1));
            getAlteredBitmap(paintModelList.get(paintModelList.size() - 1).getDrawBitmap(), bitmap -> replaceBitmapOnUndo(bitmap));

        } else {
            Toast.makeText(mContext, "you can't undo more than 10 steps.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Moves the most recently undone entry back and shows it; at 11 entries the oldest is dropped
     * first. With nothing to redo, it does nothing.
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

                getAlteredBitmap(paintModelList.get(paintModelList.size() - 1).getDrawBitmap(), bitmap -> replaceBitmapOnRedo(bitmap));
            }

        }
    }

    /**
     * Returns 0 until a canvas exists.
     */
    public int getCanvasWidth() {
        if (canvas != null && canvas.getWidth() > 0) {
            return canvas.getWidth();
        }
        return 0;
    }

    public int getCanvasHeight() {
        if (canvas != null && canvas.getHeight() > 0) {
            return canvas.getHeight();
        }
        return 0;
    }

    /**
     * Loads a saved doodle as the starting state. When no bitmap exists, currentWidth and
     * currentHeight must be positive. A taller doodle is scaled to exactly the current size, so
     * 1080×3000 on a 1080×1920 page becomes 1080×1920; shorter ones are centred unscaled.
     * Installation and the history reset happen in the callback.
     */
    public void setPastCreatedDoodleBitmap(Bitmap pastCreatedBitmap) {
        pastCreatedDoodleBitmap = pastCreatedBitmap;

        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(currentWidth, currentHeight, Bitmap.Config.ARGB_8888);
        }

        if (pastCreatedBitmap != null) {
            Timber.tag(TAG).d("pastCreatedDoodleBitmap Height: " + pastCreatedDoodleBitmap.getHeight());
            Timber.tag(TAG).d("starting canvas Height: " + currentHeight);
            if (pastCreatedBitmap.getHeight() > currentHeight) {
                pastCreatedBitmap = scaleBitmap(pastCreatedBitmap, currentWidth, currentHeight);
            }
            bitmap = overlayBitmapToCenter(bitmap, pastCreatedBitmap, true);
        }
        getAlteredBitmap(bitmap, bitmap1 -> replaceBitmapOnPastCreated(bitmap1));
    }

    /**
     * Draws the base and then the overlay into a new bitmap with the base's size and config. The
     * overlay is centred when checkSignature is true and placed at the top-left otherwise.
     * Centring example: a 540×960 overlay on 1080×1920 lands at (270, 480); a larger overlay gets
     * negative margins and is cropped.
     */
    public Bitmap overlayBitmapToCenter(Bitmap bitmap, Bitmap overlayBitmap, Boolean checkSignature) {

        int bitmap1Width = bitmap.getWidth();
        int bitmap1Height = bitmap.getHeight();
        int bitmap2Width = overlayBitmap.getWidth();
        int bitmap2Height = overlayBitmap.getHeight();

        float marginLeft = (float) (bitmap1Width * 0.5 - bitmap2Width * 0.5);
        float marginTop = (float) (bitmap1Height * 0.5 - bitmap2Height * 0.5);

        Bitmap overlayBitmapBmp = Bitmap.createBitmap(bitmap1Width, bitmap1Height,
                bitmap.getConfig());
        Canvas canvas = new Canvas(overlayBitmapBmp);
        canvas.drawBitmap(bitmap, new Matrix(), null);
        if (checkSignature) {
            canvas.drawBitmap(overlayBitmap, marginLeft, marginTop, null);
        } else {
            canvas.drawBitmap(overlayBitmap, 0, 0, null);
        }
        return overlayBitmapBmp;
    }

    /**
     * Draws only bitmap2, at (0,0), into a blank bitmap of the live bitmap's width and
     * currentHeight, then installs it as bitmap and canvas. The old content is not kept, and a
     * taller snapshot is cropped at currentHeight.
     */
    public Bitmap overlayBitmapToTopCenter(Bitmap bitmap2) {
        Bitmap bitmap1 = bitmap;

        int bitmap1Width = bitmap1.getWidth();

        float marginLeft = 0;
        float marginTop = 0;

        Bitmap overlayBitmap = Bitmap.createBitmap(bitmap1Width, currentHeight,
                bitmap1.getConfig());
        Canvas canvas = new Canvas(overlayBitmap);
        canvas.drawBitmap(bitmap2, marginLeft, marginTop, null);

        bitmap = overlayBitmap;
        this.canvas = new Canvas(overlayBitmap);
        return overlayBitmap;
    }

    /**
     * Draws bitmap1 and then bitmap2 at (0, y1) into a new bitmap of bitmap1's size and config.
     */
    public Bitmap overlay(Bitmap bitmap1, Bitmap bitmap2, float y1) {
        Bitmap bmOverlay = Bitmap.createBitmap(bitmap1.getWidth(), bitmap1.getHeight(), bitmap1.getConfig());
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(bitmap1, new Matrix(), null);
        canvas.drawBitmap(bitmap2, 0, y1, null);
        return bmOverlay;
    }

    /**
     * Stores the given objects rather than copies, so a caller that later moves them changes where
     * points snap.
     */
    public void setRulerPoint(PointF topPoint, PointF topRightPoint, PointF bottomLeftPoint, PointF bottomRightPoint) {
        topLeftPoint = topPoint;
        this.topRightPoint = topRightPoint;
        bottomLeftPont = bottomLeftPoint;
        bottomRightPont = bottomRightPoint;
    }

    // projects mPoint onto the right (isRight) or left ruler edge
    public PointF calculateNewPoint(boolean isRight, PointF mPoint) {

        // Each edge runs from its top corner to its bottom corner.
        PointF pointTop = isRight ? topRightPoint : topLeftPoint;
        PointF pointBottom = isRight ? bottomRightPont : bottomLeftPont;

        // ruler edge as a line: lineA * x + lineB * y + lineC = 0
        float lineA = pointTop.y - pointBottom.y;
        float lineB = pointBottom.x - pointTop.x;
        float lineC = pointTop.x * pointBottom.y - pointBottom.x * pointTop.y;

        // line through mPoint perpendicular to the edge
        float perpA;
        float perpB;
        // For a horizontal edge, the perpendicular is set to the vertical line x = mPoint.x.
        if (-0.0000001f < lineA && lineA < 0.0000001f) {
            perpA = 1.0f;
            perpB = 0.0f;
        } else {
            perpA = -lineB;
            perpB = lineA;
        }

        // perpC places mPoint on the perpendicular line.
        float perpC = -(mPoint.x * perpA) - mPoint.y * perpB;
        float denominator = perpB * lineA - lineB * perpA;

        // Cramer's rule for where the two lines cross. For the edge (10,0)-(10,100): lineA −100,
        // lineB 0, lineC 1000. With mPoint (4,30): perpB −100, perpC 3000, denominator 10000,
        // result (10,30). Coinciding corners give a zero denominator and NaN coordinates.
        return new PointF(-(lineC * perpB - perpC * lineB) / denominator, -(lineA * perpC - perpA * lineC) / denominator);
    }

    public Mode getMode() {
        return mode;
    }

    /**
     * Stretches to the exact size without keeping aspect: 100×50 to 20×20 scales x by 0.2 and y by
     * 0.4. If drawing throws an Exception, createScaledBitmap is used instead.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        try {
            Bitmap scaledBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);

            float scaleX = newWidth / (float) bitmap.getWidth();
            float scaleY = newHeight / (float) bitmap.getHeight();
            Matrix matrix = new Matrix();
            matrix.setScale(scaleX, scaleY, 0, 0);

            Canvas canvas = new Canvas(scaledBitmap);
            canvas.setMatrix(matrix);
            canvas.drawBitmap(bitmap, 0, 0, null);

            return scaledBitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false);
        }
    }

    // DoodleBitmapListener kinds 0-18: the bitmap callbacks in the order they appear above.
    static void onBitmapReturned0(DoodleDeskDrawerView view, Bitmap bitmap) { view.replaceBitmapOnSizeChanged(bitmap); }
    static void onBitmapReturned1(DoodleDeskDrawerView view, Bitmap bitmap) { view.replaceBitmapOnSizeChangeTrim(bitmap); }
    static void onBitmapReturned2(DoodleDeskDrawerView view, Bitmap bitmap) { view.addPaintModelInTouch(bitmap); }
    static void onBitmapReturned3(DoodleDeskDrawerView view, Bitmap bitmap) { view.addPaintModelOnTouchEnd(bitmap); }
    static void onBitmapReturned4(DoodleDeskDrawerView view, Bitmap bitmap) { view.addPaintModelAndAlterOnTouchEnd(bitmap); }
    static void onBitmapReturned5(DoodleDeskDrawerView view, Bitmap bitmap) { view.addPaintModelAndRefreshOnTouchUp(bitmap); }
    static void onBitmapReturned6(DoodleDeskDrawerView view, Bitmap bitmap) { view.addPaintModelOnAddValueNext(bitmap); }
    static void onBitmapReturned7(DoodleDeskDrawerView view, Bitmap bitmap) { view.addPaintModelInAddValue(bitmap); }
    static void onBitmapReturned8(DoodleDeskDrawerView view, Bitmap bitmap) { view.replaceBitmapOnTouchUpCanvas(bitmap); }
    static void onBitmapReturned9(DoodleDeskDrawerView view, Bitmap bitmap) { view.replaceBitmapOnTouchUp(bitmap); }
    static void onBitmapReturned10(DoodleDeskDrawerView view, Bitmap bitmap) { view.replaceBitmapOnStickerSet(bitmap); }
    static void onBitmapReturned11(DoodleDeskDrawerView view, Bitmap bitmap) { view.addPaintModelOnSizeChangeThird(bitmap); }
    static void onBitmapReturned12(DoodleDeskDrawerView view, Bitmap bitmap) { view.addPaintModelOnSizeChangeSecond(bitmap); }
    static void onBitmapReturned13(DoodleDeskDrawerView view, Bitmap bitmap) { view.addPaintModelOnSizeChangeFirst(bitmap); }
    static void onBitmapReturned14(DoodleDeskDrawerView view, Bitmap bitmap) { view.addPaintModelOnSizeChangeOne(bitmap); }
    static void onBitmapReturned15(DoodleDeskDrawerView view, Bitmap bitmap) { view.replaceBitmapOnRemoveLast(bitmap); }
    static void onBitmapReturned16(DoodleDeskDrawerView view, Bitmap bitmap) { view.replaceBitmapOnUndo(bitmap); }
    static void onBitmapReturned17(DoodleDeskDrawerView view, Bitmap bitmap) { view.replaceBitmapOnRedo(bitmap); }
    /**
     * Kind 18 is the only callback here that clears the history list.
     */
    static void onBitmapReturned18(DoodleDeskDrawerView view, Bitmap bitmap) { view.replaceBitmapOnPastCreated(bitmap); }
}
