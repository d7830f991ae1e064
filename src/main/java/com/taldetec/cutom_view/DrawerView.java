/*
 * Turns touch input into drawing on one layer that sits on a sticker view: strokes, shapes, glow
 * lines and stamped brush bitmaps go onto a backing bitmap, and each committed step is saved as a
 * bitmap snapshot for undo and redo. onTouch sends a gesture through touchStart, touchMove and
 * touchUp. touchMove builds the preview path, or stamps the brush straight into the backing canvas
 * through calculatePath and drawBrush. onDraw shows the bitmap and previews the path, and touchUp
 * commits the path and pushes a PaintModel snapshot onto combinedList. The fields bitmap, canvas,
 * path, paint and mX/mY are shared by all of these, and canvas must always wrap the current
 * bitmap. The listeners, the sticker view and the ruler corners must be set before touches reach
 * the view, because they are used without null checks.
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
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.taldetec.activity.canvas.CanvasActivity;
import com.taldetec.adapter.LayerListAdapter;
import com.taldetec.listener.PassTouchListener;
import com.taldetec.listener.TouchListener;
import com.taldetec.listener.UndoRedoListener;
import com.taldetec.model.PaintModel;
import com.vk.module.sticker.Sticker;
import com.vk.module.sticker.StickerView;
import com.vk.module.sticker.TextSticker;

import java.util.ArrayList;

import timber.log.Timber;

import up.asdf.qwer.TextHelpers;

/**
 * Extends StickerView and registers itself as its own OnTouchListener in the constructor, so every
 * touch reaches onTouch before any other drawing logic runs.
 */
public class DrawerView extends StickerView implements View.OnTouchListener {
    /**
     * Backing bitmap holding the committed drawing. It is swapped for a fresh copy after each
     * commit, undo, redo, import and sticker merge, so any outside reference to it goes stale.
     */
    public Bitmap bitmap;
    private final Context mContext;
    public Path path;
    LayerListAdapter layerListAdapter;
    /**
     * Brush stamp scaled to brushMiniWidth square, which drawBrush draws at each sampled point.
     */
    private Bitmap mBitmapBrush = null;
    /**
     * Unscaled brush bitmap, kept so that setPaintWidth always rescales from the source instead of
     * rescaling an already scaled stamp.
     */
    private Bitmap BitmapBrushOriginal = null;
    /**
     * Step counter: raised on each commit, sticker merge, import and redo, lowered on undo, and
     * reset to 0 by clear. isDrawingEmptyForUndo reports it at or below zero.
     */
    private int intForResetTrack = 0;
    /**
     * Fallback drawing size, used by onDraw, onSizeChanged and the image import when the view's
     * own size is not at hand.
     */
    private int startingWidth = 0, startingHeight = 0;
    /**
     * History of PaintModel snapshots and Sticker objects, newest last. Every add guarded by "size
     * > 10" first drops the oldest entry, so the list tops out at 11: at size 11 one is removed
     * and one is added, giving 11 again.
     */
    public ArrayList<Object> combinedList = new ArrayList<>();
    /**
     * Redo stack. Undo moves entries here, redo moves them back, and a newly committed stroke
     * clears it.
     */
    public ArrayList<Object> combinedUndoList = new ArrayList<>();
    /**
     * Last point of the current path. Shapes use it as their fixed anchor, and freehand curves use
     * it as the moving control point.
     */
    private float mX, mY;
    /**
     * Static, so every DrawerView shares it. It is the minimum finger travel before touchMove
     * extends a path, and the stamp spacing used by calculatePath.
     */
    private static float TOUCH_TOLERANCE;
    /**
     * Base tolerance from setBrushType. TOUCH_TOLERANCE is derived from it each time setPaintWidth
     * rescales the brush.
     */
    private static float _TOUCH_TOLERANCE;
    private int opacity = 255;
    private boolean isRuler = false;
    private boolean isBrushType = false;
    private boolean isGlowEffect = false;
    private boolean isSecondGlowEffect = false;
    private boolean isAllDisable = false;
    private boolean isPassTouch = false;
    private boolean isLayerLocked = false;
    private boolean isLayerHidden = false;
    /**
     * Set when a second finger goes down and consumed by the next onDraw, which then restores the
     * last snapshot instead of drawing.
     */
    private boolean isNeedRunForLoop = false;
    StickerView stickerView;
    Sticker sticker;

    private int paintWidth = 10;
    private int eraserWidth = 70;
    private int brushMiniWidth = 20;
    private int selectedColor = Color.BLACK;
    /**
     * touchMove treats GLOW, LINE, RECTANGLE, CIRCLE and ELLIPSE specially. PEN, QUADRATIC_BEZIER,
     * CUBIC_BEZIER and TRIANGLE all fall through to the freehand quadratic curve.
     */
    public enum Drawer {PEN,LINE,RECTANGLE,CIRCLE,ELLIPSE,QUADRATIC_BEZIER,CUBIC_BEZIER,TRIANGLE,GLOW}
    public Drawer drawer = Drawer.PEN;
    /**
     * Canvas over the backing bitmap. Every place that replaces bitmap also rebuilds this,
     * otherwise strokes would land in the discarded bitmap.
     */
    public Canvas canvas;
    private Paint paint;
    private float downX, downY;
    /**
     * Ruler corners set by setRulerPoint. calculateNewPoint reads them without null checks, so
     * they must be set before ruler mode sees a touch.
     */
    private PointF topLeftPoint, topRightPoint, bottomLeftPont, bottomRightPont;

    /**
     * Sets up the initial paint. Any later call to createPaint replaces it with one built from the
     * selected color, width and opacity.
     */
    public DrawerView(Context context, AttributeSet attrs) {
        super(context,attrs);
        this.mContext = context;
        setFocusable(true);
        setFocusableInTouchMode(true);
        setDrawingCacheEnabled(true);
        setOnTouchListener(this);
        setBackgroundColor(Color.TRANSPARENT);
        setLayerType(LAYER_TYPE_HARDWARE,null);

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

    }

    public void setLayerAdapter(LayerListAdapter layerAdapter){
        layerListAdapter = layerAdapter;
    }

    /**
     * Does nothing until setLayerAdapter has been called. Once it has, the host context is cast to
     * CanvasActivity, so the view must live in that activity.
     */
    public void updateAdapter(){
        if(layerListAdapter != null){
            ((CanvasActivity)mContext).getBitmapForDrawerView();
            layerListAdapter.updateItem();
        }
    }

    /**
     * Plain Euclidean distance; for example, (0,0) to (3,4) gives 5.
     */
    private float distanceBetween(PointF point1, PointF point2) {
        float deltaX = point1.x - point2.x;
        float deltaY = point1.y - point2.y;
        return (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
    }

    float touchDownX = 0, touchDownY = 0, touchUpX = 0, touchUpY = 0;

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);

        // Allocates the bitmap lazily from the starting size when onSizeChanged has not yet made
        // one. With neither a bitmap nor a starting size, nothing is drawn.
        if (bitmap == null && startingWidth > 0 && startingHeight > 0) {
            bitmap = Bitmap.createBitmap(startingWidth, startingHeight, Bitmap.Config.ARGB_8888);
        }else if(bitmap==null){
            return;
        }

        // Set when a second finger goes down. This frame restores the backing bitmap from the
        // newest PaintModel snapshot, dropping any partial eraser stroke already drawn into
        // this.canvas, and returns without drawing the path.
        if(isNeedRunForLoop){
            ArrayList<PaintModel> combinedListWithoutSticker = new ArrayList<>();
            // The restore runs only when history is not empty and the redo stack holds at most 10
            // entries. Otherwise this frame draws nothing at all before clearing the flag.
            if (!combinedList.isEmpty() && combinedUndoList.size() <= 10) {
                for (Object obj : combinedList) {
                    if (obj instanceof PaintModel) {
                        PaintModel model = (PaintModel) obj;
                        combinedListWithoutSticker.add(model);
                    }
                }
                if (!combinedListWithoutSticker.isEmpty()) {
                    // The newest PaintModel is the state before the cancelled stroke. Copying its
                    // bitmap keeps later drawing from writing into the stored snapshot.
                    PaintModel model = combinedListWithoutSticker.get(combinedListWithoutSticker.size() - 1);
                    bitmap = getAlteredBitmap(model.getDrawBitmap());
                    this.canvas = new Canvas(bitmap);
                }
                canvas.drawBitmap(bitmap, new Matrix(), new Paint());
                combinedListWithoutSticker.clear();
            }
            isNeedRunForLoop=false;
            return;
        }


        // Shape, glow and freehand paths are only previewed on the screen canvas until touchUp
        // commits them, so a see-through stroke is blended once. Only the eraser (a paint with an
        // Xfermode) is written into the backing bitmap through this.canvas as it moves, because
        // CLEAR on the screen canvas would clear the window. Ruler mode previews the same tools.
        canvas.drawBitmap(bitmap, new Matrix(), new Paint());
        if (isRuler) {
            if (drawer == Drawer.GLOW || drawer == Drawer.LINE || drawer == Drawer.RECTANGLE ||
                    drawer == Drawer.CIRCLE || drawer == Drawer.ELLIPSE || paint.getXfermode() == null) {
                canvas.drawPath(path, paint);
            } else if (this.canvas != null) {
                this.canvas.drawPath(path, paint);
            }
        }else {
            if (drawer == Drawer.LINE ||
                    drawer == Drawer.CIRCLE ||
                    drawer == Drawer.RECTANGLE ||
                    drawer == Drawer.ELLIPSE ||
                    drawer == Drawer.GLOW ||
                    paint.getXfermode() == null) {
                canvas.drawPath(path, paint);
            }else if (this.canvas != null) {
                this.canvas.drawPath(path,paint);
            }
        }

    }

    /**
     * While set, onTouch reports ACTION_DOWN to touchListener.onDisableAll and returns false, so
     * the events go on to other views and nothing is drawn.
     */
    public void setAllDisable(boolean isAllDisable){
        this.isAllDisable = isAllDisable;
    }

    // استخدم هذا عندما تتغير مواصفات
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

        if(isGlowEffect){
            if(isSecondGlowEffect){
                paint.setMaskFilter(new BlurMaskFilter(16, BlurMaskFilter.Blur.OUTER));
            }else {
                paint.setMaskFilter(new BlurMaskFilter(45, BlurMaskFilter.Blur.OUTER));
            }
        }else {
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

    }

    /**
     * Runs its setup only while no bitmap exists. The first blank snapshot it pushes becomes the
     * base entry: undo never removes it, since undo needs more than one entry, and isDrawingEmpty
     * counts it as empty.
     */
    @Override
    public void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        if (bitmap == null) {
            if (width > 0 && height > 0) {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // getAlteredBitmap returns a same-size copy, so the bitmap stored in the
                // PaintModel and the live bitmap are separate objects.
                bitmap = getAlteredBitmap(bitmap);
                canvas = new Canvas(bitmap);

                if(combinedList.size()>10) combinedList.remove(0);
                combinedList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush,getAlteredBitmap(bitmap),isBrushType,false,null));
                updateAdapter();
            } else if (startingWidth > 0 && startingHeight > 0) {
                bitmap = Bitmap.createBitmap(startingWidth, startingHeight, Bitmap.Config.ARGB_8888);
                bitmap = getAlteredBitmap(bitmap);
                canvas = new Canvas(bitmap);

                if(combinedList.size()>10) combinedList.remove(0);
                combinedList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush,getAlteredBitmap(bitmap),isBrushType,false,null));
                updateAdapter();
            }
        }
    }

    private boolean isTouchInsideRuler = false;
    private float previousTouchX;
    private float previousTouchY;


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The pass-through listener sees every event first, but drawing carries on unless the view
        // is also disabled.
        if(isPassTouch && passTouchListener !=null){
            passTouchListener.onPassTouch(v,event);
        }
        if(isAllDisable){
            if(event.getAction()==MotionEvent.ACTION_DOWN){
                touchListener.onDisableAll(this);
            }else if(event.getActionMasked() == MotionEvent.ACTION_POINTER_UP){
                touchListener.isTouch(false);
            }
            return false;
        }

        // ready the touch point to draw
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {

            // Records the down position. touchUp later compares it with the up position to decide
            // whether a non-brush stroke is committed.
            case MotionEvent.ACTION_DOWN:
                touchListener.onTouch(v,event);
                downX = event.getX();
                downY = event.getY();
                touchListener.isTouch(false);
                touchDownX = event.getX();
                touchDownY = event.getY();
                x1 = (int) event.getX();
                x2 = (int) event.getX();
                y1 = (int) event.getY();
                y2 = (int) event.getY();

                // A down inside the ruler sticker unlocks the sticker and flags the gesture, so
                // the following moves do not draw.
                if (isRuler) {
                    Timber.e("ACTION_DOWN -- isRuler -- true");
                    if (stickerView.isInStickerArea(sticker, x, y)) {
                        stickerView.setLocked(false);
                        isTouchInsideRuler = true;
                    }else {
                        isTouchInsideRuler = false;
                    }
                }

                if(!isTextMode){
                    if(event.getPointerCount()==1){
                        touchStart(x, y);
                    }
                }
                invalidate();
                break;

            // A second finger cancels the stroke: the path shrinks to its last point, and the flag
            // makes onDraw restore the snapshot taken before the stroke.
            case MotionEvent.ACTION_POINTER_DOWN:
                path.reset();
                path.moveTo(mX, mY);
                isNeedRunForLoop = true;
                invalidate();
                touchListener.isTouch(true);
                break;

            case MotionEvent.ACTION_MOVE:
                // While the finger is over the ruler, nothing is drawn. Outside it, only
                // single-pointer moves draw, and multi-pointer moves just report touch state.
                if (isRuler && stickerView.isInStickerArea(sticker, x, y)) {
                    isTouchInsideRuler = true;
                }else {
                    if(event.getPointerCount()==1){
                        if(!isTouchInsideRuler && !isTextMode){
                            touchMove(x, y);
                            invalidate();
                        }
                    }else {
                        touchListener.isTouch(true);
                    }
                    x2 = (int) event.getX();
                    y2 = (int) event.getY();
                }

                break;

            case MotionEvent.ACTION_UP:
                touchUpX = event.getX();
                touchUpY = event.getY();
                // Storing the up point in mX/mY before touchUp makes a tap with no movement fail
                // the "moved" check there, so taps commit nothing except in brush mode.
                mX = x;
                mY = y;

                if(isTouchInsideRuler){
                    stickerView.setLocked(false);
                }

                if(!isTextMode){
                    if(event.getPointerCount()==1){
                        touchUp(event);
                        invalidate();
                    }
                }
                break;
        }

        // Every event is consumed unless drawing is disabled, which returned false earlier.
        return true;
    }

    private UndoRedoListener undoRedoListener;

    public void setUndoRedoListener(UndoRedoListener listener) {
        this.undoRedoListener = listener;
    }

    public boolean isDrawingEmpty() {
        // The base snapshot from onSizeChanged alone counts as empty, so one entry or none both
        // return true.
        return combinedList.size() <= 1;
    }

    public boolean isDrawingEmptyForUndo() {
        return intForResetTrack <= 0;
    }

    /**
     * Appends the source's history to this view's lists rather than replacing them. The bitmap and
     * brush bitmaps are shared by reference. Text stickers are rebuilt as new TextSticker objects
     * and added to this view's stickerView, so stickerView must already be set. History stickers
     * keep the source matrix, while redo-list stickers are rebuilt from their properties only.
     */
    public void copyDrawer(DrawerView drawerView) {

        this.intForResetTrack = drawerView.intForResetTrack;
        this.bitmap = drawerView.bitmap;
        this.mBitmapBrush = drawerView.mBitmapBrush;
        this.BitmapBrushOriginal = drawerView.BitmapBrushOriginal;
        this.isAllDisable = drawerView.isAllDisable;
        this.isLayerLocked = drawerView.isLayerLocked;
        this.isLayerHidden = drawerView.isLayerHidden;

        for (Object object : drawerView.combinedList) {
            if(object instanceof TextSticker){
                TextSticker  textSticker  = (TextSticker ) object;
                Sticker newSticker=new TextSticker(mContext,((TextSticker) object).getAddTextProperties());
                newSticker.setMatrix(textSticker.getMatrix());
                combinedList.add(newSticker);
                stickerView.addSticker(newSticker, 2,false,true);
            }else {
                combinedList.add(object);
            }
        }

        for (Object  objectUndo : drawerView.combinedUndoList) {
            if(objectUndo instanceof TextSticker){
                Sticker newSticker=new TextSticker(mContext,((TextSticker) objectUndo).getAddTextProperties());
                combinedUndoList.add(newSticker);
            }else {
                combinedUndoList.add(objectUndo);
            }
        }
        invalidate();
    }

    public void setDrawer(Drawer drawer) {
        this.drawer = drawer;
    }

    @SuppressLint("ResourceAsColor")
    public void setColor(int color) {
        selectedColor = color;
        // createPaint drops the brush color filter, so it is reapplied. SRC_IN paints the stamp in
        // the selected color while keeping the stamp bitmap's alpha shape.
        createPaint();
        if (isBrushType) {
            paint.setColorFilter(new PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_IN));
        }
    }

    public void setFillStyle() {
        // createPaint runs first, so the fill style replaces any eraser or brush settings on the
        // previous paint.
        createPaint();
        paint.setStyle(Paint.Style.FILL);  // للرسم باستخدام تعبئة الشكل
    }

    public void setStyle() {
        createPaint();
        paint.setStyle(Paint.Style.STROKE);  // للرسم باستخدام حدود الأشكال
    }

    public void setStartingWidth(int startingWidth) {
        this.startingWidth = startingWidth;
    }

    public void setStartingHeight(int startingHeight) {
        this.startingHeight = startingHeight;
    }

    public int getStartingWidth() {
        return startingWidth;
    }

    public int getStartingHeight() {
        return startingHeight;
    }

    /**
     * Also removes the base snapshot, leaving combinedList empty, and gives the view a blank
     * bitmap of the same size. It needs an existing bitmap: with none, the exception is caught and
     * printed and the rest of the reset is skipped.
     */
    public void clear() {
        try {
            intForResetTrack = 0;
            combinedList.clear();
            combinedUndoList.clear();
            bitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            path.reset();
            invalidate();
            System.gc();
            updateAdapter();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("ResourceAsColor")
    public void setPaintWidth(int width, int optionalOpacity) {
        paintWidth = width;
        createPaint();
        Timber.e("setPainWidth -- call");
        if (isBrushType) {
            paint.setColorFilter(new PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_IN));
            brushMiniWidth = paintWidth;
            Timber.e("brushMiniWidth -- %s", brushMiniWidth);
            // A width of 0 falls back to a 20 px stamp.
            if (brushMiniWidth == 0) brushMiniWidth = 20;
            // Needs BitmapBrushOriginal from setBrushType with a non-null bitmap, since
            // scaleBitmap reads its size.
            mBitmapBrush = scaleBitmap(BitmapBrushOriginal, brushMiniWidth, brushMiniWidth);

            // Scales the base tolerance by stamp width over 60. For example, a base of 12 with a
            // 30 px stamp gives 12 × 30 / 60 = 6, so smaller brushes stamp more densely.
            TOUCH_TOLERANCE =_TOUCH_TOLERANCE * (mBitmapBrush.getWidth()) / 60;
            Timber.tag("PSB_TOUCH_TOLERANCE").d("setPainWidth: %s", TOUCH_TOLERANCE);
        }
        opacity = optionalOpacity;
        // An input in 0..255 is raised by 50 up to at most 255, so 100 becomes 150. Anything
        // outside that range becomes fully opaque.
        if (opacity >= 0 && opacity <= 255) {
            opacity = Math.min(opacity + 50, 255);
            Timber.e("opacitySize -- %s", optionalOpacity);
            Timber.e("opacity -- %s", opacity);
        } else {
            opacity = 255;
        }
        paint.setAlpha(opacity);
    }


    /**
     * The width is stored for setErase(true). Because createPaint runs here, any active eraser
     * Xfermode is dropped, so setErase(true) has to be called again afterwards.
     */
    public void setEraserWidth(int width) {
        eraserWidth = width;
        createPaint();
    }


    @SuppressLint("ResourceAsColor")
    public void setErase(boolean isBooleanErase) {
        if (isBooleanErase) {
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
            paint.setXfermode(null); // إلغاء وضع الحذف (يجب أن يكون موجودًا هنا)
        }
    }


    public boolean isLayerLocked() {
        return isLayerLocked;
    }

    public boolean isLayerHidden() {
        return isLayerHidden;
    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size with the source drawn onto it. It is used
     * wherever a snapshot must not share pixels with the live bitmap. Null input returns null.
     */
    public Bitmap getAlteredBitmap(Bitmap bitmap_) {
        if (bitmap_ == null) return null;

        Bitmap b = Bitmap.createBitmap(bitmap_.getWidth(), bitmap_.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        Paint paint = new Paint();
        c.drawBitmap(bitmap_, new Matrix(), paint);
        return b;
    }

    /**
     * Requires canvas to exist, which it does only after onSizeChanged, an undo, a redo, an import
     * or a commit has built it.
     */
    public int getCanvasWidth(){
        return canvas.getWidth();
    }

    public int getCanvasHeight(){
        return canvas.getHeight();
    }

    private boolean isTextMode = false;

    /**
     * While true, touches still reach the listeners, but touchStart, touchMove and touchUp are
     * skipped.
     */
    public void isTextMode(boolean isTextMode){
        Timber.e("isTextMode -- %s",isTextMode);
        this.isTextMode = isTextMode;
    }

    /**
     * Pushes a snapshot of the current bitmap without touching the redo stack or the step counter.
     */
    public void addValue() {
        if (bitmap != null) {
            if(combinedList.size()>10) combinedList.remove(0);
            combinedList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush,getAlteredBitmap(bitmap),isBrushType,false,null));
            updateAdapter();
        }
    }

    private void touchStart(float x, float y) {
        // Start a new path

        // reset the path so we don't draw the lines again


        path.reset();
        // Brush strokes never use the path. They only seed the interpolation start, snapped to the
        // ruler in ruler mode. lastPointX/lastPointY are not reset here, so the first stamp's
        // spacing is measured from the previous stroke's last stamp.
        if (isBrushType) {
            PointF point;
            if (isRuler) {
                point = getNewRulerPoint(x, y);
            }else {
                point = new PointF(x,y);
            }
            previousTouchX = point.x;
            previousTouchY = point.y;
        } else if(isRuler){
            PointF point = getNewRulerPoint(x, y);
            path.moveTo(point.x, point.y);
            mX = point.x;
            mY = point.y;
        }else {
            // move the start of the path to the current point
            path.moveTo(x, y);

            // save the current point so that we can add to this if
            // the user drags
            mX = x;
            mY = y;
        }
    }

    /**
     * Projects the touch onto both ruler edges and returns the nearer projection, so ruler strokes
     * stick to the closest edge.
     */
    private PointF getNewRulerPoint(float x, float y){
        PointF centerPoint = new PointF(x, y);
        PointF theNearestRulerPoint ;

        PointF outerPoint1 = calculateNewPoint(true,centerPoint);
        PointF outerPoint2 = calculateNewPoint(false,centerPoint);
        float distance1 = distanceBetween(centerPoint, outerPoint1);
        float distance2 = distanceBetween(centerPoint, outerPoint2);

        if (distance1 > distance2) {
            theNearestRulerPoint = outerPoint2;
        } else theNearestRulerPoint = outerPoint1;
        return theNearestRulerPoint;
    }

    /**
     * Returns the foot of the perpendicular from point to one ruler edge. Passing true uses the
     * right-hand corners and false the left-hand ones. For an edge from (0,0) to (0,10) and a
     * touch at (3,4): A=-10, B=0, C=0, perpA=0, perpB=-10, perpC=40, denominator=100, giving
     * (0,4).
     */
    public PointF calculateNewPoint(boolean isLeftSide, PointF point) {
        // Treat the top / bottom points of one ruler edge as the line Ax + By + C = 0
        // and return the intersection of that line with a second line through the touch point

        PointF topR, bottomR;

        if (isLeftSide) {
            topR = this.topRightPoint;
            bottomR = this.bottomRightPont;
        } else {
            topR = this.topLeftPoint;
            bottomR = this.bottomLeftPont;
        }


        float newPointX;
        float newPointY;
        float A = topR.y - bottomR.y;
        float B = bottomR.x - topR.x;
        float C = (topR.x * bottomR.y - bottomR.x * topR.y);
        float perpA;
        float perpB;
        // When A is about zero the edge is horizontal, so the perpendicular is the vertical line x
        // = point.x, written as (1,0). If both corners coincide, the denominator is 0 and the
        // coordinates come out non-finite.
        if (-1e-07F < A && A < 1e-07F) {
            perpA = 1;
            perpB = 0;
        } else {
            perpA = -B;
            perpB = A;
        }
        float perpC = -(point.x * perpA) - point.y * perpB;
        float denominator = perpB * A - B * perpA;
        newPointX = -(C * perpB - perpC * B) / denominator;
        newPointY = -(A * perpC - perpA * C) / denominator;

        return new PointF(newPointX, newPointY);
    }

    int x1, x2, y1, y2;

    /**
     * Turning the ruler off only clears the flags; the stored sticker and sticker view stay for
     * the next time it is turned on.
     */
    public void setIsRuler(boolean bIsRuler, Sticker sticker, StickerView stickerView) {
        isRuler = bIsRuler;
        if (bIsRuler) {
            this.stickerView = stickerView;
            this.sticker = sticker;
        } else {
            isTouchInsideRuler = false;
        }
    }

    /**
     * Commits the gesture. Shapes, glow and normal strokes are drawn into the backing canvas now,
     * because onDraw only previewed them, while eraser and brush pixels are already there. After
     * that the redo stacks are cleared, the counter rises, a snapshot is pushed and the adapter is
     * refreshed.
     */
    private void touchUp(MotionEvent event) {

        if (!isAllDisable) {

            if (drawer == Drawer.LINE ||
                    drawer == Drawer.CIRCLE ||
                    drawer == Drawer.RECTANGLE ||
                    drawer == Drawer.ELLIPSE ||
                    drawer == Drawer.GLOW ||
                    paint.getXfermode() == null) {
                if (canvas != null) {
                    // Stop drawing
                    canvas.drawPath(path, paint);
                }
            }

            if (bitmap != null) {
                // Brush strokes always commit; other tools commit only when the up point differs
                // from the down point.
                if (isBrushType || mX != downX || mY != downY) {
                    // تفريغ كل من combinedUndoList و UndoList من CanvasActivity
                    combinedUndoList.clear();
                    ((CanvasActivity) mContext).getCanvasAndStickerUndoList().clear();
                    ((CanvasActivity) mContext).handleUndoRedoEnableDisable();

                    // تحديث قيمة intForResetTrack
                    intForResetTrack++;

                    if (combinedList.size() > 10) combinedList.remove(0);
                    combinedList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, getAlteredBitmap(bitmap), isBrushType, false, null));

                    // Called whenever history holds more than the base entry, so undoRedoListener
                    // must be set before the first committed stroke.
                    if (combinedList.size() > 1) {
                        undoRedoListener.onUndoRedoDisable();
                    }
                    updateAdapter();

                    bitmap = getAlteredBitmap(bitmap);
                    canvas = new Canvas(bitmap);
                }
            }
            // A new Path object rather than reset(), so the path handed to the PaintModel is not
            // reused. setGalleryOrCameraBitmap later redraws each model's path.
            path = new Path();
        }
        lastClickTime = SystemClock.uptimeMillis();
    }


    /**
     * Moves the newest entry to the redo stack, removing it from the sticker view if it is a
     * sticker, then restores a copy of the newest remaining PaintModel bitmap. For example, [base,
     * s1, s2] becomes [base, s1], the redo stack gets s2, and the view shows s1. The base entry
     * always stays.
     */
    public void onClickUndoCombined() {
        ArrayList<PaintModel> UndoList = new ArrayList<>();
        if(!combinedList.isEmpty() && combinedList.size()>1){

            intForResetTrack--;

            int index = combinedList.size() - 1;

            if(combinedList.get(index) instanceof Sticker){
                stickerView.remove((Sticker) combinedList.get(index));
            }

            if (combinedUndoList.contains(combinedList.get(index))) {
                combinedList.remove(index);
            } else {
                combinedUndoList.add(combinedList.remove(index));
            }

            // The bitmap restore is skipped once the redo stack exceeds 10 entries, and the view
            // then keeps its current pixels.
            if (!combinedList.isEmpty() && combinedUndoList.size() <= 10) {
                for (Object obj : combinedList) {
                    if (obj instanceof PaintModel) {
                        PaintModel model = (PaintModel) obj;
                        UndoList.add(model);
                    }
                }

                if (!UndoList.isEmpty()) {
                    PaintModel model = UndoList.get(UndoList.size() - 1);
                    bitmap = getAlteredBitmap(model.getDrawBitmap());
                    canvas = new Canvas(bitmap);
                }
                UndoList.clear();
            }

            updateAdapter();
            invalidate(); // تحديث الـ View

        }else {
            Toast.makeText(mContext, "you can't undo more than 10 steps on single layer.", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Reverse of undo: pops the newest redo entry, adds it back to the sticker view if it is a
     * sticker, appends it under the 11-entry cap unless it is already in history, then shows a
     * copy of the newest PaintModel bitmap.
     */
    public void onClickRedoCombined() {
        ArrayList<PaintModel> UndoList = new ArrayList<>();
        if (combinedUndoList.size() > 0) {
            intForResetTrack++;
            int index = combinedUndoList.size() - 1;

            if(combinedUndoList.get(index) instanceof Sticker){
                stickerView.addSticker((Sticker) combinedUndoList.get(index), 2,false,true);
            }

            if (combinedList.contains(combinedUndoList.get(index))) {
                combinedUndoList.remove(index);
            } else {
                if(combinedList.size()>10) combinedList.remove(0);
                combinedList.add(combinedUndoList.remove(index));
            }

            if (!combinedList.isEmpty()) {
                for (Object obj : combinedList) {
                    if (obj instanceof PaintModel) {
                        PaintModel model = (PaintModel) obj;
                        UndoList.add(model);
                    }
                }
                if (!UndoList.isEmpty()) {
                    PaintModel model = UndoList.get(UndoList.size() - 1);
                    bitmap = getAlteredBitmap(model.getDrawBitmap());
                    canvas = new Canvas(bitmap);
                }
                UndoList.clear();
            }

            updateAdapter();
            invalidate();
        }
    }

    private PassTouchListener passTouchListener;
    private TouchListener touchListener;
    public void initPassTouchLister(PassTouchListener listener) {
        this.passTouchListener = listener;
    }
    public void initTouchLister(TouchListener listener) {
        this.touchListener = listener;
    }

    /**
     * In brush mode calculatePath applies its own spacing. Every other tool ignores moves smaller
     * than TOUCH_TOLERANCE on both axes.
     */
    public void touchMove(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);
        if (isBrushType) {
             if(isRuler){
                 PointF  point = getNewRulerPoint(x, y);
                 calculatePath(point.x,point.y);
             }else {
                 calculatePath(x,y);
             }
        } else {
            if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {

                // drawer & painting handler
                if(drawer == Drawer.GLOW){

                    if(isRuler){
                        PointF newPoint = getNewRulerPoint(x,y);
                        // Ends each curve at the midpoint between the previous and new points,
                        // with the previous point as the control, which smooths the line. From
                        // mX=0 to x=10 the curve ends at 5.
                        path.quadTo(mX, mY, (newPoint.x + mX) / 2, (newPoint.y + mY) / 2);
                        mX = newPoint.x; mY = newPoint.y;
                    }else {
                        path.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
                        mX = x; mY = y;
                    }

                }else if (drawer == Drawer.LINE) {
                    // a straight line
                    path.reset();
                    path.moveTo(mX, mY);
                    path.lineTo(x, y);
                } else if (drawer == Drawer.RECTANGLE) {
                    // a rectangle
                    path.reset();
                    path.addRect(mX, mY, x, y, Path.Direction.CCW);
                } else if (drawer == Drawer.CIRCLE) {
                    // a circle
                    double newX = (double) Math.abs(mX - x);
                    double newY = (double) Math.abs(mY - y);
                    // The circle is centered at the start point, with a radius of half the drag
                    // distance. A drag from (0,0) to (6,8) gives a radius of 5.
                    double radius = Math.sqrt(Math.pow(newX, 2) + Math.pow(newY, 2)) / 2;
                    path.reset();
                    path.addCircle(mX, mY, (float) radius, Path.Direction.CCW);
                } else if (drawer == Drawer.ELLIPSE) {
                    // an oval
                    RectF bigOval = new RectF(mX, mY, x, y);
                    path.reset();
                    path.addOval(bigOval, Path.Direction.CCW);
                } else {
                    // a quadratic path
                    if(isRuler){
                        PointF newPoint = getNewRulerPoint(x,y);
                        path.quadTo(mX, mY, (newPoint.x + mX) / 2, (newPoint.y + mY) / 2);
                        mX = newPoint.x; mY = newPoint.y;
                    }else {
                        path.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
                        mX = x; mY = y;
                    }

                }


            }
        }

    }

    /**
     * Stamps the brush along the segment from the previous touch to the current one. The work runs
     * only when the touch has moved at least TOUCH_TOLERANCE from the last stamp point. The
     * segment is split into one step per pixel of its length (30.4 px gives steps 0 to 30 with t =
     * step / 30.4). Each TextHelpers.lerp result more than TOUCH_TOLERANCE from the last point
     * becomes a candidate, and candidates alternate between stamped and skipped.
     */
    private void calculatePath(float currentTouchX, float currentTouchY) {
        float dx = Math.abs(currentTouchX - lastPointX);
        float dy = Math.abs(currentTouchY - lastPointY);
        // only every second point far enough from the last one is drawn
        boolean skipDrawing = false;

        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            // Calculate the differences between the current touch position and the previous touch position
            float deltaX = currentTouchX - previousTouchX;
            float deltaY = currentTouchY - previousTouchY;

            // Calculate the distance between the current and previous touch positions
            float distance = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);

            // Determine how many small pieces we should divide the touch movement into
            float numberOfPieces = distance;

            // Calculate and draw small pieces of the touch movement

            for (float piece = 0; piece < numberOfPieces; piece += 1) {
                float t = piece / numberOfPieces;

                float x = TextHelpers.lerp(previousTouchX, currentTouchX, t, currentTouchX);

                float y = TextHelpers.lerp(previousTouchY, currentTouchY, t, currentTouchY);
                float newDx = Math.abs(x - lastPointX);
                float newDy = Math.abs(y - lastPointY);
                if ((float) Math.sqrt(newDx * newDx + newDy * newDy) > TOUCH_TOLERANCE) {
                    if (skipDrawing) {
                        skipDrawing = false;
                    } else {
                        drawBrush(x, y);
                        skipDrawing = true;
                    }
                    lastPointX = x;
                    lastPointY = y;
                }

            }

            // Update previous touch position
            previousTouchX = currentTouchX;
            previousTouchY = currentTouchY;
        }
    }


    private float lastPointX = 0, lastPointY = 0;

    /**
     * Draws the stamp centered on the point directly into the backing canvas, so brush pixels
     * count as committed at once. The half sizes use integer division: a 25 px stamp is offset by
     * 12.
     */
    private void drawBrush(float xx, float yy) {
        paint.setColorFilter(new PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_IN));
        if (canvas != null) canvas.drawBitmap(mBitmapBrush, xx - (mBitmapBrush.getWidth() / 2), yy - (mBitmapBrush.getHeight() / 2), paint);
    }

    /**
     * Sets the glow flags that createPaint reads. No color filter is reapplied here.
     */
    public void setBrushTypeForGlowEffect(boolean isBrushType, boolean isGlowEffect, boolean isSecondGlow) {
        this.isGlowEffect = isGlowEffect;
        isSecondGlowEffect = isSecondGlow;
        this.isBrushType = isBrushType;
        createPaint();
    }


    @SuppressLint("ResourceAsColor")
    public void setBrushType(boolean bIsBrushType, Bitmap bitmapParam, Float tolerance) {
        isBrushType = bIsBrushType;
        TOUCH_TOLERANCE = tolerance;
        _TOUCH_TOLERANCE = tolerance;
        isGlowEffect = false;
        isSecondGlowEffect = false;
        createPaint();
        if (bitmapParam != null) {
            Timber.e("setBrushType -- call");
            paint.setColorFilter(new PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_IN));
            mBitmapBrush = bitmapParam;
            BitmapBrushOriginal = bitmapParam;

            mBitmapBrush = scaleBitmap(bitmapParam,brushMiniWidth,brushMiniWidth);
        }
    }

    /**
     * Stretches the source to exactly width × height, so the aspect ratio is not kept. A 100×50
     * source scaled to 20×20 gets scale factors 0.2 and 0.4.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // Create a new bitmap with the desired size
        Bitmap scaledBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // Calculate the scale factor for both width and height
        float scaleX = (float) width / bitmap.getWidth();
        float scaleY = (float) height / bitmap.getHeight();

        // Create a matrix to perform the scaling
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY, 0, 0);

        // Use Canvas to draw the scaled bitmap
        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(matrix);
        canvas.drawBitmap(bitmap, 0, 0, null);

        // Return the scaled bitmap
        return scaledBitmap;
    }

    /**
     * Order is left-top, right-top, left-bottom, right-bottom.
     */
    public void setRulerPoint(PointF lt, PointF rt, PointF lb, PointF rb) {
        topLeftPoint = lt;
        topRightPoint = rt;
        bottomLeftPont = lb;
        bottomRightPont = rb;
    }

    /**
     * Draws the sticker image at the top-left of the current bitmap, then pushes a snapshot marked
     * with the sticker and raises the counter. The redo stack is left untouched.
     */
    public void setStickerBitmap(Bitmap bitmap,Sticker sticker) {
        if (bitmap != null) {
            bitmap = overlay(this.bitmap, bitmap);
            intForResetTrack++;
            if(combinedList.size()>10) combinedList.remove(0);
            combinedList.add(new PaintModel(mX, mY, path,new Paint(), selectedColor, paintWidth, mBitmapBrush,getAlteredBitmap(bitmap),isBrushType,true,sticker));
            updateAdapter();
            this.bitmap = getAlteredBitmap(bitmap);
            canvas = new Canvas(this.bitmap);
            invalidate();

        }
    }

    public void setStickerView(StickerView stickerView) {
        this.stickerView = stickerView;
    }

    /**
     * Changes only the flag; the paint, tolerance and stamp stay as they were.
     */
    public void setBrushType(boolean bGlow) {
        isBrushType = bGlow;
    }


    public void setPassTouch(boolean passTouch) {
        isPassTouch = passTouch;
    }

    /**
     * Requires the starting size to be set, since the fallback bitmap and the scaling both use it.
     * The image is cropped according to canvas and image orientation, scaled to the starting size,
     * and then each PaintModel's path is redrawn over it with its own paint. Stickers are skipped
     * by the instanceof check, and snapshot bitmaps are not used.
     */
    public void setGalleryOrCameraBitmap(Bitmap bitmap_) {
        if(bitmap==null){
            bitmap = Bitmap.createBitmap(startingWidth, startingHeight, Bitmap.Config.ARGB_8888);
        }

        if (bitmap_ == null) return;
        boolean isPortrait = bitmap_.getWidth() < bitmap_.getHeight();

        // A square canvas takes the landscape branch. A portrait canvas with a portrait image, or
        // a landscape canvas with a landscape image, gets the aspect crop; mixed orientations
        // scale along the canvas's longer side.
        if (startingWidth < startingHeight) {
            if (isPortrait) bitmap_ = cropImage(bitmap_);
            else bitmap_ = cropImage(bitmap_,true);
        } else {
            if (isPortrait) bitmap_ = cropImage(bitmap_,false);
            else bitmap_ = cropImage(bitmap_);
        }

        bitmap_ = scaleBitmap(bitmap_, startingWidth, startingHeight);
        // This is the same list object as combinedList, not a filtered copy.
        ArrayList<Object> combinedListWithoutSticker = combinedList;

        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(newBitmap);
        // Draw the new base image
        canvas.drawBitmap(bitmap_, new Matrix(), new Paint());

        // Loop through each layer and draw it on the new base image
        for (Object obj : combinedListWithoutSticker) {
            if (obj instanceof PaintModel) {
                PaintModel model = (PaintModel) obj;
                Paint paint = model.getPaint();
                canvas.drawPath(model.getPath(), paint);
            }
        }
        bitmap = getAlteredBitmap(newBitmap);

        // The combined result becomes a new snapshot, and the counter rises as for a commit.
        addValue();

        if (undoRedoListener != null) {
            undoRedoListener.onUndoRedoDisable();
        }
        intForResetTrack++;
        this.canvas = new Canvas(bitmap);
        invalidate();

    }

    /**
     * Center-crops to the starting aspect ratio without scaling. A 1000×1000 image for a 500×1000
     * canvas gives scaleX 0.5 and keeps the middle 500×1000, offset 250 in x. A 500×1000 image for
     * a square canvas gives scaleX 2, clamped to 1 with scaleY 0.5, keeping the middle 500×500,
     * offset 250 in y.
     */
    private Bitmap cropImage(Bitmap bitmap_) {

        int width = bitmap_.getWidth();
        int height = bitmap_.getHeight();

        float bitmapAspectRatio = (float) width / height;
        float desiredAspectRatio = (float) startingWidth / startingHeight;

        float scaleX = desiredAspectRatio / bitmapAspectRatio;
        float scaleY = 1f;

        if (scaleX > 1f) {
            scaleX = 1f;
            scaleY = bitmapAspectRatio / desiredAspectRatio;
        }

        int scaledWidth = (int) (width * scaleX);
        int scaledHeight = (int) (height * scaleY);

        int xOffset = (width - scaledWidth) / 2;
        int yOffset = (height - scaledHeight) / 2;

        Rect srcRect = new Rect(xOffset, yOffset, xOffset + scaledWidth, yOffset + scaledHeight);
        Rect destRect = new Rect(0, 0, scaledWidth, scaledHeight);

        Bitmap resultBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(bitmap_, srcRect, destRect, null);

        return resultBitmap;
    }


    /**
     * Scales to the starting height when true, or the starting width when false, keeping the
     * aspect, then cuts the centered starting-size window. For a 2000×1000 image and a 600×1200
     * canvas: newWidth 2400 and xOffset 900. The scaled side must be at least the starting size,
     * or the window falls outside the bitmap and createBitmap throws.
     */
    private Bitmap cropImage(Bitmap bitmap_, boolean isPortrait) {
        int width = bitmap_.getWidth();
        int height = bitmap_.getHeight();

        if (isPortrait) {
            // Calculate the new width based on the destination aspect ratio
            int newWidth = (int) (width * ((float) startingHeight / height));
            // Calculate the x-offset to maintain the center of the bitmap
            int xOffset = newWidth > startingWidth ? (newWidth - startingWidth) / 2 : 0;
            return Bitmap.createBitmap(Bitmap.createScaledBitmap(bitmap_, newWidth, startingHeight, true), xOffset, 0, startingWidth, startingHeight);
        } else {
            // Calculate the new height based on the destination aspect ratio
            int newHeight = (int) (height * ((float) startingWidth / width));
            // Calculate the y-offset to maintain the center of the bitmap
            int yOffset = newHeight > startingHeight ? (newHeight - startingHeight) / 2 : 0;
            return Bitmap.createBitmap(Bitmap.createScaledBitmap(bitmap_, startingWidth, newHeight, true), 0, yOffset, startingWidth, startingHeight);
        }
    }

    /**
     * The result has the bottom bitmap's size and config. The top bitmap is drawn unscaled at the
     * origin, and anything beyond the bottom's bounds is clipped.
     */
    public Bitmap overlay(Bitmap bottom, Bitmap top) {
        Bitmap bmOverlay = Bitmap.createBitmap(bottom.getWidth(), bottom.getHeight(), bottom.getConfig());
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(bottom, new Matrix(), null);
        canvas.drawBitmap(top, 0, 0, null);
        return bmOverlay;
    }



    /**
     * Copies the rendered drawing cache and then disables caching, which leaves it off even though
     * the constructor enabled it.
     */
    public Bitmap getBitmap() {
        this.setDrawingCacheEnabled(true);
        this.buildDrawingCache();
        Bitmap bm = Bitmap.createBitmap(this.getDrawingCache());
        this.setDrawingCacheEnabled(false);
        return bm;
    }

    /**
     * Layer flags are only stored here, copied by copyDrawer and returned by the getters.
     */
    public void setLayerLocked(boolean b) {
        isLayerLocked = b;
    }

    public void setLayerHidden(boolean b) {
        isLayerHidden = b;
    }
}
