package com.taldetec.activity.mandala

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.taldetec.application.TaldeTec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MandalaDeskActivityTest {

    private val app = RuntimeEnvironment.getApplication() as TaldeTec

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the view's background bitmap copies finish and reach the main thread. */
    private fun settle(done: () -> Boolean) {
        for (i in 0 until 200) {
            if (done()) return
            Thread.sleep(25)
            idle()
        }
    }

    private fun launch(intent: Intent = Intent(app, MandalaDeskActivity::class.java)): MandalaDeskActivity =
        Robolectric.buildActivity(MandalaDeskActivity::class.java, intent).setup().get().also { idle() }

    /** A finger drawn from (x0, y0) to (x1, y1), with a frame drawn after each move as the screen would. */
    private fun stroke(a: MandalaDeskActivity, x0: Float, y0: Float, x1: Float, y1: Float) {
        val view = a.binding.myDrawView
        val frame = Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888))
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0))
        for (i in 1..8) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 8, y0 + (y1 - y0) * i / 8, 0))
            view.draw(frame)
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x1, y1, 0))
        idle()
    }

    private fun alphaAt(a: MandalaDeskActivity, x: Float, y: Float) = Color.alpha(a.binding.myDrawView.bitmap.getPixel(x.toInt(), y.toInt()))

    @Test
    fun aStrokeIsRepeatedRotatedAboutTheCentre() {
        val a = launch()
        val view = a.binding.myDrawView
        settle { view.paintList.size == 1 }
        val w = view.width.toFloat()
        val h = view.height.toFloat()
        stroke(a, w * 0.1f, h * 0.25f, w * 0.4f, h * 0.25f)
        settle { view.paintList.size == 2 }
        assertNotEquals(0, alphaAt(a, w * 0.25f, h * 0.25f))
        assertNotEquals(0, alphaAt(a, w * 0.75f, h * 0.75f))
        assertEquals(0, alphaAt(a, w * 0.75f, h * 0.25f))
    }
}
