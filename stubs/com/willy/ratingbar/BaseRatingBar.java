// Stand-in for the JitPack SimpleRatingBar (not reachable): a bar of stars that holds a rating,
// draws it, and reports it to its listener when set in code or by a touch.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BaseRatingBar extends View {
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int numStars = 5;
    private float rating;
    private float minimumStars;
    private float stepSize = 1f;
    private boolean clickable = true;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The library reads its srb_ attributes (star count, rating, step size, star size, drawables)
     * from attrs, but this stub passes attrs only to View, so values set in XML are ignored here.
     */
    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        filledPaint.setColor(Color.parseColor("#FFC107"));
        emptyPaint.setColor(Color.parseColor("#D9D9D9"));
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    protected void setRating(float rating, boolean fromUser) {
        float r = Math.max(minimumStars, Math.min(numStars, rating));
        if (stepSize > 0) r = (float) Math.ceil(r / stepSize) * stepSize;
        if (r == this.rating) return;
        this.rating = r;
        invalidate();
        if (listener != null) listener.onRatingChange(this, r, fromUser);
    }

    public int getNumStars() {
        return numStars;
    }

    public void setNumStars(int numStars) {
        this.numStars = Math.max(1, numStars);
        requestLayout();
        invalidate();
    }

    public void setMinimumStars(float minimumStars) {
        this.minimumStars = minimumStars;
    }

    public void setStepSize(float stepSize) {
        this.stepSize = stepSize;
    }

    public void setIsIndicator(boolean indicator) {
        this.clickable = !indicator;
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        this.clickable = clickable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!clickable || !isEnabled()) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float width = getWidth() - getPaddingLeft() - getPaddingRight();
            if (width > 0) {
                float x = event.getX() - getPaddingLeft();
                setRating(x / width * numStars, true);
            }
            if (action == MotionEvent.ACTION_UP) performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Each star takes a fixed 32 dp cell here, while the library sizes stars from its own star
        // width and height settings.
        int star = (int) (32 * density);
        int width = numStars * star + getPaddingLeft() + getPaddingRight();
        int height = star + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cell = width / numStars;
        float radius = Math.min(cell, height) / 2f * 0.9f;
        for (int i = 0; i < numStars; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2f;
            float cy = getPaddingTop() + height / 2f;
            // Stars are drawn as paths in two fixed colours here, where the library draws empty
            // and filled star drawables that can be replaced.
            Path star = starPath(cx, cy, radius);
            canvas.drawPath(star, emptyPaint);
            float fill = Math.max(0f, Math.min(1f, rating - i));
            if (fill > 0f) {
                canvas.save();
                canvas.clipRect(cx - radius, cy - radius, cx - radius + 2 * radius * fill, cy + radius);
                canvas.drawPath(star, filledPaint);
                canvas.restore();
            }
        }
    }

    private static Path starPath(float cx, float cy, float outer) {
        Path path = new Path();
        float inner = outer * 0.45f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = (i % 2 == 0) ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        path.close();
        return path;
    }
}
