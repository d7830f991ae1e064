/*
 * Produces ARGB_8888 bitmaps: a bitmap or drawable resource stretched to an exact size, a texture
 * tiled over a given size, or a blurred copy. Drawable loading decodes the resource, then scales
 * it with scaleBitmap. Both getImageSize overloads scale first, so they report the requested size.
 * blur box-blurs the rows into a buffer, writing them transposed. It then runs the same pass on
 * that buffer with width and height swapped, which blurs the columns and restores the original
 * layout.
 */
package com.taldetec.cutom_view.mosaic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

public abstract class BitmapUtil {

    public static class Size {
        public int width;
        public int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * 获取位图宽高信息
     */
    public static Size getImageSize(Context context, int imgID, int wid, int height){
        Bitmap bitmap = BitmapUtil.getImageFromDrawable(context, imgID, wid, height);
        // scaleBitmap always creates its output at wid by height, so this returns those values
        // after a full decode and scale.
        return new Size(bitmap.getWidth(), bitmap.getHeight());
    }

    /**
     * 获取位图宽高信息
     */
    public static Size getImageSize(Bitmap bitmap, int wid, int height){
        Bitmap bitmap_ = BitmapUtil.scaleBitmap(bitmap, wid, height);
        return new Size(bitmap_.getWidth(), bitmap_.getHeight());
    }

    /**
     * 缩放位图
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int w, int h){
        Bitmap newBmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);  //指定最终尺寸
        // The source is stretched regardless of aspect ratio. Example: scaling 100x50 to 200x200
        // gives factors 2 and 4.
        float scaleWidth=(float)w/(float)bitmap.getWidth();  //计算缩放比例
        float scaleHeight=(float)h/(float)bitmap.getHeight();

        Matrix matrix = new Matrix();
        matrix.setScale(scaleWidth, scaleHeight, 0,0);  //设置Matrix的缩放比例
        Canvas canvas = new Canvas(newBmp);
        canvas.setMatrix(matrix);

        //使用Canvas.drawBitmap方法直接输出Bitmap
        canvas.drawBitmap(bitmap, 0, 0, null);

        return newBmp;
    }

    /**
     * 从资源中获取位图
     * @param imgID 源位图
     * @param wid 最终宽度
     * @param height 最终高度
     */
    public static Bitmap getImageFromDrawable(Context context, int imgID, int wid, int height) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), imgID);
        return scaleBitmap(bitmap, wid, height);
    }

    /**
     * 创建位图
     * @param imgID 源贴图
     * @param wid 最终宽度
     * @param height 最终高度
     */
    public static Bitmap createBitmap(Context context, int imgID, int wid, int height){
        Bitmap bmp = Bitmap.createBitmap(wid, height, Bitmap.Config.ARGB_8888);  //画布位图

        Bitmap texture = BitmapFactory.decodeResource(context.getResources(), imgID);
        Canvas canvas = new Canvas(bmp);

        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        Rect rects = new Rect(0,0,wid, height);
        // REPEAT on both axes tiles the texture from the origin until the whole wid-by-height
        // rectangle is filled.
        BitmapShader bs = new BitmapShader(texture, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        paint.setShader(bs);
        canvas.drawRect(rects, paint);

        return bmp;
    }

    /**
     * 盒式模糊（横向、纵向各一次）
     */
    public static Bitmap blur(Bitmap srcbmp) {
        Bitmap bmp ;

        int pixels[]; //像素数组
        int mixingBuffer[];

        int w = srcbmp.getWidth();
        int h = srcbmp.getHeight();

        pixels = new int[w * h];
        mixingBuffer = new int[w * h];

        bmp = Bitmap.createBitmap(w,h,Bitmap.Config.ARGB_8888);  //新的位图

        srcbmp.getPixels(pixels,0,w,0,0,w,h); //获取像素值

        blur(pixels, mixingBuffer, w, h, 8);
        // Rows of the buffer are the original columns, so this pass blurs vertically and
        // transposes back to w-wide rows in pixels.
        blur(mixingBuffer, pixels, h, w, 8);

        bmp.setPixels(pixels, 0, w, 0, 0, w, h);
        return bmp;
    }

    /**
     * 按行模糊，结果转置写入输出数组
     * @param inputPixels 输入像素数组
     * @param outputPixels 输出像素数组（转置后）
     * @param w 输入宽度
     * @param h 输入高度
     * @param radius 模糊半径
     */
    private static void blur(int[] inputPixels, int[] outputPixels, int w, int h, int radius)
    {
        int lastIndex = w - 1;
        int stride = (2 * radius) + 1;
        // With radius 8 a channel sum is at most 255*17 = 4335, which is below 17*256 = 4352, so
        // every sum indexes the table.
        int tableSize = stride * 256;

        //除法查找表
        int[] divideTable = new int[tableSize];
        for (int i = 0; i < tableSize; ++i)
        {
            divideTable[i] = i / stride;
        }

        int inputIndex = 0;
        for (int i = 0; i < h; ++i)
        {
            int aValue = 0;
            int rValue = 0;
            int gValue = 0;
            int bValue = 0;

            // Primes the window for column 0. Negative indices clamp to 0, so when w > 8 the first
            // pixel counts nine times.
            for (int j = -radius; j <= radius; ++j)
            {
                int colorValue = inputPixels[clamp(j, 0, lastIndex) + inputIndex];

                aValue += (colorValue >> 24) & 0xFF;
                rValue += (colorValue >> 16) & 0xFF;
                gValue += (colorValue >>  8) & 0xFF;
                bValue += colorValue & 0xFF;
            }

            int outputIndex = i;
            for (int j = 0; j < w; ++j)
            {
                // Row i, column j lands at j*h + i, its transposed position. For example, with w=3
                // and h=2, row 1 column 2 goes to index 5.
                outputPixels[outputIndex] = (divideTable[aValue] << 24) | (divideTable[rValue] << 16) | (divideTable[gValue] << 8) | divideTable[bValue];

                // Slides the window one column by adding the pixel entering on the right and
                // subtracting the one leaving on the left. Both are clamped to the row, so edge
                // pixels repeat.
                int right = j + radius + 1;
                if (right > lastIndex) {
                    right = lastIndex;
                }
                int left = j - radius;
                if (left < 0) {
                    left = 0;
                }

                int rightColor = inputPixels[right + inputIndex];
                int leftColor = inputPixels[left + inputIndex];

                aValue += ((rightColor >> 24) & 0xFF) - ((leftColor >> 24) & 0xFF);
                // Subtracting the masked values and then shifting gives the exact channel
                // difference, because both values sit at the same bit position.
                rValue += ((rightColor & 0xFF0000) - (leftColor & 0xFF0000)) >> 16;
                gValue += ((rightColor & 0xFF00) - (leftColor & 0xFF00)) >> 8;
                bValue += (rightColor & 0xFF) - (leftColor & 0xFF);

                outputIndex += h;
            }
            inputIndex += w;
        }
    }
    private static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

}
