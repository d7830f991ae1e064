package com.vk.module.sticker;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Shader;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Everything the text editor sets on a text sticker: the text, its font, size, colour or texture,
 * opacity, stroke, shadow, alignment and the box size measured in the editor. Indexes point into
 * the editor's lists (-1 = none chosen).
 */
public class AddTextProperties {
    private String text;
    private int textSize;
    private int textColor;
    private int textAlpha;
    private int textColorIndex;
    private int textShaderIndex;
    private int textStrokeIndex;
    private int textShadowIndex;
    private int fontIndex;
    private String fontName;
    private Shader textShader;
    private Bitmap texture;
    private TextStroke textStroke;
    private TextShadow textShadow;
    private int textAlign;
    private int textWidth;
    private int textHeight;
    private int paddingWidth;
    private int paddingHeight;

    /** The properties of a new text: 20sp black text, first font, centred, no stroke or shadow. */
    public static AddTextProperties getDefaultProperties() {
        AddTextProperties properties = new AddTextProperties();
        properties.setText(null);
        properties.setTextSize(20);
        properties.setTextColor(Color.BLACK);
        properties.setTextAlpha(255);
        properties.setTextColorIndex(-1);
        properties.setTextShaderIndex(-1);
        properties.setTextStrokeIndex(-1);
        properties.setTextShadowIndex(-1);
        properties.setFontIndex(0);
        properties.setFontName("36.ttf");
        properties.setTextShader(null);
        properties.setTexture(null);
        properties.setTextStroke(null);
        properties.setTextShadow(null);
        properties.setTextAlign(View.TEXT_ALIGNMENT_CENTER);
        properties.setPaddingWidth(12);
        properties.setPaddingHeight(0);
        return properties;
    }

    /** The preset shadows offered by the editor's shadow list. */
    public static List<TextShadow> getLstTextShadow() {
        List<TextShadow> shadows = new ArrayList<>();
        shadows.add(new TextShadow(0, 0, 0, Color.TRANSPARENT));
        shadows.add(new TextShadow(8, 4, 4, Color.parseColor("#FF1493")));
        shadows.add(new TextShadow(8, 4, 4, Color.MAGENTA));
        shadows.add(new TextShadow(8, 4, 4, Color.BLUE));
        shadows.add(new TextShadow(8, -4, -4, Color.GREEN));
        shadows.add(new TextShadow(8, 4, 4, Color.GRAY));
        shadows.add(new TextShadow(8, 4, 4, Color.BLACK));
        return shadows;
    }

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public int getTextSize() { return textSize; }
    public void setTextSize(int textSize) { this.textSize = textSize; }
    public int getTextColor() { return textColor; }
    public void setTextColor(int textColor) { this.textColor = textColor; }
    public int getTextAlpha() { return textAlpha; }
    public void setTextAlpha(int textAlpha) { this.textAlpha = textAlpha; }
    public int getTextColorIndex() { return textColorIndex; }
    public void setTextColorIndex(int textColorIndex) { this.textColorIndex = textColorIndex; }
    public int getTextShaderIndex() { return textShaderIndex; }
    public void setTextShaderIndex(int textShaderIndex) { this.textShaderIndex = textShaderIndex; }
    public int getTextStrokeIndex() { return textStrokeIndex; }
    public void setTextStrokeIndex(int textStrokeIndex) { this.textStrokeIndex = textStrokeIndex; }
    public int getTextShadowIndex() { return textShadowIndex; }
    public void setTextShadowIndex(int textShadowIndex) { this.textShadowIndex = textShadowIndex; }
    public int getFontIndex() { return fontIndex; }
    public void setFontIndex(int fontIndex) { this.fontIndex = fontIndex; }
    public String getFontName() { return fontName; }
    public void setFontName(String fontName) { this.fontName = fontName; }
    public Shader getTextShader() { return textShader; }
    public void setTextShader(Shader textShader) { this.textShader = textShader; }
    public Bitmap getTexture() { return texture; }
    public void setTexture(Bitmap texture) { this.texture = texture; }
    public TextStroke getTextStroke() { return textStroke; }
    public void setTextStroke(TextStroke textStroke) { this.textStroke = textStroke; }
    public TextShadow getTextShadow() { return textShadow; }
    public void setTextShadow(TextShadow textShadow) { this.textShadow = textShadow; }
    public int getTextAlign() { return textAlign; }
    public void setTextAlign(int textAlign) { this.textAlign = textAlign; }
    public int getTextWidth() { return textWidth; }
    public void setTextWidth(int textWidth) { this.textWidth = textWidth; }
    public int getTextHeight() { return textHeight; }
    public void setTextHeight(int textHeight) { this.textHeight = textHeight; }
    public int getPaddingWidth() { return paddingWidth; }
    public void setPaddingWidth(int paddingWidth) { this.paddingWidth = paddingWidth; }
    public int getPaddingHeight() { return paddingHeight; }
    public void setPaddingHeight(int paddingHeight) { this.paddingHeight = paddingHeight; }

    /** A text shadow: blur radius, x and y offset (px) and colour. */
    public static class TextShadow {
        private int radius;
        private int dx;
        private int dy;
        private int colorShadow;

        public TextShadow(int radius, int dx, int dy, int colorShadow) {
            this.radius = radius;
            this.dx = dx;
            this.dy = dy;
            this.colorShadow = colorShadow;
        }

        public int getRadius() { return radius; }
        public void setRadius(int radius) { this.radius = radius; }
        public int getDx() { return dx; }
        public void setDx(int dx) { this.dx = dx; }
        public int getDy() { return dy; }
        public void setDy(int dy) { this.dy = dy; }
        public int getColorShadow() { return colorShadow; }
        public void setColorShadow(int colorShadow) { this.colorShadow = colorShadow; }
    }

    /** A text outline: colour and width (px). */
    public static class TextStroke {
        private int colorStroke;
        private int strokeWidth;

        public TextStroke(int colorStroke, int strokeWidth) {
            this.colorStroke = colorStroke;
            this.strokeWidth = strokeWidth;
        }

        public int getColorStroke() { return colorStroke; }
        public void setColorStroke(int colorStroke) { this.colorStroke = colorStroke; }
        public int getStrokeWidth() { return strokeWidth; }
        public void setStrokeWidth(int strokeWidth) { this.strokeWidth = strokeWidth; }
    }
}
