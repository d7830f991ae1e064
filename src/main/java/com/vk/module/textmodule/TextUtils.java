/*
 * Static helpers for the text editor: converting dp to pixels, applying a font from the assets
 * folder, and supplying the fixed colour palette and font list. Palette entries share the TextItem
 * interface, so one list can hold either plain colour strings or bitmap-backed drawables. Callers
 * check hasDrawable to decide whether getColor or getDrawable and getBitmap carry the value. The
 * class is never instantiated; it only groups static members and nested types.
 */
package com.vk.module.textmodule;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class TextUtils {
    public static int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Multiplies by the screen density and truncates toward zero rather than rounding, e.g. 10
        // dp at density 2.625 gives 26.25, returned as 26.
        return (int) ((dp * displayMetrics.density));
    }

    public static void setFontByName(Context context, TextView textView, String nameFont) {
        // nameFont is a file name relative to the assets fonts folder, such as an entry from
        // getListFonts.
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + nameFont));
    }

    public static ArrayList<TextItem> getColorItems() {
        // Builds a fresh list of 37 ColorItem entries on each call, so a caller may change its
        // copy freely; every entry is a #RRGGBB hex string.
        ArrayList<TextItem> mColorItems = new ArrayList<>();

        mColorItems.add(new ColorItem("#f1948a"));
        mColorItems.add(new ColorItem("#e74c3c"));
        mColorItems.add(new ColorItem("#DC143C"));
        mColorItems.add(new ColorItem("#FF0000"));

        mColorItems.add(new ColorItem("#bb8fce"));
        mColorItems.add(new ColorItem("#8e44ad"));
        mColorItems.add(new ColorItem("#6c3483"));
        mColorItems.add(new ColorItem("#FF00FF"));

        mColorItems.add(new ColorItem("#3498db"));
        mColorItems.add(new ColorItem("#2874a6"));
        mColorItems.add(new ColorItem("#1b4f72"));
        mColorItems.add(new ColorItem("#0000FF"));

        mColorItems.add(new ColorItem("#73c6b6"));
        mColorItems.add(new ColorItem("#16a085"));
        mColorItems.add(new ColorItem("#117a65"));
        mColorItems.add(new ColorItem("#0b5345"));

        mColorItems.add(new ColorItem("#d7dbdd"));
        mColorItems.add(new ColorItem("#bdc3c7"));
        mColorItems.add(new ColorItem("#909497"));
        mColorItems.add(new ColorItem("#626567"));
        mColorItems.add(new ColorItem("#000000"));

        mColorItems.add(new ColorItem("#239b56"));
        mColorItems.add(new ColorItem("#186a3b"));

        mColorItems.add(new ColorItem("#f8c471"));
        mColorItems.add(new ColorItem("#f39c12"));
        mColorItems.add(new ColorItem("#FFA500"));
        mColorItems.add(new ColorItem("#FFFF00"));

        mColorItems.add(new ColorItem("#7e5109"));

        mColorItems.add(new ColorItem("#e59866"));
        mColorItems.add(new ColorItem("#d35400"));
        mColorItems.add(new ColorItem("#a04000"));
        mColorItems.add(new ColorItem("#6e2c00"));

        mColorItems.add(new ColorItem("#808b96"));
        mColorItems.add(new ColorItem("#2c3e50"));
        mColorItems.add(new ColorItem("#212f3d"));
        mColorItems.add(new ColorItem("#17202a"));
        mColorItems.add(new ColorItem("#ffffff"));

        return mColorItems;
    }

    public static List<String> getListFonts() {
        // List order defines adapter positions, so FontAdapter position 0 is the first name here;
        // each of the 16 names must match a file under assets/fonts.
        List<String> fonts = new ArrayList<>();

        fonts.add("36.ttf");
        fonts.add("1.ttf");
        fonts.add("7.ttf");
        fonts.add("8.ttf");
        fonts.add("14.ttf");
        fonts.add("17.ttf");
        fonts.add("24.ttf");
        fonts.add("25.ttf");
        fonts.add("29.ttf");
        fonts.add("35.ttf");
        fonts.add("23.ttf");
        fonts.add("30.ttf");
        fonts.add("18.ttf");
        fonts.add("19.ttf");
        fonts.add("21.ttf");
        fonts.add("00.ttf");

        return fonts;
    }

    /**
     * Common type for palette entries: a colour item answers getColor and returns null from the
     * bitmap and drawable getters, while a drawable item does the reverse.
     */
    public interface TextItem {
        Bitmap getBitmap();

        String getColor();

        boolean hasDrawable();

        Drawable getDrawable();
    }

    public static class ColorItem implements TextItem {
        /**
         * Stored exactly as given and never parsed here, so an invalid colour string only fails
         * where it is later parsed.
         */
        private String color;

        public ColorItem(String color) {
            this.color = color;
        }

        @Override
        public Bitmap getBitmap() {
            return null;
        }

        @Override
        public String getColor() {
            return color;
        }

        @Override
        public boolean hasDrawable() {
            return false;
        }

        @Override
        public Drawable getDrawable() {
            return null;
        }
    }

    /**
     * Palette entry backed by an image instead of a colour; hasDrawable is always true.
     */
    public static class DrawableItem implements TextItem {
        private Bitmap bitmap;
        private Drawable drawable;

        public DrawableItem(Drawable drawable) {
            this.drawable = drawable;
            // The drawable must be a BitmapDrawable: any other type makes this cast throw
            // ClassCastException, and a null drawable throws NullPointerException at getBitmap.
            // The bitmap is pulled out once here, so getBitmap needs no cast later.
            this.bitmap = ((BitmapDrawable) drawable).getBitmap();
        }

        @Override
        public Bitmap getBitmap() {
            return bitmap;
        }

        @Override
        public String getColor() {
            return null;
        }

        @Override
        public boolean hasDrawable() {
            return true;
        }

        @Override
        public Drawable getDrawable() {
            return drawable;
        }
    }
}
