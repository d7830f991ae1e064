/*
 * A FrameLayout that draws a list of stickers above its children and turns touches into sticker
 * edits. A touch-down picks either a corner icon of the current sticker or the topmost sticker
 * under the finger. It also records a baseline: the start matrix, a pivot, a distance and an
 * angle. Each move then rebuilds the sticker's matrix from that baseline, as a drag, as a
 * two-finger zoom and rotate, or by handing off to the icon's event. Touch-up reports clicks,
 * double taps and the end of a drag to an optional listener. Adding, replacing, flipping and
 * removing stickers go through the same list and selection state.
 */
package com.vk.module.sticker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A layer of stickers (images, text) over its children. The current sticker can be dragged, zoomed
 * and rotated with two fingers or with its corner icons, flipped and removed. While locked, touches
 * pass through and no handles are drawn.
 */
public class StickerView extends FrameLayout {

    /**
     * Bit flags for flip; both may be set at once to mirror both ways.
     */
    public static final int FLIP_HORIZONTALLY = 1;
    public static final int FLIP_VERTICALLY = 1 << 1;

    /**
     * Gesture modes. onTouchDown and ACTION_POINTER_DOWN set them, handleCurrentMode acts on them,
     * and touch-up or pointer-up resets them to MODE_NONE.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM_WITH_TWO_FINGER = 2;
    private static final int MODE_ICON = 3;

    /**
     * Milliseconds allowed between two touch-ups for the second to count as a double tap.
     */
    private static final int DEFAULT_MIN_CLICK_DELAY_TIME = 200;

    private boolean showIcons = true;
    private boolean showBorder = true;
    private boolean bringToFrontCurrentSticker = false;
    private boolean isForSketch = false;

    /**
     * List order is draw order: the last sticker is drawn on top and is found first by
     * findHandlingSticker.
     */
    private final List<Sticker> stickers = new ArrayList<>();
    private final List<BitmapStickerIcon> icons = new ArrayList<>(4);

    private final Paint borderPaint = new Paint();
    /**
     * The current sticker's matrix at touch-down. Every move rebuilds the matrix from it, so the
     * sticker follows the total finger movement instead of stacking per-event increments.
     */
    private final Matrix downMatrix = new Matrix();
    private final Matrix moveMatrix = new Matrix();

    private final float[] bitmapPoints = new float[8];
    private final float[] bounds = new float[8];
    private final float[] point = new float[2];
    private final float[] tmp = new float[2];
    /**
     * Shared pivot, reused and returned by both calculateMidPoint overloads. For a single touch it
     * is the sticker's mapped centre; for a second finger it is the midpoint between the two
     * fingers.
     */
    private PointF midPoint = new PointF();
    private final int touchSlop;

    private BitmapStickerIcon currentIcon;
    /**
     * The touch-down position, set both when intercepting and in onTouchDown; icon and sticker hit
     * tests read it rather than the event.
     */
    private float downX;
    private float downY;
    /**
     * Baseline distance and angle at touch-down; moves scale by new/old distance and rotate by new
     * minus old angle.
     */
    private float oldDistance = 0f;
    private float oldRotation = 0f;
    private int currentMode = MODE_NONE;

    private Sticker handlingSticker;
    private boolean locked;
    private OnStickerOperationListener onStickerOperationListener;
    protected long lastClickTime = 0;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * When attrs is null, the defaults here match those passed to the TypedArray reads: icons and
     * border shown, black border at alpha 128. The array is recycled in finally even if a read
     * throws.
     */
    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        int borderColor = Color.BLACK;
        int borderAlpha = 128;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StickerView);
            try {
                showIcons = a.getBoolean(R.styleable.StickerView_showIcons, true);
                showBorder = a.getBoolean(R.styleable.StickerView_showBorder, true);
                bringToFrontCurrentSticker =
                        a.getBoolean(R.styleable.StickerView_bringToFrontCurrentSticker, false);
                borderColor = a.getColor(R.styleable.StickerView_borderColor, Color.BLACK);
                borderAlpha = a.getInteger(R.styleable.StickerView_borderAlpha, 128);
            } finally {
                a.recycle();
            }
        }
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        // Alpha must follow setColor, because setColor replaces the whole ARGB value, including
        // its alpha.
        borderPaint.setAlpha(borderAlpha);
        configDefaultIcons();
    }

    /**
     * A missing resource or a lookup exception leaves a transparent ColorDrawable, so the icon
     * still exists and still draws its disc.
     */
    private Drawable iconDrawable(int resId) {
        Drawable drawable = null;
        try {
            drawable = ContextCompat.getDrawable(getContext(), resId);
        } catch (RuntimeException ignored) {
            // No art for the icon: a plain disc still marks the handle.
        }
        if (drawable == null) {
            drawable = new ColorDrawable(Color.TRANSPARENT);
            drawable.setBounds(0, 0, 36, 36);
        }
        return drawable;
    }

    /**
     * Replaces the icon list with delete at left-top, zoom at right-bottom and flip at right-top;
     * no default icon uses the left-bottom corner.
     */
    public void configDefaultIcons() {
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(
                iconDrawable(R.drawable.sticker_ic_close_white_18dp), BitmapStickerIcon.LEFT_TOP);
        deleteIcon.setIconEvent(new DeleteIconEvent());
        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(
                iconDrawable(R.drawable.sticker_ic_scale_white_18dp), BitmapStickerIcon.RIGHT_BOTTOM);
        zoomIcon.setIconEvent(new ZoomIconEvent());
        BitmapStickerIcon flipIcon = new BitmapStickerIcon(
                iconDrawable(R.drawable.sticker_ic_flip_white_18dp), BitmapStickerIcon.RIGHT_TOP);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());
        icons.clear();
        icons.add(deleteIcon);
        icons.add(zoomIcon);
        icons.add(flipIcon);
    }

    /**
     * Copies the entries into the view's own list, so later changes to the caller's list have no
     * effect.
     */
    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    public List<BitmapStickerIcon> getIcons() {
        return icons;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        drawStickers(canvas);
    }

    /**
     * Handles are drawn only for a selected sticker while unlocked. The icon rotation is the angle
     * of the bottom edge, from left-bottom to right-bottom. For example, an unrotated sticker
     * gives atan2(0, width) = 0.
     */
    protected void drawStickers(Canvas canvas) {
        for (Sticker sticker : stickers) {
            if (sticker != null) sticker.draw(canvas);
        }
        if (handlingSticker != null && !locked && (showBorder || showIcons)) {
            getStickerPoints(handlingSticker, bitmapPoints);
            float x1 = bitmapPoints[0], y1 = bitmapPoints[1];
            float x2 = bitmapPoints[2], y2 = bitmapPoints[3];
            float x3 = bitmapPoints[4], y3 = bitmapPoints[5];
            float x4 = bitmapPoints[6], y4 = bitmapPoints[7];
            if (showBorder) {
                canvas.drawLine(x1, y1, x2, y2, borderPaint);
                canvas.drawLine(x1, y1, x3, y3, borderPaint);
                canvas.drawLine(x2, y2, x4, y4, borderPaint);
                canvas.drawLine(x4, y4, x3, y3, borderPaint);
            }
            if (showIcons) {
                float rotation = calculateRotation(x4, y4, x3, y3);
                for (BitmapStickerIcon icon : icons) {
                    switch (icon.getPosition()) {
                        case BitmapStickerIcon.LEFT_TOP:
                            configIconMatrix(icon, x1, y1, rotation);
                            break;
                        case BitmapStickerIcon.RIGHT_TOP:
                            configIconMatrix(icon, x2, y2, rotation);
                            break;
                        case BitmapStickerIcon.LEFT_BOTTOM:
                            configIconMatrix(icon, x3, y3, rotation);
                            break;
                        default:
                            configIconMatrix(icon, x4, y4, rotation);
                            break;
                    }
                    // Each icon's centre is refreshed here before drawing, and
                    // findCurrentIconTouched depends on these last-drawn positions.
                    icon.draw(canvas, borderPaint);
                }
            }
        }
    }

    /**
     * Rotates the icon about its own centre, then shifts it so that centre sits on the corner. For
     * example, a 36×36 icon at corner (200, 100) is translated by (182, 82).
     */
    protected void configIconMatrix(BitmapStickerIcon icon, float x, float y, float rotation) {
        icon.setX(x);
        icon.setY(y);
        icon.getMatrix().reset();
        icon.getMatrix().postRotate(rotation, icon.getWidth() / 2f, icon.getHeight() / 2f);
        icon.getMatrix().postTranslate(x - icon.getWidth() / 2f, y - icon.getHeight() / 2f);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (locked) return super.onInterceptTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            return findCurrentIconTouched() != null || findHandlingSticker() != null;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false ends this gesture for the view, so moves over empty space are
                // not handled.
                if (!onTouchDown(event)) return false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The baseline is reset from the two fingers, replacing the centre-based one from
                // touch-down. Zoom mode starts only if the second finger is on the current sticker
                // and the first-down position is not on an icon; otherwise the current mode is
                // kept.
                oldDistance = calculateDistance(event);
                oldRotation = calculateRotation(event);
                midPoint = calculateMidPoint(event);
                if (handlingSticker != null && isInStickerArea(handlingSticker, event.getX(1), event.getY(1))
                        && findCurrentIconTouched() == null) {
                    currentMode = MODE_ZOOM_WITH_TWO_FINGER;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                handleCurrentMode(event);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (currentMode == MODE_ZOOM_WITH_TWO_FINGER && handlingSticker != null
                        && onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerZoomFinished(handlingSticker);
                }
                // Any finger lifting ends the mode, so the remaining finger does nothing until a
                // new touch-down.
                currentMode = MODE_NONE;
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * The baseline is measured from the sticker's mapped centre to the finger. This is what
     * zoomAndRotateSticker uses when the zoom icon drives it. The icon check runs first and needs
     * an existing selection, so pressing an icon keeps the current sticker instead of re-picking
     * one.
     */
    protected boolean onTouchDown(MotionEvent event) {
        currentMode = MODE_DRAG;
        downX = event.getX();
        downY = event.getY();
        midPoint = calculateMidPoint();
        oldDistance = calculateDistance(midPoint.x, midPoint.y, downX, downY);
        oldRotation = calculateRotation(midPoint.x, midPoint.y, downX, downY);

        currentIcon = findCurrentIconTouched();
        if (currentIcon != null) {
            currentMode = MODE_ICON;
            currentIcon.onActionDown(this, event);
        } else {
            handlingSticker = findHandlingSticker();
        }
        if (handlingSticker != null) {
            downMatrix.set(handlingSticker.getMatrix());
            if (bringToFrontCurrentSticker) {
                // Moving the sticker to the end of the list puts it on top for drawing and for
                // later hit tests.
                stickers.remove(handlingSticker);
                stickers.add(handlingSticker);
            }
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerTouchedDown(handlingSticker);
            }
        }
        if (currentIcon == null && handlingSticker == null) {
            invalidate();
            return false;
        }
        invalidate();
        return true;
    }

    protected void onTouchUp(MotionEvent event) {
        long currentTime = SystemClock.uptimeMillis();
        if (currentMode == MODE_ICON && currentIcon != null && handlingSticker != null) {
            currentIcon.onActionUp(this, event);
        }
        // A tap counts as a click if the finger moved less than touchSlop on both axes. Setting
        // MODE_NONE here keeps the drag-finished callback below from also firing for a click. A
        // second up within 200 ms, for example at 1150 after 1000, also reports a double tap,
        // after onStickerClicked has fired again.
        if (currentMode == MODE_DRAG
                && Math.abs(event.getX() - downX) < touchSlop
                && Math.abs(event.getY() - downY) < touchSlop
                && handlingSticker != null) {
            currentMode = MODE_NONE;
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerClicked(handlingSticker);
                if (currentTime - lastClickTime < DEFAULT_MIN_CLICK_DELAY_TIME) {
                    onStickerOperationListener.onStickerDoubleTapped(handlingSticker);
                }
            }
        }
        if (currentMode == MODE_DRAG && handlingSticker != null && onStickerOperationListener != null) {
            onStickerOperationListener.onStickerDragFinished(handlingSticker);
        }
        currentMode = MODE_NONE;
        // Updated on every touch-up, not only on clicks, so a drag ending just before a tap can
        // make that tap a double tap.
        lastClickTime = currentTime;
    }

    protected void handleCurrentMode(MotionEvent event) {
        switch (currentMode) {
            case MODE_DRAG:
                if (handlingSticker != null) {
                    moveMatrix.set(downMatrix);
                    moveMatrix.postTranslate(event.getX() - downX, event.getY() - downY);
                    handlingSticker.setMatrix(moveMatrix);
                }
                break;
            case MODE_ZOOM_WITH_TWO_FINGER:
                if (handlingSticker != null && event.getPointerCount() > 1) {
                    float newDistance = calculateDistance(event);
                    float newRotation = calculateRotation(event);
                    moveMatrix.set(downMatrix);
                    // Scale is the ratio of finger distances about their midpoint; for example,
                    // 100 px growing to 150 px gives 1.5. The guard skips scaling when the fingers
                    // started at the same point, which would divide by zero.
                    if (oldDistance > 0) {
                        moveMatrix.postScale(newDistance / oldDistance, newDistance / oldDistance,
                                midPoint.x, midPoint.y);
                    }
                    moveMatrix.postRotate(newRotation - oldRotation, midPoint.x, midPoint.y);
                    handlingSticker.setMatrix(moveMatrix);
                }
                break;
            case MODE_ICON:
                if (handlingSticker != null && currentIcon != null) {
                    currentIcon.onActionMove(this, event);
                }
                break;
            default:
                break;
        }
    }

    /** Scales and turns the current sticker about its centre to follow the touch of a corner icon. */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        zoomAndRotateSticker(handlingSticker, event);
    }

    /**
     * The pivot and baseline are the sticker centre and the touch-down point from onTouchDown. For
     * example, with centre (200, 200), down at (200, 300) and a move to (50, 200), the distance
     * goes from 100 to 150 and the angle from -90 to 0. The sticker is scaled by 1.5 and turned
     * 90° clockwise on screen.
     */
    public void zoomAndRotateSticker(Sticker sticker, MotionEvent event) {
        if (sticker == null) return;
        float newDistance = calculateDistance(midPoint.x, midPoint.y, event.getX(), event.getY());
        float newRotation = calculateRotation(midPoint.x, midPoint.y, event.getX(), event.getY());
        moveMatrix.set(downMatrix);
        if (oldDistance > 0) {
            moveMatrix.postScale(newDistance / oldDistance, newDistance / oldDistance, midPoint.x, midPoint.y);
        }
        moveMatrix.postRotate(newRotation - oldRotation, midPoint.x, midPoint.y);
        sticker.setMatrix(moveMatrix);
    }

    /**
     * The test uses the squared distance against twice the radius, squared; with the default
     * radius of 30, a touch within 60 px of an icon centre matches. The first matching icon in
     * list order wins.
     */
    protected BitmapStickerIcon findCurrentIconTouched() {
        if (handlingSticker == null || !showIcons) return null;
        for (BitmapStickerIcon icon : icons) {
            float x = icon.getX() - downX;
            float y = icon.getY() - downY;
            float distancePow2 = x * x + y * y;
            if (distancePow2 <= Math.pow(icon.getIconRadius() + icon.getIconRadius(), 2)) {
                return icon;
            }
        }
        return null;
    }

    protected Sticker findHandlingSticker() {
        // Scans from the end, so the topmost sticker under the touch is chosen.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (isInStickerArea(stickers.get(i), downX, downY)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    /** Whether the view point (downX, downY) lies on the sticker. */
    public boolean isInStickerArea(Sticker sticker, float downX, float downY) {
        if (sticker == null) return false;
        tmp[0] = downX;
        tmp[1] = downY;
        return sticker.contains(tmp);
    }

    protected PointF calculateMidPoint(MotionEvent event) {
        // With fewer than two pointers, the pivot becomes (0, 0).
        if (event == null || event.getPointerCount() < 2) {
            midPoint.set(0, 0);
            return midPoint;
        }
        float x = (event.getX(0) + event.getX(1)) / 2;
        float y = (event.getY(0) + event.getY(1)) / 2;
        midPoint.set(x, y);
        return midPoint;
    }

    protected PointF calculateMidPoint() {
        if (handlingSticker == null) {
            midPoint.set(0, 0);
            return midPoint;
        }
        PointF center = handlingSticker.getMappedCenterPoint();
        midPoint.set(center.x, center.y);
        return midPoint;
    }

    protected float calculateRotation(MotionEvent event) {
        if (event == null || event.getPointerCount() < 2) return 0f;
        return calculateRotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
    }

    /**
     * Returns the angle in degrees of the vector from the second point to the first, in the range
     * -180 to 180.
     */
    protected float calculateRotation(float x1, float y1, float x2, float y2) {
        double x = x1 - x2;
        double y = y1 - y2;
        return (float) Math.toDegrees(Math.atan2(y, x));
    }

    protected float calculateDistance(MotionEvent event) {
        if (event == null || event.getPointerCount() < 2) return 0f;
        return calculateDistance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
    }

    protected float calculateDistance(float x1, float y1, float x2, float y2) {
        double x = x1 - x2;
        double y = y1 - y2;
        return (float) Math.sqrt(x * x + y * y);
    }

    public void flipCurrentSticker(int direction) {
        flip(handlingSticker, direction);
    }

    public void flip(Sticker sticker, int direction) {
        if (sticker == null) return;
        sticker.getCenterPoint();
        PointF center = sticker.getMappedCenterPoint();
        if ((direction & FLIP_HORIZONTALLY) > 0) {
            // The mirror is applied with preScale about the local centre, so the sticker flips in
            // place. The matching flag is toggled so getBoundPoints keeps the visual corner order.
            sticker.getMatrix().preScale(-1, 1, sticker.getWidth() / 2f, sticker.getHeight() / 2f);
            sticker.setFlippedHorizontally(!sticker.isFlippedHorizontally());
        }
        if ((direction & FLIP_VERTICALLY) > 0) {
            sticker.getMatrix().preScale(1, -1, sticker.getWidth() / 2f, sticker.getHeight() / 2f);
            sticker.setFlippedVertically(!sticker.isFlippedVertically());
        }
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerFlipped(sticker);
        }
        invalidate();
    }

    public boolean replace(Sticker sticker) {
        if (handlingSticker == null || sticker == null) return false;
        // The new sticker takes over the old one's matrix, flip state and list slot, so it keeps
        // the same place, size and layer.
        sticker.setMatrix(handlingSticker.getMatrix());
        sticker.setFlippedVertically(handlingSticker.isFlippedVertically());
        sticker.setFlippedHorizontally(handlingSticker.isFlippedHorizontally());
        int index = stickers.indexOf(handlingSticker);
        stickers.set(index, sticker);
        handlingSticker = sticker;
        invalidate();
        return true;
    }

    public boolean remove(Sticker sticker) {
        if (stickers.contains(sticker)) {
            stickers.remove(sticker);
            if (onStickerOperationListener != null) {
                // The listener is told before the selection is cleared.
                onStickerOperationListener.onStickerDeleted(sticker);
            }
            if (handlingSticker == sticker) handlingSticker = null;
            invalidate();
            return true;
        }
        return false;
    }

    public boolean removeCurrentSticker() {
        return remove(handlingSticker);
    }

    /**
     * Clears the list without calling onStickerDeleted; only the selected sticker has release
     * called.
     */
    public void removeAllStickers() {
        stickers.clear();
        if (handlingSticker != null) {
            handlingSticker.release();
            handlingSticker = null;
        }
        invalidate();
    }

    public StickerView addSticker(Sticker sticker) {
        return addSticker(sticker, Sticker.POSITION_CENTER);
    }

    public StickerView addSticker(final Sticker sticker, final int position) {
        // By default the sticker is selected and placed fresh rather than keeping its matrix.
        return addSticker(sticker, position, true, false);
    }

    /**
     * Adds a sticker. With keepMatrix its current matrix is kept (a sticker coming back through
     * undo/redo); otherwise it is scaled to the view and placed at position (Sticker.POSITION_*).
     * With selectAsCurrent it becomes the current sticker and the listener hears onStickerAdded.
     */
    public StickerView addSticker(final Sticker sticker, final int position,
                                  final boolean selectAsCurrent, final boolean keepMatrix) {
        if (sticker == null) return this;
        if (keepMatrix) {
            addStickerImmediately(sticker, position, selectAsCurrent, true);
        } else if (getWidth() > 0 && getHeight() > 0) {
            addStickerImmediately(sticker, position, selectAsCurrent, false);
        } else {
            post(() -> addStickerImmediately(sticker, position, selectAsCurrent, false));
        }
        return this;
    }

    protected void addStickerImmediately(Sticker sticker, int position, boolean selectAsCurrent,
                                         boolean keepMatrix) {
        if (!keepMatrix) {
            setStickerPosition(sticker, position);
            // The sticker is scaled to half of the largest fit, about the view centre. For
            // example, in a 1000×800 view a 200×200 sticker gets min(5, 4) / 2 = 2 and becomes
            // 400×400, centred. The guard skips scaling for zero or infinite factors.
            float widthScaleFactor = (float) getWidth() / sticker.getWidth();
            float heightScaleFactor = (float) getHeight() / sticker.getHeight();
            float scaleFactor = Math.min(widthScaleFactor, heightScaleFactor);
            if (scaleFactor > 0 && !Float.isInfinite(scaleFactor)) {
                sticker.getMatrix().postScale(scaleFactor / 2, scaleFactor / 2,
                        getWidth() / 2f, getHeight() / 2f);
            }
        }
        stickers.add(sticker);
        if (selectAsCurrent) {
            handlingSticker = sticker;
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerAdded(sticker);
            }
        }
        invalidate();
    }

    /**
     * The offset is the free space on each axis: a quarter of it for top or left, three quarters
     * for bottom or right, and half otherwise. When both top and bottom are set, top wins. The
     * reset drops any earlier transform.
     */
    protected void setStickerPosition(Sticker sticker, int position) {
        float width = getWidth();
        float height = getHeight();
        float offsetX = width - sticker.getWidth();
        float offsetY = height - sticker.getHeight();
        if ((position & Sticker.POSITION_TOP) > 0) {
            offsetY /= 4f;
        } else if ((position & Sticker.POSITION_BOTTOM) > 0) {
            offsetY *= 3f / 4f;
        } else {
            offsetY /= 2f;
        }
        if ((position & Sticker.POSITION_LEFT) > 0) {
            offsetX /= 4f;
        } else if ((position & Sticker.POSITION_RIGHT) > 0) {
            offsetX *= 3f / 4f;
        } else {
            offsetX /= 2f;
        }
        sticker.getMatrix().reset();
        sticker.getMatrix().postTranslate(offsetX, offsetY);
    }

    public float[] getStickerPoints(Sticker sticker) {
        float[] points = new float[8];
        getStickerPoints(sticker, points);
        return points;
    }

    public void getStickerPoints(Sticker sticker, float[] dst) {
        // A null sticker yields all-zero corners.
        if (sticker == null) {
            java.util.Arrays.fill(dst, 0);
            return;
        }
        sticker.getBoundPoints(bounds);
        sticker.getMappedPoints(dst, bounds);
    }

    /** Draws this view (children and stickers, without handles) into a new bitmap. */
    public Bitmap createBitmap() {
        // Clearing the selection keeps handles out of the image, and the selection stays cleared
        // afterwards. Sizes are kept at least 1 because Bitmap.createBitmap rejects zero
        // dimensions.
        handlingSticker = null;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(canvas);
        return bitmap;
    }

    public void swapLayers(int oldPos, int newPos) {
        // Swapping changes both the draw order and which sticker a touch finds first.
        if (stickers.size() > oldPos && stickers.size() > newPos) {
            Collections.swap(stickers, oldPos, newPos);
            invalidate();
        }
    }

    public List<Sticker> getStickers() {
        // Returns the live list, so changes to it alter what is drawn and hit-tested.
        return stickers;
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public boolean isNoneSticker() {
        return stickers.isEmpty();
    }

    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    /** Makes sticker the current one (handles drawn around it); null clears the selection. */
    public void setCurrentSticker(Sticker sticker) {
        handlingSticker = sticker;
        invalidate();
    }

    public boolean isLocked() {
        return locked;
    }

    public StickerView setLocked(boolean locked) {
        // While locked, touches go to the default FrameLayout handling and no border or icons are
        // drawn.
        this.locked = locked;
        invalidate();
        return this;
    }

    public boolean isForSketch() {
        return isForSketch;
    }

    public void setForSketch(boolean forSketch) {
        isForSketch = forSketch;
    }

    public OnStickerOperationListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.onStickerOperationListener = listener;
    }

    public boolean isShowIcons() {
        return showIcons;
    }

    public void setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
        invalidate();
    }

    public boolean isShowBorder() {
        return showBorder;
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    /**
     * What happens to stickers on this view; every callback has an empty default, so a listener
     * overrides only the ones it needs.
     */
    public interface OnStickerOperationListener {
        default void onStickerAdded(Sticker sticker) {
        }

        default void onStickerClicked(Sticker sticker) {
        }

        default void onStickerDeleted(Sticker sticker) {
        }

        default void onStickerDragFinished(Sticker sticker) {
        }

        default void onStickerTouchedDown(Sticker sticker) {
        }

        /**
         * StickerView calls this when a finger lifts during a two-finger zoom.
         */
        default void onStickerZoomFinished(Sticker sticker) {
        }

        default void onStickerFlipped(Sticker sticker) {
        }

        default void onStickerDoubleTapped(Sticker sticker) {
        }
    }
}
