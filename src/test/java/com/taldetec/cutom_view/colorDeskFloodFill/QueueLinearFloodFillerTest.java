/*
 * Checks QueueLinearFloodFiller on small hand-made bitmaps, seeding each fill with floodFill(x, y)
 * and reading pixels of the bitmap it returns. A fill started inside a closed black square outline
 * colours the inside red but leaves the outline and the outside untouched. With tolerance 20 a
 * channel, the fill crosses a grey column close to white and stops at a darker one.
 */
package com.taldetec.cutom_view.colorDeskFloodFill;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QueueLinearFloodFillerTest {

    /** A white 20x20 bitmap with a closed black square outline from (5,5) to (14,14). */
    private static Bitmap outlinedSquare() {
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        // The outline covers rows and columns 5 and 14, both included, so the inside spans 6 to
        // 13.
        for (int i = 5; i <= 14; i++) {
            bitmap.setPixel(i, 5, Color.BLACK);
            bitmap.setPixel(i, 14, Color.BLACK);
            bitmap.setPixel(5, i, Color.BLACK);
            bitmap.setPixel(14, i, Color.BLACK);
        }
        return bitmap;
    }

    @Test
    public void fillStaysInsideTheClosedOutline() {
        QueueLinearFloodFiller filler = new QueueLinearFloodFiller(outlinedSquare(), Color.WHITE, Color.RED, true);
        filler.setTolerance(50);

        // (10, 10) lies inside the outline.
        Bitmap filled = filler.floodFill(10, 10);

        assertEquals(Color.RED, filled.getPixel(6, 6));
        assertEquals(Color.RED, filled.getPixel(13, 13));
        assertEquals(Color.BLACK, filled.getPixel(5, 10));
        // Both the outline and the white outside it must stay as they were.
        assertEquals(Color.WHITE, filled.getPixel(2, 2));
        assertEquals(Color.WHITE, filled.getPixel(17, 10));
    }

    /** The colouring desk's tolerance (20 a channel): a shade 15 off white is crossed, one 47 off stops the fill. */
    @Test
    public void tolerance20_crossesANearShadeButNotAFarOne() {
        Bitmap bitmap = Bitmap.createBitmap(20, 3, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (int y = 0; y < 3; y++) {
            // 0xF0 is 240, 15 below white's 255, which is within 20; 0xD0 is 208, 47 below, which
            // is beyond it.
            bitmap.setPixel(5, y, 0xFFF0F0F0);
            bitmap.setPixel(10, y, 0xFFD0D0D0);
        }
        QueueLinearFloodFiller filler = new QueueLinearFloodFiller(bitmap, Color.WHITE, Color.RED, false);
        filler.setTolerance(20);

        Bitmap filled = filler.floodFill(1, 1);

        assertEquals(Color.RED, filled.getPixel(5, 1));
        assertEquals(Color.RED, filled.getPixel(8, 1));
        // x = 13 lies past the darker column at x = 10, so the fill never reaches it.
        assertEquals(Color.WHITE, filled.getPixel(13, 1));
    }
}
