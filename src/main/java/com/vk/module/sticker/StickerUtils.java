package com.vk.module.sticker;

import android.graphics.RectF;

abstract class StickerUtils {

    // Sets rectF to the bounding box of the x,y pairs in points, each rounded to one decimal.
    public static void trapToRect(RectF rectF, float[] points) {
        // With no points, the edges stay infinite. sort() then swaps them, leaving left and top at
        // minus infinity and right and bottom at plus infinity.
        rectF.set(
                Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
                Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY
        );

        // An odd trailing value is ignored.
        for (int i = 1; i < points.length; i += 2) {
            // For example, 12.345 becomes 12.3.
            float px = Math.round(points[i - 1] * 10) / 10f;
            float py = Math.round(points[i] * 10) / 10f;

            rectF.left = (px < rectF.left) ? px : rectF.left;
            rectF.top = (py < rectF.top) ? py : rectF.top;
            rectF.right = (px > rectF.right) ? px : rectF.right;
            rectF.bottom = (py > rectF.bottom) ? py : rectF.bottom;
        }

        rectF.sort();
    }
}
