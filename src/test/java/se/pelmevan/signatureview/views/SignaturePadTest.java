package se.pelmevan.signatureview.views;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import se.pelmevan.signatureview.core.Event;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignaturePadTest {

    private static SignaturePad laidOutPad() {
        SignaturePad pad = new SignaturePad(RuntimeEnvironment.getApplication(), null);
        pad.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 200, 200);
        pad.ensureSignatureBitmapInOnDraw(200, false);
        return pad;
    }

    private static void stroke(SignaturePad pad) {
        pad.addEvent(new Event(0, MotionEvent.ACTION_DOWN, 20, 100));
        pad.addEvent(new Event(16, MotionEvent.ACTION_MOVE, 50, 100));
        pad.addEvent(new Event(32, MotionEvent.ACTION_MOVE, 80, 100));
        pad.addEvent(new Event(48, MotionEvent.ACTION_MOVE, 110, 100));
        pad.addEvent(new Event(64, MotionEvent.ACTION_MOVE, 140, 100));
        pad.addEvent(new Event(80, MotionEvent.ACTION_UP, 170, 100));
    }

    private static boolean hasInk(Bitmap bitmap, int x0, int x1, int y) {
        for (int x = x0; x <= x1; x++) {
            for (int dy = -3; dy <= 3; dy++) {
                if (Color.alpha(bitmap.getPixel(x, y + dy)) != 0) return true;
            }
        }
        return false;
    }

    @Test
    public void anEmptyPadGivesNoBitmap() {
        assertNull(laidOutPad().getTransparentSignatureBitmap(false));
    }

    @Test
    public void queuedEventsBecomeAStrokeAlongThePath() {
        SignaturePad pad = laidOutPad();
        stroke(pad);

        Bitmap signature = pad.getTransparentSignatureBitmap(false);

        assertNotNull(signature);
        assertTrue(hasInk(signature, 60, 120, 100));
        assertTrue(!hasInk(signature, 60, 120, 30));
    }

    @Test
    public void trimmingCutsTheBitmapToTheStroke() {
        SignaturePad pad = laidOutPad();
        stroke(pad);

        Bitmap trimmed = pad.getTransparentSignatureBitmap(true);

        assertNotNull(trimmed);
        assertTrue(trimmed.getHeight() < 50);
        assertTrue(trimmed.getWidth() < 200);
    }

    @Test
    public void clearingWipesTheStrokes() {
        SignaturePad pad = laidOutPad();
        stroke(pad);
        pad.forward();

        pad.clearSignaturePad();

        assertNull(pad.getTransparentSignatureBitmap(false));
    }
}
