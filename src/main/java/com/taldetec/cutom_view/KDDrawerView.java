/*
 * A drawing surface built on a mosaic view. Touches become freehand strokes, stamped brush images,
 * shapes, flood fills or mosaic effects, all painted into one offscreen ARGB bitmap through the
 * canvas field and shown by onDraw. onTouch sends each event by mode (disabled, mosaic, flood fill
 * or normal drawing) to touchStart, touchMove and touchUp, and a GestureDetector turns a confirmed
 * single tap into performSingleTapAction. Segment paths stored by storeRegionMap limit where paint
 * lands. After each committed action a PaintModel holding a bitmap copy is appended to
 * paintModelList; undo and redo move models between that list and undoList and restore the bitmap
 * from the newest model.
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
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import com.taldetec.ConstantKt;
import com.taldetec.cutom_view.mosaic.MosaicView;
import com.taldetec.listener.TouchListener;
import com.taldetec.listener.UndoRedoListener;
import com.taldetec.model.PaintModel;
import com.taldetec.utilities.KotlinSuspendFunctions;
import com.vk.module.sticker.StickerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import kotlin.Unit;

import timber.log.Timber;

import up.asdf.qwer.DrawerPredicate;
import up.asdf.qwer.MiscHelpers;
import up.asdf.qwer.PlatformHelper;
import up.asdf.qwer.SwitchFunction1;
import up.asdf.qwer.TextHelpers;

public class KDDrawerView extends MosaicView implements View.OnTouchListener {
    /**
     * Static, so it is shared by every instance. It is the minimum spacing used by touchMove and
     * calculatePath, and stays 0 until setBrushType runs. setPaintWidth rescales it from the base
     * value below.
     */
    private static float TOUCH_TOLERANCE;

    /**
     * Keeps the tolerance exactly as passed to setBrushType, so that setPaintWidth can rescale
     * from it instead of from an already scaled value.
     */
    private static float _TOUCH_TOLERANCE;
    /**
     * The brush stamp scaled to a brushMiniWidth square; drawBrush centres it on each point. It
     * stays null until setBrushType receives a non-null image.
     */
    private Bitmap mBitmapBrush = null;
    /**
     * The unscaled stamp. setPaintWidth rescales from it, so repeated width changes never compound
     * scaling losses.
     */
    private Bitmap BitmapBrushOriginal = null;

    /**
     * Picks how touchMove builds the path. LINE, RECTANGLE, CIRCLE, ELLIPSE and GLOW are previewed
     * on the screen canvas and written into the bitmap in touchUp. Every other value takes the
     * final smoothing branch of touchMove.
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
     * bitmap is the working image that receives all committed drawing. bitmapFloodFill is the
     * picture given to setBitmapFloodFill, which is centred into bitmap.
     */
    private Bitmap bitmap, bitmapFloodFill;
    /**
     * Maps segment ids to their paths. It is null until storeRegionMap runs; getSegmentAtTouch
     * returns null for a null map, so touchedSegmentId can be non-null only when this map is set.
     */
    private Map<String, Path> regionMap;
    /**
     * Paths whose keys contain "outlinePath", collected by storeRegionMap. When no segment is
     * touched they decide the clip and the fill area.
     */
    private final ArrayList<Path> outlinePath = new ArrayList<>();

    /**
     * The id of the segment under the latest down point, or null. It chooses between clipping to
     * that segment and applying the outline paths.
     */
    private String touchedSegmentId;
    /**
     * Draws into bitmap. Each time bitmap is replaced this field is rebuilt, because a Canvas
     * stays bound to the bitmap it was created with.
     */
    private Canvas canvas;
    private final Context mContext;
    private Path path;
    private Paint paint;
    private final GestureDetector gestureDetector;
    private final int touchSlop;

    /**
     * The last point of a freehand path. For shapes it is the anchor: touchStart sets it and the
     * shape branches of touchMove leave it unchanged.
     */
    private float mX, mY;
    private final boolean isRuler = false;
    private boolean isBrushType = false, isGlowEffect = false, isSecondGlowEffect = false, isSupportPaintRotationRuntime = false, isGlitterBrush=false;
    private boolean isAllDisable = false;
    private boolean isFloodFillMode = false;
    private boolean isMosaicMode = false;
    private boolean isSquare;
    public int startingWidth = 0, startingHeight = 0;
    public int paintWidth = 10;
    private int opacity = 255;
    private int eraserWidth = 70;
    private int brushMiniWidth = 20;

    private int selectedColor = Color.BLACK;
    public Drawer drawer = Drawer.PEN;
    private boolean isTouchInsideRuler = false;
    /**
     * The last point accepted by calculatePath. Brush spacing is measured from here.
     */
    private float lastPointX = 0, lastPointY = 0;
    private TouchListener touchListener;
    /**
     * The start of the segment that calculatePath interpolates. touchStart sets it to the down
     * point.
     */
    private float prevTouchX;
    private float prevTouchY;
    private boolean isTextMode = false;
    /**
     * touchUp compares the up point with downX/downY to decide whether a shape gesture drew
     * anything.
     */
    float touchDownX = 0, touchDownY = 0, touchUpX = 0, touchUpY = 0;

    /**
     * Snapshot history, oldest first. Each append drops index 0 once the size is above 10, so the
     * list holds at most 11 entries. For example, 11 entries become 10 after the removal and 11
     * again after the add.
     */
    private final List<PaintModel> paintModelList = new ArrayList<>();
    /**
     * Models removed by undo, newest last. Every new committed stroke or mosaic clears it, so redo
     * is only possible straight after undo.
     */
    private final List<PaintModel> undoList = new ArrayList<>();

    /**
     * Cached fill area for taps outside every segment: the view rectangle minus each outline.
     * storeRegionMap sets it to null so that the next such tap rebuilds it.
     */
    private Path canvasPath;

    Rect clipBounds_canvas;
    /**
     * Set on down and move. The slop test in onTouch reads x2/y2.
     */
    int x1, y1, x2, y2;
    /**
     * The down point. Flood fill reads the pixel here, onTouch measures slop from it, and touchUp
     * compares against it.
     */
    private float downX, downY;

    /**
     * Fills the gap between prevTouchX/Y and (x, y) by sampling the segment in 1-pixel steps. A
     * point is accepted when it lies more than TOUCH_TOLERANCE from the last accepted point, and
     * the brush is stamped on the 1st, 3rd, 5th and later accepted points. isFirst restarts as
     * true on each call.
     */
    private void calculatePath(float x, float y) {
        float dx = Math.abs(x - lastPointX);
        float dy = Math.abs(y - lastPointY);
        float touchTolerance = TOUCH_TOLERANCE;
        // This check is against the last accepted point, not prevTouch. When it fails, prevTouch
        // is not updated, so the next call samples from the older start point.
        if (dx >= touchTolerance || dy >= touchTolerance) {
            float distanceX = x - prevTouchX;
            float distanceY = y - prevTouchY;
            float magnitude = (float) Math.sqrt(distanceX * distanceX + distanceY * distanceY);

            float startX = prevTouchX;
            float startY = prevTouchY;
            float endX = x;
            float endY = y;
            // With a magnitude of 0 the loop does not run. Because progress stays below magnitude,
            // the end point (x, y) is never sampled itself.
            float interval = 1f;
            boolean isFirst = true;
            float progress;
            for (progress = 0; progress < magnitude; progress = progress + interval) {
                float ratio = progress / magnitude;
                float currentX = TextHelpers.lerp(startX, endX, ratio, x);
                float currentY = TextHelpers.lerp(startY, endY, ratio, y);

                float dx2 = currentX - lastPointX;
                float dy2 = currentY - lastPointY;

                float distance = (float) Math.sqrt(dx2 * dx2 + dy2 * dy2);
                if (distance > TOUCH_TOLERANCE) {
                    // The brush is stamped only on every second point that passes the tolerance
                    if (isFirst) {
                        drawBrush(currentX, currentY);
                        isFirst = false;
                    } else {
                        isFirst = true;
                    }
                    // The last point advances on every accepted sample, including skipped ones.
                    // Two stamps are therefore separated by two accepted gaps, each larger than
                    // the tolerance.
                    lastPointX = currentX;
                    lastPointY = currentY;
                }
            }
            // Updated only when the tolerance check passed, so the next call continues from this
            // touch point.
            prevTouchX = x;
            prevTouchY = y;
        }
    }

    /**
     * Stamps mBitmapBrush centred at (x, y) into the offscreen canvas. The SRC_IN colour filter
     * keeps the stamp's alpha and replaces its colour with selectedColor. mBitmapBrush must be
     * non-null, which setBrushType ensures once it receives an image. Nothing is drawn while the
     * canvas is null.
     */
    private void drawBrush(float x, float y) {
        paint.setColorFilter(new PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_IN));
        if (canvas != null) {
            Paint mpaint = new Paint();
            // Glitter stamps use a fresh default Paint, so they skip the colour filter and alpha
            // set on the shared paint and keep the stamp's own colours.
            if(isGlitterBrush){
                mpaint = new Paint();
            }else{
                mpaint = paint;
            }
            if (isSupportPaintRotationRuntime) {
                Matrix matrix = new Matrix();
                Random rand = new Random();
                // A whole-degree angle from 0 to 359, chosen again for every stamp.
                matrix.postRotate(rand.nextInt(360));
                // With filtering on, the result is smoothed and can be larger than the source. A
                // 20-pixel stamp turned 45 degrees is about 28 pixels wide, so the centring below
                // uses the rotated size.
                Bitmap rotatedBitmap = Bitmap.createBitmap(mBitmapBrush, 0, 0, mBitmapBrush.getWidth(), mBitmapBrush.getHeight(), matrix, true);

                canvas.drawBitmap(
                        rotatedBitmap,
                        (x - (rotatedBitmap.getWidth() / 2)),  // left offset of brush.
                        (y - (rotatedBitmap.getHeight() / 2)),// top offset of brush.
                        mpaint // paint used to draw the brush.
                );
            } else {
                canvas.drawBitmap(
                        mBitmapBrush,
                        (x - (mBitmapBrush.getWidth() / 2)),
                        (y - (mBitmapBrush.getHeight() / 2)),
                        mpaint
                );
            }

        }
    }

    /**
     * Stores the caller's map itself, so the removeIf below changes that map too. Outline paths
     * are copied out before removeIf changes the key set. canvasPath is cleared so the fill area
     * is rebuilt from the new outlines. The method returns null in place of a Unit value.
     */
    private Unit storeRegionMap(Map<String, Path> map) {
        regionMap = map;
        outlinePath.clear();
        canvasPath = null;
        for (Map.Entry<String, Path> entry : regionMap.entrySet()) {
            String key = entry.getKey();
            if (containsOutlinePath(key)) {
                outlinePath.add(entry.getValue());
            }
        }
        regionMap.keySet().removeIf(new DrawerPredicate());
        return null;
    }

    /**
     * Static bridge that passes a raw Map on to storeRegionMap through an unchecked conversion.
     */
    public static Unit onMapResult(KDDrawerView KDDrawerView, Map map) {
        return KDDrawerView.storeRegionMap(map);
    }


    /**
     * Returns a new ARGB_8888 bitmap of the same size with the source drawn at the origin, or null
     * for null input. Snapshots are taken this way, so later drawing into the working bitmap
     * leaves saved history unchanged.
     */
    private Bitmap getAlteredBitmap(Bitmap bitmap) {
        Bitmap alteredBitmap = null;
        if (bitmap != null) {
            alteredBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(alteredBitmap);
            Paint pnt = new Paint();
            canvas.drawBitmap(bitmap, new Matrix(), pnt);
        }
        return alteredBitmap;
    }


    /**
     * Hit test. For each path it builds a Region clipped to the path's integer bounds and returns
     * the first id whose region contains the point, in the map's iteration order. Coordinates and
     * bounds are truncated, so 12.9 becomes 12. A point at x 40.5 against a right bound of 40.7
     * therefore tests 40 against an exclusive edge of 40 and misses. The result is null when
     * nothing matches or the map is null.
     */
    private String getSegmentAtTouch(float x, float y, Map<String, Path> map) {
        if (map != null) {
            for (Map.Entry<String, Path> entry : map.entrySet()) {
                String segmentId = entry.getKey();
                Path path = entry.getValue();
                Region region = new Region();
                RectF rectF = new RectF();
                path.computeBounds(rectF, true);
                region.setPath(path, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));
                if (region.contains((int) x, (int) y)) {
                    ConstantKt.logger("MosaicView", "getSegmentAtTouch: x" + x + "y" + y + "segmentId" + segmentId);
                    return segmentId;
                }
            }
        }
        return null;
    }

    /**
     * A substring test, so a key containing "outlinePath" anywhere counts.
     */
    private static boolean containsOutlinePath(String key) {
        return key.contains("outlinePath");
    }
    public static boolean isOutlinePath(String key) {
        return containsOutlinePath(key);
    }


    public static void triggerSingleTap(KDDrawerView KDDrawerView) {
        KDDrawerView.performSingleTapAction();
    }

    /**
     * Runs after a confirmed tap and only acts in flood fill mode. It uses the down point stored
     * by onTouch. The pixel there picks the fill colour: selectedColor, or white when the pixel
     * already equals it. The tapped segment's whole path is filled, or else the area outside all
     * outlines. This is a path fill, not a per-pixel flood. Each fill records a snapshot through
     * addValue without clearing undoList.
     */
    private void performSingleTapAction() {
        ConstantKt.logger("MosaicView", "performSingleTapAction: ");
        if (isFloodFillMode) {
            touchListener.isTouch(false);
            Bitmap bitmappreview = getAlteredBitmap(bitmap);
            // Clamps to the last column and row so getPixel stays inside the bitmap. For example,
            // a width of 1080 with downX 1085 reads column 1079.
            if (downX > bitmappreview.getWidth() - 1) downX = bitmappreview.getWidth() - 1;
            if (downY > bitmappreview.getHeight() - 1) downY = bitmappreview.getHeight() - 1;

            int targetColor = bitmappreview.getPixel((int) downX, (int) downY);
            int newColor = selectedColor;
            // An exact ARGB comparison, so alpha counts. Tapping an area already in the chosen
            // colour fills it white instead.
            if (targetColor == newColor) {
                newColor = Color.WHITE;
            }

            Paint fillPaint = new Paint();
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(newColor);
            fillPaint.setAntiAlias(true);

            if (touchedSegmentId != null && regionMap.get(touchedSegmentId) != null) {
                canvas.drawPath(Objects.requireNonNull(regionMap.get(touchedSegmentId)), fillPaint);
                invalidate();
                addValue();
            } else {
                // The outside-segment fill needs outlines and a tapped pixel other than exactly
                // opaque black (0xFF000000).
                if (touchedSegmentId == null && regionMap != null && !outlinePath.isEmpty() && targetColor != Color.BLACK) {
                    int pixel = targetColor;
                    int red = (pixel >> 16) & 0xFF;
                    int green = (pixel >> 8) & 0xFF;
                    int blue = pixel & 0xFF;
                    // Averages the RGB channels, giving 0 to 255 with alpha ignored. (200,100,30)
                    // gives 110 and is filled; (20,20,20) gives 20 and is skipped as line work. A
                    // fully transparent pixel gives 0 and passes the "== 0" test.
                    int overallBrightness = (red + green + blue) / 3;
                    Timber.tag("PSB").e("pixel overall brightness :- %s", overallBrightness);
                    if (overallBrightness > 50 || overallBrightness == 0) {
                        // Built from the view size at the first such tap and reused until
                        // storeRegionMap clears it.
                        if (canvasPath == null) {
                            canvasPath = new Path();
                            canvasPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
                            Path differencePath = new Path();
                            differencePath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);

                            for (Path outline : outlinePath) {
                                // Each op subtracts one outline from the running result and copies
                                // it back. After the loop, canvasPath is the full rectangle minus
                                // the union of all outlines.
                                differencePath.op(canvasPath, outline, Path.Op.DIFFERENCE);
                                canvasPath.set(differencePath);
                            }
                        }
                        canvas.drawPath(canvasPath, fillPaint);
                        invalidate();
                        addValue();
                    }
                }
            }
        }
    }

    /**
     * Returns a new bitmap of the same size and config, filled white with the image drawn on top.
     * Transparent pixels become white and translucent ones are blended over white. The input
     * bitmap is not changed.
     */
    private Bitmap removeBackground(Bitmap image) {
        //  Create a new bitmap with the same width and height as the input image
        Bitmap result = Bitmap.createBitmap(image.getWidth(), image.getHeight(), image.getConfig());

        // Set the background color to white
        result.eraseColor(Color.WHITE);

        // Create a new canvas with the new bitmap
        Canvas canvas = new Canvas(result);

        // Draw the input image onto the new canvas
        canvas.drawBitmap(image, 0, 0, null);

        return result;
    }


    /**
     * Stretches the image to exactly widthScale x heightScale, with X and Y scaled separately, so
     * the aspect ratio is not kept. For example, 200x100 scaled to 50x50 uses factors 0.25 and
     * 0.5. The result is always ARGB_8888.
     */
    public static Bitmap scaleBitmap(Bitmap originalImage, int widthScale, int heightScale) {
        Bitmap scaleImage = Bitmap.createBitmap(widthScale, heightScale, Bitmap.Config.ARGB_8888);
        float maxVal = 0;

        float scaleX, scaleY, originX, originY;
        scaleX = (float) widthScale / originalImage.getWidth();
        scaleY = (float) heightScale / originalImage.getHeight();
        originX = maxVal;
        originY = maxVal;
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(scaleX, scaleY, originX, originY);
        Canvas scaleCanvas = new Canvas(scaleImage);
        scaleCanvas.setMatrix(scaleMatrix);
        scaleCanvas.drawBitmap(originalImage, maxVal, maxVal, null);

        return scaleImage;
    }

    /**
     * The view registers itself as its own touch listener, so onTouch receives every event. Until
     * createPaint runs, the stroke width is 15 while paintWidth is 10. touchSlop is the platform's
     * scaled jitter distance that a move must exceed before it draws.
     */
    public KDDrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setFocusable(true);
        setFocusableInTouchMode(true);
        setDrawingCacheEnabled(true);
        setOnTouchListener(this);
        setBackgroundColor(Color.TRANSPARENT);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        path = new Path();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(selectedColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(15);
        paint.setAlpha(opacity);
        gestureDetector = new GestureDetector(context, new GestureListener());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

    }

    /**
     * onSingleTapConfirmed fires only after the double-tap timeout passes without a second tap.
     * onTouch feeds every event to the detector first, in every mode.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            ConstantKt.logger("CustomCanvasView", "Single tap detected at: x=" + e.getX() + ", y=" + e.getY());
            triggerSingleTap(KDDrawerView.this);
            return true;
        }
    }

    StickerView stickerView;


    /**
     * Creates the working bitmap only while it is still null; later size changes keep the existing
     * bitmap and history. A positive size becomes the starting size, and the flood-fill picture is
     * stretched to h x h (square) or w x h and then centred. A zero size falls back to the
     * starting size from the setters. Either path paints a white background, binds the canvas and
     * records a base snapshot.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (bitmap == null) {

            if (w > 0 && h > 0) {
                startingWidth = w;
                startingHeight = h;
                //creatig new bitmap
                bitmap = Bitmap.createBitmap(startingWidth, startingHeight, Bitmap.Config.ARGB_8888);
                if (bitmapFloodFill != null) {
                    if (isSquare) {
                        // This replaces the bitmapFloodFill field itself, so getInitialBitmap then
                        // returns the scaled picture.
                        bitmapFloodFill = scaleBitmap(bitmapFloodFill, h, h);

                    } else {
                        bitmapFloodFill = scaleBitmap(bitmapFloodFill, w, h);
                    }
                    bitmap = overlayBitmapToCenter(bitmap, bitmapFloodFill);
                }
                bitmap = getAlteredBitmap(bitmap);
                bitmap = removeBackground(bitmap);
                canvas = new Canvas(bitmap);
                // Drops the oldest snapshot before appending once more than 10 are held, keeping
                // at most 11.
                if (paintModelList.size() > 10) {
                    paintModelList.remove(0);
                    paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, getAlteredBitmap(bitmap), isBrushType, false));
                } else {
                    paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, getAlteredBitmap(bitmap), isBrushType, false));
                }

            } else
            {
                if (startingWidth > 0 && startingHeight > 0) {
                    //creatig new bitmap
                    bitmap = Bitmap.createBitmap(startingWidth, startingHeight, Bitmap.Config.ARGB_8888);
                    bitmap = getAlteredBitmap(bitmap);
                    bitmap = removeBackground(bitmap);
                    canvas = new Canvas(bitmap);
                    if (paintModelList.size() > 10) {
                        paintModelList.remove(0);
                        paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, getAlteredBitmap(bitmap), isBrushType, false));
                    } else {
                        paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, getAlteredBitmap(bitmap), isBrushType, false));
                    }
                }
            }
        }
    }

    /**
     * Draws the working bitmap and the in-progress path, then the mosaic layer. The offscreen
     * canvas is saved, clipped to the segment or outlines, drawn on and restored, so the clip
     * limits only this frame's path. Freehand and brush-less paths go into the bitmap on every
     * frame, which is why touchUp only draws shapes explicitly.
     */
    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);
        // With no bitmap but a known size, a blank transparent bitmap is shown. With no size
        // known, nothing is drawn.
        if (bitmap == null && startingWidth > 0 && startingHeight > 0) {
            bitmap = Bitmap.createBitmap(startingWidth, startingHeight, Bitmap.Config.ARGB_8888);
        } else if (bitmap == null) return;

        if (this.canvas != null) {
            this.canvas.save();
            if (touchedSegmentId != null && regionMap.get(touchedSegmentId) != null) {
                this.canvas.clipPath(Objects.requireNonNull(regionMap.get(touchedSegmentId)), Region.Op.INTERSECT);
            } else if (touchedSegmentId == null && regionMap != null && !outlinePath.isEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                for (Path outline : outlinePath) {
                    PlatformHelper.clipCanvasOutPath(this.canvas, outline);
                }
            }
        }

        // An identity matrix maps bitmap pixels 1:1 to view coordinates, which lets touch
        // coordinates be used directly as bitmap coordinates.
        canvas.drawBitmap(bitmap, new Matrix(), new Paint());//drawing bitmap here
        clipBounds_canvas = canvas.getClipBounds();
        // Shapes and glow are previewed on the screen canvas only, so the versions redrawn during
        // a drag never reach the bitmap; touchUp writes the final one.
        if (drawer == Drawer.LINE || drawer == Drawer.CIRCLE || drawer == Drawer.RECTANGLE || drawer == Drawer.ELLIPSE || drawer == Drawer.GLOW) {
            canvas.drawPath(path, paint);
        } else {
            if (this.canvas != null) {
                this.canvas.drawPath(path, paint);
            }

        }

        if (this.canvas != null) {
            this.canvas.restore();
        }

        // The mosaic layer from the superclass is stretched into mImageRect and clipped the same
        // way as strokes, so the preview respects segments.
        if (bmMosaicLayer != null) {
            canvas.save();
            if (touchedSegmentId != null && regionMap.get(touchedSegmentId) != null) {
                canvas.clipPath(Objects.requireNonNull(regionMap.get(touchedSegmentId)), Region.Op.INTERSECT);
            } else if (touchedSegmentId == null && regionMap != null && !outlinePath.isEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                for (Path outline : outlinePath) {
                    PlatformHelper.clipCanvasOutPath(canvas, outline);
                }
            }
            canvas.drawBitmap(bmMosaicLayer, null, mImageRect, null);
            canvas.restore();
        }

        if (mTouchRect != null) {
            canvas.drawRect(mTouchRect, mPaint);
        }

    }

    /**
     * Starts a gesture. For brush strokes it clips the bitmap canvas with no save/restore, so the
     * clip stays until the canvas is replaced. It then stamps the down point and seeds prevTouch
     * for calculatePath. For other strokes the down point starts the path and becomes the mX/mY
     * anchor.
     */
    private void touchStart(float x, float y) {
        path.reset();
        if (isBrushType) {
            ConstantKt.logger("MosaicView", "touchStart: x, y -> " + x + ", " + y);
            if (touchedSegmentId != null && regionMap.get(touchedSegmentId) != null) {
                canvas.clipPath(Objects.requireNonNull(regionMap.get(touchedSegmentId)), Region.Op.INTERSECT);
            } else if (touchedSegmentId == null && regionMap != null && !outlinePath.isEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                for (Path outline : outlinePath) {
                    PlatformHelper.clipCanvasOutPath(canvas, outline);
                }
            }
            PointF roundTouchPoint = new PointF(x, y);
            drawBrush(roundTouchPoint.x, roundTouchPoint.y);
            prevTouchX = roundTouchPoint.x;
            prevTouchY = roundTouchPoint.y;
        } else {
            path.moveTo(x, y);
            mX = x;
            mY = y;
        }
    }

    /**
     * Commits a gesture unless all touch is disabled. Shapes and glow are drawn into the bitmap
     * once here. In mosaic mode the mosaic layer is baked into the bitmap through its own clipped
     * canvas, then recorded and cleared. Otherwise a qualifying gesture is recorded. Either way
     * the path is replaced with a new one, so the next gesture starts empty.
     */
    private void touchUp() {
        if (!isAllDisable) {
            if (drawer == Drawer.LINE || drawer == Drawer.CIRCLE || drawer == Drawer.RECTANGLE || drawer == Drawer.ELLIPSE || drawer == Drawer.GLOW) {
                if (canvas != null) {
                    canvas.drawPath(path, paint);
                }
            }
            if (isMosaicMode) {
                if (bmMosaicLayer != null && bitmap != null) {
                    undoList.clear();
                    undoRedoListener.onUndoRedoDisable();
                    // Counts net committed actions; isDrawingEmpty reads it.
                    intForResetTrack = intForResetTrack + 1;
                    Bitmap dest = bmMosaicLayer;
                    Canvas cc = new Canvas(bitmap);
                    cc.save();
                    if (touchedSegmentId != null && regionMap.get(touchedSegmentId) != null) {
                        cc.clipPath(Objects.requireNonNull(regionMap.get(touchedSegmentId)), Region.Op.INTERSECT);
                    } else if (touchedSegmentId == null && regionMap != null && !outlinePath.isEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        for (Path outline : outlinePath) {
                            PlatformHelper.clipCanvasOutPath(cc, outline);
                        }
                    }
                    cc.drawBitmap(dest, null, mImageRect, null);
                    cc.restore();

                    invalidate();
                    addValue();
                    clearMosaic();
                }
            } else {
                // A freehand gesture is recorded only when mX/mY moved away from the down point,
                // and a shape only when the finger lifted away from it. Brush strokes are always
                // recorded.
                if (bitmap != null && (isBrushType || mX != downX || mY != downY
                        || ((drawer == Drawer.LINE || drawer == Drawer.RECTANGLE || drawer == Drawer.CIRCLE || drawer == Drawer.ELLIPSE)
                        && (touchUpX != downX || touchUpY != downY)))) {
                    // A new action makes the undone entries unreachable, so redo history is
                    // dropped and the listener is told.
                    undoList.clear();
                    undoRedoListener.onUndoRedoDisable();
                    intForResetTrack = intForResetTrack + 1;
                    if (paintModelList.size() > 10) {
                        paintModelList.remove(0);
                        paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, getAlteredBitmap(bitmap), isBrushType, false));
                    } else {
                        paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, getAlteredBitmap(bitmap), isBrushType, false));
                    }
                    // A fresh copy and canvas also drop any clip that touchStart left on the old
                    // canvas.
                    bitmap = getAlteredBitmap(bitmap);
                    canvas = new Canvas(bitmap);
                }
            }
            path = new Path();
        }
    }

    /**
     * Records a snapshot of the current bitmap with the same size limit. Unlike touchUp, it leaves
     * undoList and the action counter unchanged, and it does nothing while the bitmap is null.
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
        // The gesture detector sees every event first, so taps are detected in every mode.
        gestureDetector.onTouchEvent(event);
        // While disabled, every event returns false so it is not consumed here; down and
        // pointer-up events report isTouch(false).
        if (isAllDisable) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touchListener.isTouch(false);
                return false;
            } else if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
                touchListener.isTouch(false);
                return false;
            } else {
                return false;
            }
        } else if (isMosaicMode) {
            // touchListener is called here without a null check, so initTouchLister must run
            // before mosaic mode is used.
            touchListener.onTouch(view, event);
            int action = event.getAction();
            int x = (int) event.getX();
            int y = (int) event.getY();
            Timber.tag("MosaicView").d(MiscHelpers.buildMixedString(action, x, "action ", " x ", " y ").append(y).toString());

            if (action == MotionEvent.ACTION_DOWN) {
                touchListener.isTouch(false);
                touchedSegmentId = getSegmentAtTouch(x, y, regionMap);
            } else if (action == MotionEvent.ACTION_MOVE) {
                if (touchListener != null) {
                    // A second finger cancels the mosaic stroke in progress and reports a
                    // multi-touch gesture.
                    if (event.getPointerCount() != 1) {
                        clearMosaic();
                        invalidate();
                        touchListener.isTouch(true);
                    }
                }
            }

            // Every action is passed to the superclass handler for the current mosaic mode; only
            // ACTION_UP then commits through touchUp.
            if (super.mMode == Mode.GRID) {
                onGridEvent(action, x, y);
            } else if (super.mMode == Mode.PATH) {
                onPathEvent(action, x, y);
            }
            if (action == MotionEvent.ACTION_UP) {
                touchUp();
                return true;
            }

        } else if (isFloodFillMode) {
            int action = event.getAction();

            if (action == MotionEvent.ACTION_DOWN) {
                if (touchListener != null) {
                    touchListener.isTouch(false);
                    touchListener.onTouch(view, event);
                }
                // Stores the down point and segment for performSingleTapAction; the fill itself
                // waits for the confirmed tap.
                downX = event.getX();
                downY = event.getY();
                touchedSegmentId = getSegmentAtTouch(downX, downY, regionMap);
                return true;
            } else if (action == MotionEvent.ACTION_UP) {
                if (touchListener != null) {
                    touchListener.onTouch(view, event);
                }
                touchUpX = event.getX();
                touchUpY = event.getY();
                touchUp();

                return true;
            } else if (action == MotionEvent.ACTION_MOVE) {

                if (touchListener != null) {
                    touchListener.onTouch(view, event);
                    if (event.getPointerCount() != 1) {
                        touchListener.isTouch(true);
                        return true;
                    }
                }
            }

        } else {
            final float x = event.getX();
            final float y = event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN -> {
                    if (touchListener != null) {
                        touchListener.isTouch(false);
                        touchListener.onTouch(view, event);
                    }
                    downX = event.getX();
                    downY = event.getY();
                    touchDownX = event.getX();
                    touchDownY = event.getY();
                    x1 = x2 = (int) event.getX();//initializing
                    y1 = y2 = (int) event.getY();//initializing
                    // In text mode the down point is recorded but no segment is picked and no path
                    // is started.
                    if (!isTextMode) {
                        touchedSegmentId = getSegmentAtTouch(x, y, regionMap);
                        touchStart(x, y);
                    }
                    invalidate();
                    return true;

                }
                case MotionEvent.ACTION_MOVE -> {
                    if (touchListener != null) {
                        touchListener.onTouch(view, event);
                    }
                    x2 = (int) event.getX();
                    y2 = (int) event.getY();
                    if (event.getPointerCount() == 1) {
                        if (isRuler) {
                        } else {
                            if (!isTouchInsideRuler && !isTextMode) {
                                // Drawing starts only after the finger leaves the touchSlop box
                                // around the down point. With a slop of 24, a move to downX + 10
                                // draws nothing and downX + 30 extends the path. Moves back inside
                                // the box are ignored again.
                                if (Math.abs(downX - x2) > touchSlop || Math.abs(downY - y2) > touchSlop) {
                                    touchMove(x, y);
                                }
                                invalidate();
                            }
                        }
                    } else {
                        touchListener.isTouch(true);
                    }


                    // While the history holds 2 to 5 snapshots, every move tells the listener to
                    // disable undo and redo.
                    if (paintModelList.size() > 1 && paintModelList.size() <= 5) {
                        undoRedoListener.onUndoRedoDisable();
                    }
                    return true;

                }
                // The arrow-form switch does not fall through, so after touchUp this case ends at
                // the final return true.
                case MotionEvent.ACTION_UP -> {
                    if (touchListener != null) {
                        touchListener.onTouch(view, event);
                    }
                    touchUpX = event.getX();
                    touchUpY = event.getY();
                    if (isTouchInsideRuler) {
                        stickerView.setLocked(false);
                    }
                    if (!isTextMode && event.getPointerCount() == 1) {
                        touchUp();
                        invalidate();
                    }
                }
                // A second finger cancels the stroke. addValue records the bitmap with the partial
                // ink and removeLastPaintPath removes that entry again, restoring the bitmap from
                // the previous snapshot, so the history is left as it was.
                case MotionEvent.ACTION_POINTER_DOWN -> {
                    ConstantKt.logger("MosaicView", "onTouch: ACTION_POINTER_DOWN");
                    path.reset();
                    path.moveTo(mX, mY);
                    addValue();
                    removeLastPaintPath();
                    invalidate();
                    touchListener.isTouch(true);
                    return true;
                }
                default -> {
                }
            }
        }
        return true;
    }

    /**
     * Returns a new bitmap the size of bitmap1 with bitmap2 centred on it; a larger bitmap2 is
     * cropped equally on each side. For example, 1080x1920 with 1000x1000 puts bitmap2 at offset
     * (40, 460).
     */
    public Bitmap overlayBitmapToCenter(Bitmap bitmap1, Bitmap bitmap2) {
        int bitmap1Width = bitmap1.getWidth();
        int bitmap1Height = bitmap1.getHeight();
        int bitmap2Width = bitmap2.getWidth();
        int bitmap2Height = bitmap2.getHeight();
        Bitmap overlayBitmap = Bitmap.createBitmap(bitmap1Width, bitmap1Height, bitmap1.getConfig());
        Canvas canvas = new Canvas(overlayBitmap);
        canvas.drawBitmap(bitmap1, new Matrix(), null);
        canvas.drawBitmap(bitmap2, (float) (bitmap1Width * 0.5 - bitmap2Width * 0.5), (float) (bitmap1Height * 0.5 - bitmap2Height * 0.5), null);
        return overlayBitmap;
    }

    /**
     * Removes the newest snapshot and restores the bitmap from the one now last. The list must
     * hold at least one entry, since remove(-1) throws. If the list becomes empty, the bitmap is
     * kept as it is.
     */
    public void removeLastPaintPath() {
        int pos = paintModelList.size();
        paintModelList.remove(pos - 1);
        if (!paintModelList.isEmpty()) {
            bitmap = getAlteredBitmap(((PaintModel) MiscHelpers.getFromEnd(paintModelList, 1)).getDrawBitmap());
            canvas = new Canvas(bitmap);
        }
        invalidate();
    }

    /**
     * While true, onTouch consumes nothing and touchUp commits nothing.
     */
    public void setAllDisable(boolean value) {
        isAllDisable = value;
    }


    /**
     * Hands the bitmap and a SwitchFunction1 bound to this view to KotlinSuspendFunctions; nothing
     * is returned here.
     */
    public void getPathsFromBitmap(Bitmap bitmap) {
        KotlinSuspendFunctions.callSuspendFunctionForOutline(bitmap, new SwitchFunction1(this, 4));
    }

    /**
     * Lays the picture out as setBitmapFloodFill does, so extracted paths line up with the working
     * bitmap. Pictures taller than the starting height become startingHeight squares; others keep
     * their size. startingWidth and startingHeight must be positive for createBitmap. For example,
     * 1080x1500 with a 2000x2000 image centres a 1500x1500 copy at x -210.
     */
    public void getPathsFromInitialBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            Bitmap blankImage = Bitmap.createBitmap(startingWidth, startingHeight, Bitmap.Config.ARGB_8888);
            Bitmap originalBitmap = bitmap;
            Bitmap overlayBitmap;
            overlayBitmap = bitmap.getHeight() > startingHeight ? scaleBitmap(originalBitmap, startingHeight, startingHeight) : originalBitmap;
            blankImage = overlayBitmapToCenter(blankImage, overlayBitmap);
            blankImage = (getAlteredBitmap(blankImage));
            blankImage = removeBackground(blankImage);
            getPathsFromBitmap(blankImage);
        }
    }

    /**
     * Loads the base picture and resets the history. A new bitmap is created only when the
     * starting size is known. With a non-null picture and no starting size, there is no bitmap to
     * overlay onto, so the sizes must be set first. isSquare is kept for onSizeChanged.
     */
    public void setBitmapFloodFill(Bitmap bitmapFloodFill, boolean isSquare) {
        this.bitmapFloodFill = bitmapFloodFill;
        this.isSquare = isSquare;
        if (bitmap == null || bitmapFloodFill != null) {
            if (startingWidth > 0 && startingHeight > 0) {
                //creatig new bitmap
                bitmap = Bitmap.createBitmap(startingWidth, startingHeight, Bitmap.Config.ARGB_8888);
            }
        }
        Bitmap overlayBitmap;
        if (bitmapFloodFill != null) {
            Timber.tag("MosaicView").d("bitmapFloodFill Height: %s", bitmapFloodFill.getHeight());
            Timber.tag("MosaicView").d("starting canvas Height: %s", startingHeight);


            overlayBitmap = bitmapFloodFill.getHeight() > startingHeight ? scaleBitmap(bitmapFloodFill, startingHeight, startingHeight) : bitmapFloodFill;

            bitmap = overlayBitmapToCenter(bitmap, overlayBitmap);
        }
        bitmap = getAlteredBitmap(bitmap);
        if (bitmap != null) {
            bitmap = removeBackground(bitmap);
            canvas = new Canvas(bitmap);
        }


        // Leaves a single base snapshot. onClickUndo needs more than one entry, so undo never goes
        // past the loaded picture.
        paintModelList.clear();
        undoList.clear();
        paintModelList.add(new PaintModel(mX, mY, path, paint, selectedColor, paintWidth, mBitmapBrush, getAlteredBitmap(bitmap), isBrushType, false));
        invalidate();

    }

    /**
     * Returns the live working bitmap, not a copy.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }

    public Bitmap getInitialBitmap() {
        return bitmapFloodFill;
    }

    /**
     * Returns the history list itself, so changes made by callers change undo state.
     */
    public List<PaintModel> getPaintList() {
        return paintModelList;
    }

    public List<PaintModel> getUndoList() {
        return undoList;
    }

    public void initTouchLister(TouchListener listener) {
        touchListener = listener;
    }

    public void setUndoRedoListener(UndoRedoListener undoRedoListener) {
        this.undoRedoListener = undoRedoListener;
    }

    private UndoRedoListener undoRedoListener;

    private int intForResetTrack = 0;

    /**
     * The counter goes up for each committed stroke, mosaic and redo and down for each undo. Flood
     * fills recorded through addValue do not change it.
     */
    public boolean isDrawingEmpty() {
        return intForResetTrack <= 0;
    }

    /**
     * Needs at least two snapshots so the base one stays. It moves the newest snapshot to undoList
     * and restores from the one before it. For example, 3 entries become 2 and the bitmap is
     * copied from the second. Otherwise a toast is shown, including when only the base remains.
     */
    public void onClickUndo() {

        if (paintModelList.size() > 1 && undoList.size() <= 10) {
            intForResetTrack = intForResetTrack - 1;
            undoList.add(paintModelList.remove(paintModelList.size() - 1));
            bitmap = getAlteredBitmap(((PaintModel) MiscHelpers.getFromEnd(paintModelList, 1)).getDrawBitmap());
            canvas = new Canvas(bitmap);
            invalidate();
        } else {
            Toast.makeText(mContext, "you can't undo more than 10 steps.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Moves the most recently undone snapshot back, trimming like other appends, and restores the
     * bitmap from a copy of it.
     */
    public void onClickRedo() {

        if (undoList.size() > 0) {
            intForResetTrack = intForResetTrack + 1;
            if (paintModelList.size() > 10) {
                paintModelList.remove(0);
                paintModelList.add(undoList.remove(undoList.size() - 1));
            } else {
                paintModelList.add(undoList.remove(undoList.size() - 1));
            }
            bitmap = getAlteredBitmap(((PaintModel) MiscHelpers.getFromEnd(paintModelList, 1)).getDrawBitmap());
            canvas = new Canvas(bitmap);
            invalidate();
        }
    }

    // extends the current path or shape to the new x,y values while moving
    public void touchMove(float x, float y) {
        // Distances are measured from mX/mY. For shapes that is the fixed anchor; for freehand
        // strokes it is the last point.
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);

        if (isBrushType) {
            // Brush strokes skip this tolerance test and rely on the spacing inside calculatePath.
            calculatePath(x, y);
        } else {
            if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
                if (drawer == Drawer.GLOW) {
                    // The previous point is the control and the midpoint the end. From (10,10) to
                    // (20,30), the curve ends at (15,20), which smooths corners.
                    path.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
                    mX = x;
                    mY = y;
                } else if (drawer == Drawer.LINE) {
                    // Rebuilt from the anchor on every move, so only the latest line remains.
                    path.reset();
                    path.moveTo(mX, mY);
                    path.lineTo(x, y);
                } else if (drawer == Drawer.RECTANGLE) {
                    path.reset();
                    path.addRect(mX, mY, x, y, Path.Direction.CCW);
                } else if (drawer == Drawer.CIRCLE) {
                    // The centre stays at the anchor and the radius is half the drag distance. A
                    // drag from (0,0) to (30,40) spans 50 and gives radius 25.
                    double dxx = Math.abs(mX - x);
                    double dyy = Math.abs(mY - y);
                    double radius = Math.sqrt(Math.pow(dxx, 2) + Math.pow(dyy, 2)) / 2;
                    path.reset();
                    path.addCircle(mX, mY, (float) radius, Path.Direction.CCW);
                } else if (drawer == Drawer.ELLIPSE) {
                    RectF oval = new RectF(mX, mY, x, y);
                    path.reset();
                    path.addOval(oval, Path.Direction.CCW);
                } else {
                    path.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
                    mX = x;
                    mY = y;
                }
            }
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
            paint.setColor(android.graphics.Color.TRANSPARENT);
            paint.setAlpha(0);

            paint.setStrokeWidth(eraserWidth);

        } else {
            createPaint();
        }

    }

    public void setFloodFillMode(boolean doFill) {
        isFloodFillMode = doFill;
    }

    /**
     * On switches the superclass to PATH mode with BLUR; off calls the superclass reset.
     */
    public void setMosaicMode(boolean doFill) {
        isMosaicMode = doFill;
        if (doFill) {
            setMode(MosaicView.Mode.PATH);
            setEffect(Effect.BLUR);

        } else {
            reset();
        }
    }

    public void setStyle() {
        createPaint();
        paint.setStyle(Paint.Style.STROKE);
    }

    @SuppressLint("ResourceAsColor")
    public void setColor(int color) {
        selectedColor = color;
        createPaint();
        if (isBrushType) {
            paint.setColorFilter(new PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_IN));
        }

    }

    /**
     * createPaint returns a non-erasing paint, so setErase(true) must follow for the new width to
     * take effect.
     */
    public void setEraserWidth(int width) {
        eraserWidth = width;
        createPaint();
    }


    /**
     * The glow flags pick the OUTER blur radius in createPaint: 16 for the second effect,
     * otherwise 45.
     */
    public void setBrushTypeForGlowEffect(boolean brushType, boolean glowEffect, boolean secondGlowEffect) {
        isGlowEffect = glowEffect;
        isSecondGlowEffect = secondGlowEffect;
        isBrushType = brushType;
        createPaint();
    }

    @SuppressLint("ResourceAsColor")
    public void setBrushType(boolean brushType, Bitmap brushStampImagePath, Float touchTolerance, boolean isSupportPaintRotation,boolean isGlitterBrush) {
        isBrushType = brushType;
        TOUCH_TOLERANCE = touchTolerance;
        _TOUCH_TOLERANCE = touchTolerance;
        isGlowEffect = false;
        isSecondGlowEffect = false;
        isSupportPaintRotationRuntime = isSupportPaintRotation;
        this.isGlitterBrush=isGlitterBrush;
        createPaint();
        if (brushStampImagePath != null) {
            Timber.e("setBrushType -- call");
            paint.setColorFilter(new PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_IN));
            mBitmapBrush = brushStampImagePath;
            BitmapBrushOriginal = brushStampImagePath;
            mBitmapBrush = scaleBitmap(mBitmapBrush, brushMiniWidth, brushMiniWidth);
        }

    }

    @SuppressLint("ResourceAsColor")
    public void createPaint() {
        paint = null;
        paint = new Paint();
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
     * The fallback size used by onSizeChanged on a zero size, by onDraw, and by the bitmap setup
     * methods.
     */
    public void setStartingHeight(int height) {
        startingHeight = height;
    }

    public void setStartingWidth(int width) {
        startingWidth = width;
    }

    @SuppressLint("ResourceAsColor")
    public void setPaintWidth(int paintWidth, int size) {
        this.paintWidth = paintWidth;
        createPaint();
        Timber.e("setPainWidth -- call");
        if (isBrushType) {
            paint.setColorFilter(new PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_IN));
            brushMiniWidth = this.paintWidth;
            Timber.e("brushMiniWidth -- %s", brushMiniWidth);
            if(brushMiniWidth==0){
                brushMiniWidth=20;
            }
            mBitmapBrush = scaleBitmap(BitmapBrushOriginal, brushMiniWidth, brushMiniWidth);
            TOUCH_TOLERANCE = mBitmapBrush.getWidth() * _TOUCH_TOLERANCE / 60f;
            ConstantKt.logger("PSB_TOUCH_TOLERANCE", "setPainWidth: "+TOUCH_TOLERANCE);
        } else {
            mContext.getResources().getDisplayMetrics();
        }
        // Values outside 0..255 give full opacity. Otherwise 50 is added, up to 255; for example,
        // 100 becomes 150.
        this.opacity = size;
        if (opacity < 0 || opacity > 255) {
            this.opacity = 255;
        } else {
            opacity = Math.min(opacity + 50, 255);
            Timber.e("opacitySize -- %s", size);
            Timber.e("opacity -- %s", opacity);
        }
        // Applied to the paint that createPaint just rebuilt, after the brush tint.
        paint.setAlpha(opacity);


    }
}
