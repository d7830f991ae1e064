/*
 * Renders the text settings of an AddTextProperties into one ARGB bitmap and draws it under the
 * sticker's matrix. render builds paints with basePaint, lays the lines out through layout and
 * alignment, then draws an optional stroke pass followed by the fill pass. render runs only from
 * the constructor, so later property changes other than opacity appear only in a new TextSticker.
 * Opacity is read from the kept properties object on every draw.
 */
package com.vk.module.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

/**
 * A sticker showing a text drawn with the editor's AddTextProperties (font from assets/fonts,
 * size, colour or texture, opacity, stroke, shadow, alignment). The properties are kept so the
 * text can be edited again.
 */
public class TextSticker extends Sticker {

    private final Context context;
    private final AddTextProperties addTextProperties;
    /**
     * Holds the rendered bitmap. getWidth and getHeight report this bitmap's size, so setDrawable
     * also resizes the sticker.
     */
    private BitmapDrawable drawable;

    public TextSticker(Context context, AddTextProperties addTextProperties) {
        this.context = context;
        this.addTextProperties = addTextProperties;
        this.drawable = new BitmapDrawable(context.getResources(), render());
    }

    public AddTextProperties getAddTextProperties() {
        return addTextProperties;
    }

    private TextPaint basePaint() {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Size is in sp and floored at 1, so a zero or negative size still gives a usable paint;
        // it is then converted to pixels with the display metrics.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                Math.max(addTextProperties.getTextSize(), 1), context.getResources().getDisplayMetrics()));
        String fontName = addTextProperties.getFontName();
        if (fontName != null) {
            try {
                paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName));
            } catch (RuntimeException ignored) {
                // Font file missing: the default typeface is used.
            }
        }
        return paint;
    }

    private Layout.Alignment alignment() {
        // Only TEXT_START and TEXT_END map to edge alignment; any other value, centre included,
        // centres the lines.
        switch (addTextProperties.getTextAlign()) {
            case View.TEXT_ALIGNMENT_TEXT_START:
                return Layout.Alignment.ALIGN_NORMAL;
            case View.TEXT_ALIGNMENT_TEXT_END:
                return Layout.Alignment.ALIGN_OPPOSITE;
            default:
                return Layout.Alignment.ALIGN_CENTER;
        }
    }

    private StaticLayout layout(CharSequence text, TextPaint paint, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(alignment())
                .setIncludePad(true)
                .build();
    }

    private Bitmap render() {
        String text = addTextProperties.getText() == null ? "" : addTextProperties.getText();
        TextPaint fill = basePaint();
        fill.setColor(addTextProperties.getTextColor());
        AddTextProperties.TextShadow shadow = addTextProperties.getTextShadow();
        if (shadow != null) {
            fill.setShadowLayer(shadow.getRadius(), shadow.getDx(), shadow.getDy(), shadow.getColorShadow());
        }
        Bitmap texture = addTextProperties.getTexture();
        Shader shader = addTextProperties.getTextShader();
        // An explicit text shader takes precedence; the texture is used only when no shader is
        // set, and it is tiled in both directions.
        if (shader == null && texture != null) {
            shader = new BitmapShader(texture, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        }
        if (shader != null) fill.setShader(shader);

        int padding = Math.max(addTextProperties.getPaddingWidth(), 0);
        int textWidth = 1;
        // The -1 limit keeps trailing empty lines, and the width starts at 1, so empty text still
        // lays out. The widest line sets the width: for "Hi\nHello" it is the width of "Hello".
        for (String line : text.split("\n", -1)) {
            textWidth = Math.max(textWidth, (int) Math.ceil(fill.measureText(line)));
        }
        AddTextProperties.TextStroke stroke = addTextProperties.getTextStroke();
        int strokeWidth = stroke != null ? stroke.getStrokeWidth() : 0;
        // A shadow with radius 5, dx -3 and dy 2 needs 8 pixels of room. With a stroke width of 4,
        // extra is 12 on each side.
        int shadowExtent = shadow != null ? shadow.getRadius() + Math.max(Math.abs(shadow.getDx()), Math.abs(shadow.getDy())) : 0;
        int extra = strokeWidth + shadowExtent;

        StaticLayout fillLayout = layout(text, fill, textWidth);
        // A text width of 100, padding 10 and extra 12 give 100 + 20 + 24 = 144 pixels. Negative
        // paddings count as 0.
        int width = textWidth + 2 * padding + 2 * extra;
        int height = Math.max(fillLayout.getHeight(), 1) + 2 * Math.max(addTextProperties.getPaddingHeight(), 0) + 2 * extra;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(padding + extra, Math.max(addTextProperties.getPaddingHeight(), 0) + extra);
        // The stroke pass goes first, using a plain paint of the same size and font. The fill,
        // with its shader and shadow, is then drawn over it and covers the inner half of the
        // stroke.
        if (stroke != null && strokeWidth > 0) {
            TextPaint strokePaint = basePaint();
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeJoin(Paint.Join.ROUND);
            strokePaint.setStrokeWidth(strokeWidth);
            strokePaint.setColor(stroke.getColorStroke());
            layout(text, strokePaint, textWidth).draw(canvas);
        }
        fillLayout.draw(canvas);
        return bitmap;
    }

    @Override
    public void draw(Canvas canvas) {
        // save and restore keep the sticker matrix from staying on the canvas for later drawing.
        // Alpha is applied here at draw time rather than baked into the bitmap.
        canvas.save();
        canvas.concat(getMatrix());
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.setAlpha(addTextProperties.getTextAlpha());
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return drawable.getBitmap().getWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getBitmap().getHeight();
    }

    @Override
    public TextSticker setDrawable(Drawable drawable) {
        // Drawables that are not BitmapDrawable are ignored, because the sticker's size is read
        // from the bitmap.
        if (drawable instanceof BitmapDrawable) this.drawable = (BitmapDrawable) drawable;
        return this;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public TextSticker setAlpha(int alpha) {
        // Stores the alpha only; draw applies it next time without re-rendering.
        addTextProperties.setTextAlpha(alpha);
        return this;
    }
}
