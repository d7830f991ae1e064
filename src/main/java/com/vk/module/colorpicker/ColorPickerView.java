package com.vk.module.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * An HSV colour picker: a saturation/value square and a hue bar beside it. Dragging in either
 * changes the colour and tells the OnColorChangedListener.
 */
public class ColorPickerView extends View {

    public interface OnColorChangedListener {
        void onColorChanged(int newColor);
    }

    private final float[] hsv = {0f, 0f, 0f};
    private final Paint satValPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint huePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint trackerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF satValRect = new RectF();
    private final RectF hueRect = new RectF();
    private OnColorChangedListener listener;
    private int touchTarget = 0;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackerPaint.setStyle(Paint.Style.STROKE);
        trackerPaint.setStrokeWidth(4f);
        trackerPaint.setColor(Color.WHITE);
        Color.colorToHSV(Color.BLACK, hsv);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    public int getColor() {
        return Color.HSVToColor(hsv);
    }

    public void setColor(int color) {
        Color.colorToHSV(color, hsv);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (width == 0) width = 600;
        int height = (int) (width * 0.8f);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float barWidth = w * 0.1f;
        float gap = w * 0.05f;
        satValRect.set(0, 0, w - barWidth - gap, h);
        hueRect.set(w - barWidth, 0, w, h);
        int[] hues = new int[361];
        for (int i = 0; i <= 360; i++) {
            hues[i] = Color.HSVToColor(new float[]{360 - i, 1f, 1f});
        }
        huePaint.setShader(new LinearGradient(0, hueRect.top, 0, hueRect.bottom, hues, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (satValRect.isEmpty()) return;
        int hueColor = Color.HSVToColor(new float[]{hsv[0], 1f, 1f});
        Shader value = new LinearGradient(satValRect.left, satValRect.top, satValRect.left, satValRect.bottom,
                Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
        Shader saturation = new LinearGradient(satValRect.left, satValRect.top, satValRect.right, satValRect.top,
                Color.WHITE, hueColor, Shader.TileMode.CLAMP);
        satValPaint.setShader(new ComposeShader(value, saturation, PorterDuff.Mode.MULTIPLY));
        canvas.drawRect(satValRect, satValPaint);
        canvas.drawRect(hueRect, huePaint);

        float x = satValRect.left + hsv[1] * satValRect.width();
        float y = satValRect.top + (1f - hsv[2]) * satValRect.height();
        canvas.drawCircle(x, y, 12f, trackerPaint);
        float hueY = hueRect.top + (1f - hsv[0] / 360f) * hueRect.height();
        canvas.drawRect(hueRect.left, hueY - 4f, hueRect.right, hueY + 4f, trackerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchTarget = hueRect.contains(x, y) ? 2 : satValRect.contains(x, y) ? 1 : 0;
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (touchTarget == 0) return false;
        if (touchTarget == 1) {
            hsv[1] = clamp((x - satValRect.left) / satValRect.width());
            hsv[2] = 1f - clamp((y - satValRect.top) / satValRect.height());
        } else {
            hsv[0] = 360f * (1f - clamp((y - hueRect.top) / hueRect.height()));
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            touchTarget = 0;
        }
        invalidate();
        if (listener != null) listener.onColorChanged(getColor());
        return true;
    }

    private static float clamp(float v) {
        return Math.max(0f, Math.min(1f, v));
    }
}
