/*
 * Checks that a one-finger pen stroke on the Doodle canvas ends up in its bitmap once the finger
 * is lifted. The view is measured and laid out at 200×200, then gets a horizontal stroke at y=100
 * through onTouch. settle() spins the main looper until the background bitmap copy has delivered
 * its result. The test then checks that the drawing is no longer empty, that the undo/redo
 * listener was called, and that pixels on the stroke are painted while those above it stay
 * transparent.
 */
package com.taldetec.cutom_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** The Doodle desk canvas in its default signature-pen mode. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DoodleDeskDrawerViewTest {

    /**
     * Lets the background bitmap copies finish and their results arrive on the main thread: waits
     * until {@code done} holds, for five seconds at most.
     */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        // 200 tries of 25 ms each make five seconds; it returns quietly, and the assertions that
        // follow report any failure.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static MotionEvent event(long time, int action, float x, float y) {
        // Every event shares down time 0 and differs only in its event time, as one gesture's
        // events do.
        return MotionEvent.obtain(0, time, action, x, y, 0);
    }

    @Test
    public void aPenStrokeIsMergedIntoTheDrawingOnFingerUp() throws InterruptedException {
        DoodleDeskDrawerView view = new DoodleDeskDrawerView(RuntimeEnvironment.getApplication(), null);
        AtomicInteger undoRedoCalls = new AtomicInteger();
        view.setUndoRedoListener(undoRedoCalls::incrementAndGet);
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 200);
        // Lets work that the layout posted to the main thread run before the first check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.isDrawingEmpty());

        view.onTouch(view, event(0, MotionEvent.ACTION_DOWN, 20, 100));
        for (int i = 1; i <= 5; i++) {
            // Moves through x = 50, 80, 110, 140, 170, 16 ms apart, before the finger lifts at
            // 180.
            view.onTouch(view, event(i * 16L, MotionEvent.ACTION_MOVE, 20 + i * 30, 100));
        }
        view.onTouch(view, event(100, MotionEvent.ACTION_UP, 180, 100));
        // Waits on all three results, so the assertions below do not race the background copy.
        settle(() -> !view.isDrawingEmpty() && undoRedoCalls.get() > 0
                && Color.alpha(view.bitmap.getPixel(100, 100)) != 0);

        assertFalse(view.isDrawingEmpty());
        assertTrue(undoRedoCalls.get() > 0);
        assertNotEquals(0, Color.alpha(view.bitmap.getPixel(100, 100)));
        // (100, 20) lies 80 px above the stroke, so it must stay fully transparent.
        assertEquals(0, Color.alpha(view.bitmap.getPixel(100, 20)));
    }
}
