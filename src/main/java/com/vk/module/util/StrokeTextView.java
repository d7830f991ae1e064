/*
 * Text view that can draw an outline around its text. When strokeWidth is above zero, onDraw
 * paints the text twice: first filled in the current text colour, then as a stroke in strokeColor
 * with the shadow removed. Otherwise it draws one filled pass with the optional shadow. The stroke
 * setters invalidate so a change shows at once, while the shadow object is only read on the next
 * draw.
 */
package com.vk.module.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.vk.module.sticker.AddTextProperties.TextShadow;

public class StrokeTextView extends AppCompatTextView {
    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Zero or less turns off the outline pass, so only plain filled text is drawn.
     */
    private int strokeWidth = 0;
    private int strokeColor = Color.WHITE;
    private TextShadow shadowColorObj = null;

    public TextShadow getShadowColorObj() {
        return shadowColorObj;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Kept so the colour can be put back after setTextColor switches to the stroke colour for
        // the outline pass.
        int textColor = getCurrentTextColor();
        if (strokeWidth > 0) {
            Paint paint = getPaint();
            paint.setStyle(Paint.Style.FILL);
            super.onDraw(canvas);

            // Clears the shadow so the stroke pass casts no second shadow; the fill pass before it
            // uses whatever shadow the paint already held.
            paint.setShadowLayer(0,0,0,0);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            setTextColor(strokeColor);
            super.onDraw(canvas);
            if(shadowColorObj != null) {
                // Puts the shadow back on the paint after the stroke pass, so the next fill pass
                // draws with it.
                paint.setShadowLayer(shadowColorObj.getRadius(), shadowColorObj.getDx(), shadowColorObj.getDy(), shadowColorObj.getColorShadow());
            }
            // Restores the original colour, so the next fill pass and getCurrentTextColor do not
            // keep the stroke colour.
            setTextColor(textColor);
        } else {
            Paint paint = getPaint();
            paint.setStyle(Paint.Style.FILL);
            if(shadowColorObj != null) {
                paint.setShadowLayer(shadowColorObj.getRadius(), shadowColorObj.getDx(), shadowColorObj.getDy(), shadowColorObj.getColorShadow());
            }
            super.onDraw(canvas);
        }
    }

    /**
     * Only stores the value; the next draw picks it up.
     */
    public void setShadowColorObj(TextShadow shadowColorObj) {
        this.shadowColorObj = shadowColorObj;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }
}
