/*
 * Drives the kids colouring desk on a bundled car sketch. launch opens it with the sketch's
 * resource URI and polls, idling and sleeping, until KDDrawerView's private regionMap is set.
 * Helpers map points of the 320 px sketch to page pixels, bind rows of the brush, colour and
 * glitter lists through their own adapters, and send synthetic touches. Each test picks tools by
 * list position and reads pixels back from the view's bitmap.
 */
package com.taldetec.activity.kidsDesk

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.taldetec.application.TaldeTec
import com.taldetec.cutom_view.KDDrawerView
import com.taldetec.setColorList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The kids desk on the car sketch (kd_page_3_1, a square taller than the page, so scaled to the
 * page's height and centred): its outlines traced by OpenCV into regions. Saved drawings go to the real ObjectBox store (x86-64 only).
 */
@RunWith(RobolectricTestRunner::class)
class KidsDeskActivityTest {

    /**
     * Cast to TaldeTec to reach kdPastDrawingModelBox, which the save test reads.
     */
    private val app = RuntimeEnvironment.getApplication() as TaldeTec
    /**
     * The sketch is passed as an android.resource URI in the imageUrl extra, as the sketch grid
     * passes it.
     */
    private val car = "android.resource://${app.packageName}/drawable/kd_page_3_1"

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Alternates idling the main looper and sleeping 25 ms, up to 400 times or about 10 s, so
     * results from other threads can be posted back. On timeout it returns quietly and leaves the
     * failure to the assertions that follow.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 400) {
            idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    /**
     * Reads the view's private regionMap by reflection; null means the outlines have not yet been
     * traced into regions.
     */
    private fun regions(view: KDDrawerView): Map<*, *>? =
        KDDrawerView::class.java.getDeclaredField("regionMap").apply { isAccessible = true }.get(view) as Map<*, *>?

    /** Opens the desk as the sketch grid or the Kids home does, and waits for the outlines. */
    private fun launch(intent: Intent = Intent(app, KidsDeskActivity::class.java).putExtra("imageUrl", car)): KidsDeskActivity =
        Robolectric.buildActivity(KidsDeskActivity::class.java, intent).setup().get().also { desk ->
            waitFor { regions(desk.binding.myDrawView) != null }
        }

    /** A point of the sketch, drawn on a 320 px square, in the page's pixels. */
    private fun at(view: KDDrawerView, x: Int, y: Int): Pair<Int, Int> {
        // The sketch is square and scaled to the view's height, so its side is view.height and it
        // is centred across the width. Example: a 1000 × 600 view gives an offset of (1000 − 600)
        // / 2 = 200, and sketch point (160, 190) maps to (200 + 160·600/320, 190·600/320) = (500,
        // 356) with integer division.
        val size = view.height
        return Pair((view.width - size) / 2 + x * size / 320, y * size / 320)
    }

    /**
     * Reads the view's backing bitmap rather than a rendered frame, so the test checks what was
     * painted onto the page itself.
     */
    private fun pixel(view: KDDrawerView, p: Pair<Int, Int>) = view.bitmap.getPixel(p.first, p.second)

    /** The list's row at [position], bound by the list's own adapter (short lists scroll). */
    private fun item(list: RecyclerView, position: Int): View {
        // Creating and binding a holder directly gives a row at any position without laying the
        // list out, and clicks on it run whatever the adapter attached while binding.
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    /**
     * Chooses a brush by position: the tests use 0 for strokes that stay in their region, 2 for
     * crayon, 4 for fill, 6 for stamps and 7 for glitter.
     */
    private fun brush(desk: KidsDeskActivity, position: Int) =
        item(desk.binding.rvBrush, position).findViewById<View>(R.id.img_brush)!!.performClick()

    private fun tap(view: KDDrawerView, p: Pair<Int, Int>) {
        // Press and release come 50 ms apart at one point; the 500 ms of looper time that follows
        // lets delayed work posted by the tap run before pixels are read.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, p.first.toFloat(), p.second.toFloat(), 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, p.first.toFloat(), p.second.toFloat(), 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    private fun stroke(view: KDDrawerView, from: Pair<Int, Int>, to: Pair<Int, Int>) {
        // Ten moves in equal tenths from start to end, each followed by a draw into a throwaway
        // bitmap so the view's drawing code runs between moves as it would on screen.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from.first.toFloat(), from.second.toFloat(), 0))
        for (i in 1..10) {
            val x = from.first + (to.first - from.first) * i / 10f
            val y = from.second + (to.second - from.second) * i / 10f
            view.dispatchTouchEvent(MotionEvent.obtain(0, i * 16L, MotionEvent.ACTION_MOVE, x, y, 0))
            view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888))) // a frame
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 200, MotionEvent.ACTION_UP, to.first.toFloat(), to.second.toFloat(), 0))
        idle()
    }

    @Test
    fun theFillColoursTheTouchedRegionOnly_andATapWithTheSameColourWhitensIt() {
        val desk = launch()
        val view = desk.binding.myDrawView
        // Colour row 3 is clicked; the expected value comes from the same setColorList the colour
        // list is built from.
        item(desk.binding.rvColor, 3).findViewById<View>(R.id.ivColor)!!.performClick()
        val colour = Color.parseColor(setColorList()[3])
        brush(desk, 4)
        // body lies inside the car's outline and outside lies above it; a fill colours only the
        // region under the tap.
        val body = at(view, 160, 190)
        val outside = at(view, 160, 40)
        tap(view, body)
        assertEquals(colour, pixel(view, body))
        assertEquals(Color.WHITE, pixel(view, outside))

        // Undo turns the body white again and redo brings the fill back, both read without idling.
        desk.binding.btnUndo.performClick()
        assertEquals(Color.WHITE, pixel(view, body))
        desk.binding.btnRedo.performClick()
        assertEquals(colour, pixel(view, body))

        // A second fill tap in the same colour on the already coloured region turns it white.
        tap(view, body)
        assertEquals(Color.WHITE, pixel(view, body))
    }

    @Test
    fun aFillTapOnThePagesRightEdgeFillsThere() {
        val desk = launch()
        val view = desk.binding.myDrawView
        brush(desk, 4)
        // x equals the bitmap's width, one past its last column, so the tap lands outside the
        // page's columns; with no colour chosen, the test expects red in the last column,
        // edge.first − 1.
        val edge = Pair(view.bitmap.width, view.bitmap.height / 2)
        tap(view, edge)
        assertEquals(Color.RED, pixel(view, Pair(edge.first - 1, edge.second)))
    }

    @Test
    fun aSlowCrayonStrokeLeavesCrayonAlongItsWay() {
        val desk = launch()
        val view = desk.binding.myDrawView
        brush(desk, 2)
        val from = at(view, 100, 190)
        // Moves of 3 px, each just past the crayon's spacing.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from.first.toFloat(), from.second.toFloat(), 0))
        // Forty moves of 3 px carry the finger 120 px to the right, 16 ms apart, with no frame
        // drawn between them.
        for (i in 1..40) view.dispatchTouchEvent(MotionEvent.obtain(0, i * 16L, MotionEvent.ACTION_MOVE, from.first + i * 3f, from.second.toFloat(), 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 700, MotionEvent.ACTION_UP, from.first + 120f, from.second.toFloat(), 0))
        // After idling, the assertion scans x from +60 to +120 and y within ±10 for any pixel that
        // is not white.
        idle()
        // Beyond the crayon's first print at the finger's start.
        assertTrue((from.first + 60..from.first + 120).any { x -> (from.second - 10..from.second + 10).any { pixel(view, Pair(x, it)) != Color.WHITE } })
    }

    @Test
    fun aStrokeStaysInsideTheRegionItStartedIn_andTheEraserTakesItOff() {
        val desk = launch()
        val view = desk.binding.myDrawView
        brush(desk, 0)
        // The stroke runs upward from inside the body: the point at 170 lies in the region and is
        // coloured, and the point at 120 lies past the outline and stays white.
        stroke(view, at(view, 160, 200), at(view, 160, 110))
        assertNotEquals(Color.WHITE, pixel(view, at(view, 160, 170)))
        assertEquals(Color.WHITE, pixel(view, at(view, 160, 120)))

        // The eraser button opens a dialog with a size SeekBar; its listener is called directly
        // with progress 40 and fromUser true, as a drag would report, before the dialog is
        // dismissed.
        desk.binding.btnEraser.performClick()
        val eraser = ShadowDialog.getLatestDialog() as AlertDialog
        val size = eraser.findViewById<SeekBar>(R.id.seekBarEraser)!!
        shadowOf(size).onSeekBarChangeListener.onProgressChanged(size, 40, true)
        eraser.dismiss()
        stroke(view, at(view, 160, 200), at(view, 160, 150))
        // The eraser stroke crosses the red stroke at 170, so that pixel must no longer be red.
        assertNotEquals(Color.RED, pixel(view, at(view, 160, 170)))
    }

    @Test
    fun stampAndGlitterBrushesOpenTheirLists_andAGlitterDrawsItsTexture() {
        val desk = launch()
        val view = desk.binding.myDrawView
        // Brush 6 swaps the brush list for the stamp list; btnChooseBrush brings the brushes back
        // so that brush 7 can open the glitter list.
        brush(desk, 6)
        assertEquals(View.VISIBLE, desk.binding.rvStamp.visibility)
        assertEquals(View.GONE, desk.binding.rvBrush.visibility)
        desk.binding.btnChooseBrush.performClick()
        brush(desk, 7)
        assertEquals(View.VISIBLE, desk.binding.rvGlitter.visibility)
        // Glitter row 1 is chosen before stroking, and the stroke's midpoint must hold a pixel
        // that is not white.
        item(desk.binding.rvGlitter, 1).findViewById<View>(R.id.ivColor)!!.performClick()
        stroke(view, at(view, 100, 190), at(view, 220, 190))
        assertNotEquals(Color.WHITE, pixel(view, at(view, 160, 190)))
    }

    @Test
    fun saveWritesPictureTemplateAndRecord_andTheSavedDrawingReopensWithItsRegions() {
        val desk = launch()
        val view = desk.binding.myDrawView
        // After the body is filled and saved, the box must hold exactly one row, and the picture
        // and the template must both exist on disk.
        brush(desk, 4)
        tap(view, at(view, 160, 190))
        desk.binding.btnSave.performClick()
        val saved = app.kdPastDrawingModelBox.all.single()
        assertTrue(File(saved.uriOrPath).exists())
        assertTrue(File(saved.initialBitmapPath!!).exists())

        // Reopens the drawing as the Kids home does. The fill must still be red, and regions are
        // traced again, so a new fill above the car colours that region while the body stays red.
        val again = launch(
            Intent(app, KidsDeskActivity::class.java).putExtra("imageUrl", saved.uriOrPath)
                .putExtra("initialBitmap", saved.initialBitmapPath).putExtra("isFromPastDrawing", true)
        )
        val reopened = again.binding.myDrawView
        assertEquals(Color.RED, pixel(reopened, at(reopened, 160, 190)))
        brush(again, 4)
        tap(reopened, at(reopened, 160, 40))
        assertEquals(Color.RED, pixel(reopened, at(reopened, 160, 40)))
        assertEquals(Color.RED, pixel(reopened, at(reopened, 160, 190)))
        // Saving the reopened drawing keeps the box at one row.
        again.binding.btnSave.performClick()
        assertEquals(1, app.kdPastDrawingModelBox.count())
    }

    @Test
    fun homeLeaves_andSoundToggles() {
        // Launched without imageUrl; if regionMap stays null, launch's wait runs all 400 rounds
        // before returning.
        val desk = launch(Intent(app, KidsDeskActivity::class.java))
        // Turning the sound off dims its button to half alpha, and home finishes the activity.
        desk.binding.btnSound.performClick()
        assertEquals(0.5f, desk.binding.btnSound.alpha)
        desk.binding.btnHome.performClick()
        assertTrue(desk.isFinishing)
    }
}
