/*
 * Scanline flood fill over a copy of a bitmap's pixels. The constructor copies the pixels and sets
 * the fill and start colors, and setTolerance should follow before floodFill. floodFill resets its
 * work state, fills the horizontal run through the seed, then takes queued runs one by one. For
 * each run it scans the rows above and below and starts a new run at every unchecked pixel within
 * tolerance. Unless the fill is for kids, it then blends the border pixels, and finally writes the
 * pixel array back into the same bitmap it returns.
 */
package com.taldetec.cutom_view.colorDeskFloodFill;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.LinkedList;
import java.util.Queue;

public class QueueLinearFloodFiller {
    protected Bitmap image = null;
    protected boolean isForKids;
    /**
     * True for every pixel filled in this pass; this stops refills and endless looping when the
     * fill color itself passes the tolerance test.
     */
    protected boolean[] pixelsChecked;
    /**
     * Filled runs whose neighbouring rows are still waiting to be scanned.
     */
    protected Queue<FloodFillRange> ranges;
    /**
     * Channels in red, green, blue, alpha order.
     */
    protected int[] startColor = {0, 0, 0, 0};
    protected int targetColor = 0;
    protected int fillColor = 0;
    /**
     * All zero until setTolerance runs, which means only an exact color match passes.
     */
    protected int[] tolerance = {0, 0, 0, 0};
    protected int width = 0;
    protected int height = 0;
    protected int[] pixels = null;

    public QueueLinearFloodFiller(Bitmap bitmap, int targetColor, int fillColor, boolean isForKids) {
        useImage(bitmap);
        setFillColor(fillColor);
        setTargetColor(targetColor);
        this.isForKids = isForKids;
    }

    // True when every channel of the pixel lies within the tolerance of the start color.
    public boolean CheckPixel(int index) {
        int color = this.pixels[index];
        int red = (color >>> 16) & 255;
        int green = (color >>> 8) & 255;
        int blue = color & 255;
        int alpha = Color.alpha(color) & 255;
        int[] start = this.startColor;
        int startRed = start[0];
        int[] tol = this.tolerance;
        // Every bound is inclusive. With a start red of 200 and a tolerance of 20, reds from 180
        // to 220 pass.
        if (red >= startRed - tol[0] && red <= start[0] + tol[0] && green >= start[1] - tol[1] && green <= start[1] + tol[1] && blue >= start[2] - tol[2] && blue <= start[2] + tol[2] && alpha >= start[3] - tol[3] && alpha <= start[3] + tol[3]) {
            return true;
        }
        return false;
    }

    // Fills the horizontal run through (x, y) and queues it so the rows above and below get scanned.
    public void LinearFill(int x, int y) {
        // Holds the x of the pixel left of the current one; the leftX >= 0 check keeps the walk
        // inside the row.
        int leftX = x - 1;
        int leftIndex = (this.width * y) + x;
        int index = leftIndex;
        while (true) {
            // The seed is filled without a tolerance test, so callers check it first.
            this.pixels[index] = this.fillColor;
            boolean[] checked = this.pixelsChecked;
            checked[index] = true;
            leftIndex = index - 1;
            if (leftX >= 0 && !checked[leftIndex] && CheckPixel(leftIndex)) {
                index = leftIndex;
                leftX--;
            } else {
                break;
            }
        }
        // The walk stops at the first failing or out-of-row x, so the run starts one to its right.
        // For a seed at 4 in a row matching from 2 to 6, it stops at 1, giving a start of 2.
        int startX = leftX + 1;
        int rightX = x + 1;
        int rightIndex = (this.width * y) + x;
        // Rewrites the seed with the same color, then extends right until rightX reaches width or
        // a pixel fails. In the example it stops at 7, giving an end of 6.
        while (true) {
            this.pixels[rightIndex] = this.fillColor;
            boolean[] checked2 = this.pixelsChecked;
            checked2[rightIndex] = true;
            int nextIndex = rightIndex + 1;
            if (rightX < this.width && !checked2[nextIndex] && CheckPixel(nextIndex)) {
                rightIndex = nextIndex;
                rightX++;
            } else {
                break;
            }
        }
        this.ranges.offer(new FloodFillRange(startX, rightX - 1, y));
    }

    // Blends the unfilled pixels that border the filled area.
    public void antiAliasFillOutlineFaster() {
        // Skips the outer rows and columns so all eight neighbour indices stay inside the array.
        for (int y = 1; y < this.height - 1; y++) {
            int index = (this.width * y) + 1;
            int x = 1;
            while (true) {
                int width = this.width;
                if (x < width - 1) {
                    boolean[] checked = this.pixelsChecked;
                    if (!checked[index] && (checked[index - 1] || checked[index + 1] || checked[(index - width) - 1] || checked[index - width] || checked[(index - width) + 1] || checked[(index + width) - 1] || checked[index + width] || checked[index + width + 1])) {
                        antiAliasPixel(x, y);
                    }
                    index++;
                    x++;
                } else {
                    break;
                }
            }
        }
    }

    public void antiAliasPixel(int x, int y) {
        int color = this.pixels[(this.width * y) + x];
        int fill = this.fillColor;
        int fillRed = (fill >>> 16) & 255;
        int fillGreen = (fill >>> 8) & 255;
        int fillBlue = 255 & fill;
        int startRed = this.startColor[0];
        int[] start = this.startColor;
        // Scales the pixel's summed red, green and blue against the start color's sum, on a base
        // of 256. With a start of 200,200,200 and a pixel of 100,100,100, this gives 128. A start
        // color whose red, green and blue are all zero divides by zero and throws
        // ArithmeticException.
        int brightness = (((((color >>> 16) & 255) + ((color >>> 8) & 255)) + (color & 255)) * 256) / (startRed + start[1] + start[2]);
        if (brightness > 256) {
            brightness = 256;
        }
        // Each fill channel is multiplied by brightness/256 and the alpha is forced opaque. In the
        // example, a fill red of 255 becomes 127.
        this.pixels[(y * this.width) + x] = -16777216 | ((((fillRed * brightness) >> 8) << 16) & 16711680) | ((((fillGreen * brightness) >> 8) << 8) & 65280) | (((brightness * fillBlue) >> 8) & 255);
    }

    public Bitmap floodFill(int x, int y) {
        // Clears the flags and queue so a second call starts fresh.
        prepare();
        int[] start = this.startColor;
        // A start red of zero makes the start color come from the seed pixel instead of the target
        // color. The seed must lie inside the bitmap, or the index throws.
        if (start[0] == 0) {
            int color = this.pixels[(this.width * y) + x];
            start[0] = (color >> 16) & 255;
            start[1] = (color >> 8) & 255;
            start[2] = color & 255;
            start[3] = Color.alpha(color) & 255;
        }
        LinearFill(x, y);
        while (true) {
            if (this.ranges.size() <= 0) {
                break;
            }
            FloodFillRange range = this.ranges.remove();
            int aboveY = range.Y - 1;
            int belowY = range.Y + 1;
            int width = this.width;
            int currentX = range.startX;
            int aboveIndex = (width * aboveY) + currentX;
            int belowIndex = (width * belowY) + currentX;
            while (true) {
                if (currentX > range.endX) {
                    break;
                }
                // Row bounds are tested before the array reads, because the above and below
                // indices are computed even on the first and last rows. Each LinearFill marks its
                // run checked, so the rest of that run never starts a duplicate.
                if (range.Y > 0 && !this.pixelsChecked[aboveIndex] && CheckPixel(aboveIndex)) {
                    LinearFill(currentX, aboveY);
                }
                if (range.Y < this.height - 1 && !this.pixelsChecked[belowIndex] && CheckPixel(belowIndex)) {
                    LinearFill(currentX, belowY);
                }
                belowIndex++;
                aboveIndex++;
                currentX++;
            }
        }
        if (!this.isForKids) {
            antiAliasFillOutlineFaster();
        }
        // Android's setPixels needs a mutable bitmap and throws IllegalStateException otherwise.
        this.image.setPixels(this.pixels, 0, this.width, 0, 0, this.width, this.height);
        return this.image;
    }

    public void prepare() {
        this.pixelsChecked = new boolean[this.pixels.length];
        this.ranges = new LinkedList<>();
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }

    public void setTargetColor(int color) {
        this.targetColor = color;
        this.startColor[0] = Color.red(color);
        this.startColor[1] = Color.green(color);
        this.startColor[2] = Color.blue(color);
        this.startColor[3] = Color.alpha(color);
    }

    public void setTolerance(int value) {
        this.tolerance = new int[]{value, value, value, value};
    }

    /**
     * Copies the pixels row-major with a stride equal to width, so the pixel at (x, y) is at index
     * width*y + x.
     */
    public void useImage(Bitmap bitmap) {
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.image = bitmap;
        this.pixels = new int[(this.width * this.height)];
        bitmap.getPixels(this.pixels, 0, this.width, 0, 0, this.width, this.height);
    }

    /**
     * One filled horizontal run on row Y, with both ends inclusive.
     */
    public static class FloodFillRange {
        public int Y;
        public int endX;
        public int startX;

        public FloodFillRange(int startX, int endX, int y) {
            this.startX = startX;
            this.endX = endX;
            this.Y = y;
        }
    }
}
