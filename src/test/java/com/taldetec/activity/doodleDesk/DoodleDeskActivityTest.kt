/*
 * Drives the Doodle desk's drawing view with synthetic touch events and checks the results pixel
 * by pixel in its bitmap. The view finishes strokes and history entries off the main thread, so
 * tests poll with settle, which alternates looper runs with short real sleeps until a condition
 * holds. Each test starts from a desk whose first history entry exists, with the instruction video
 * marked seen unless the test resets it. Pen, pencil, eraser, signature and more-options controls
 * are reached through the latest dialog; the colour picker and text editor are found as fragments.
 * Saving, sharing and recording are checked through the store, preferences, started intents and
 * written files.
 */
package com.taldetec.activity.doodleDesk

import com.taldetec.clearFileProviderRoots
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.taldetec.KEY_IS_DOODLE_VIDEO_INSTRUCTION_PLAYED
import com.taldetec.application.TaldeTec
import com.taldetec.cutom_view.DoodleDeskDrawerView
import com.taldetec.doodle_saved_count
import com.vk.module.colorpicker.ColorPickerDialog
import com.vk.module.textmodule.TextEditorDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** The Doodle desk, with the saved doodles in the real ObjectBox store (x86-64 only). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DoodleDeskActivityTest {

    /**
     * The test application, reached for its store, files folder and preferences.
     */
    private val app = RuntimeEnvironment.getApplication() as TaldeTec

    /**
     * Marks the instruction video seen so it does not cover the desk; the video test sets it back
     * first.
     */
    @Before
    fun instructionSeen() = app.preferences.setBoolean(KEY_IS_DOODLE_VIDEO_INSTRUCTION_PLAYED, true)

    /** FileProvider keeps the folders of the first test's app; each test has folders of its own. */
    @Before
    fun forgetFileProviderRoots() =
        clearFileProviderRoots()

    /**
     * Runs tasks already due on the main looper without advancing its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits for the canvas's background bitmap copies to arrive on the main thread. */
    private fun settle(done: () -> Boolean) {
        // Up to 800 rounds with 25 ms sleeps, about 20 s in all; if done never holds it returns
        // anyway and the assertion that follows reports the failure.
        for (i in 0 until 800) {
            idle()
            if (done()) return
            // Real sleeping gives the background threads time to post their results to the looper.
            Thread.sleep(25)
        }
    }

    /** Opens the desk and waits for its page's first history entry. */
    private fun launch(intent: Intent = Intent(app, DoodleDeskActivity::class.java)) =
        Robolectric.buildActivity(DoodleDeskActivity::class.java, intent).setup().get()
            .also { desk -> settle { desk.binding.myDrawView.paintList.isNotEmpty() } }

    /**
     * getPixel returns ARGB, so Color.alpha of 0 means nothing is drawn there.
     */
    private fun pixel(view: DoodleDeskDrawerView, x: Int, y: Int) = view.bitmap.getPixel(x, y)

    /**
     * A finger stroke from left to right at [y], the view drawn after each move as the screen
     * would (Robolectric draws no frames); waits until the pixel at its middle is drawn.
     */
    private fun stroke(view: DoodleDeskDrawerView, y: Float, until: () -> Boolean = { Color.alpha(pixel(view, 150, y.toInt())) != 0 }) {
        // A throwaway canvas the size of the view; draw is called on it only to run the view's
        // drawing after each move.
        val frame = Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888))
        // Down at x 30, eight moves 30 px apart up to x 270, up at x 280: the pixel checked at x
        // 150 lies on the path.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 30f, y, 0))
        for (i in 1..8) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, i * 16L, MotionEvent.ACTION_MOVE, 30f + i * 30, y, 0))
            view.draw(frame)
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 150, MotionEvent.ACTION_UP, 280f, y, 0))
        // The default condition waits until x 150 on the stroke's row is no longer transparent;
        // callers pass another when they expect erasing.
        settle(until)
    }

    /**
     * Casts the most recent dialog, so a dialog of another kind fails the test with
     * ClassCastException.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** [action] of two fingers, at x 100 and 200, both at [y]. */
    private fun twoFingers(action: Int, y: Float) = MotionEvent.obtain(0, 0, action, 2,
        Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } },
        Array(2) { MotionEvent.PointerCoords().apply { x = 100f + it * 100; this.y = y } }, 0, 0, 1f, 1f, 0, 0, 0, 0)

    @Test
    fun aStrokeIsDrawn_andBackSavesTheDoodleAsFileAndRecord() {
        val desk = launch()
        val view = desk.binding.myDrawView
        stroke(view, 100f)
        // The stroke's middle now shows on the page.
        assertNotEquals(0, Color.alpha(pixel(view, 150, 100)))

        // Back saves before finishing: one record whose file exists, and the saved count goes from
        // 0 to 1.
        desk.binding.btnBack.performClick()
        assertTrue(desk.isFinishing)
        val saved = app.ddPastDrawingModelBox.all.single()
        assertTrue(File(saved.uriOrPath).exists())
        assertEquals(1, app.preferences.getInt(doodle_saved_count))
    }

    @Test
    fun aReopenedDoodleIsShown_andBackWithoutEditsWritesNothing() {
        val file = File(app.filesDir, "Doodle_1.png")
        // A 100×100 PNG filled red is the saved doodle to reopen.
        val picture = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        FileOutputStream(file).use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val desk = launch(Intent(app, DoodleDeskActivity::class.java).putExtra("imageUrl", file.absolutePath).putExtra("isFromPastDrawing", true))
        val view = desk.binding.myDrawView
        // The picture loads asynchronously, so the centre pixel is polled until its red channel is
        // full.
        settle { Color.red(pixel(view, view.bitmap.width / 2, view.bitmap.height / 2)) == 255 }
        assertEquals(Color.RED, pixel(view, view.bitmap.width / 2, view.bitmap.height / 2))

        // With nothing edited, back adds no record to the store.
        desk.binding.btnBack.performClick()
        assertEquals(0, app.ddPastDrawingModelBox.count())
    }

    @Test
    fun penSizeAndOpacity_pencil_andEraserClearsTheStroke() {
        val desk = launch()
        val view = desk.binding.myDrawView
        desk.binding.btnPen.performClick()
        val pen = latestDialog()
        // Size button 5 sets the pen's paint width to 30 px.
        pen.findViewById<View>(R.id.pen_size_5)!!.performClick()
        assertEquals(30, view.paintWidth)
        val opacity = pen.findViewById<SeekBar>(R.id.seekBarOpacity)!!
        // Both the progress and stop-tracking callbacks are called, as a finished drag to 100
        // would produce; the pen's paint alpha then reads 100.
        shadowOf(opacity).onSeekBarChangeListener.onProgressChanged(opacity, 100, true)
        shadowOf(opacity).onSeekBarChangeListener.onStopTrackingTouch(opacity)
        assertEquals(100, view.mPaint.alpha)
        pen.dismiss()

        desk.binding.btnPencil.performClick()
        latestDialog().findViewById<View>(R.id.pencil_size_3)!!.performClick()
        // The pencil draws on the page, not in signature-pad mode.
        assertFalse(view.isSignaturePad)
        val drawnOn = view.bitmap
        stroke(view, 100f)
        settle { view.bitmap !== drawnOn } // the stroke's copy replaces the page before the eraser draws on it

        // Eraser size 5 over the same row: the condition now waits for the middle pixel to turn
        // transparent.
        desk.binding.ivEraser.performClick()
        latestDialog().findViewById<View>(R.id.eraser_size_5)!!.performClick()
        stroke(view, 100f) { Color.alpha(pixel(view, 150, 100)) == 0 }
        assertEquals(0, Color.alpha(pixel(view, 150, 100)))
    }

    @Test
    fun aSeeThroughPencilStrokeKeepsItsOpacity() {
        val desk = launch()
        val view = desk.binding.myDrawView
        desk.binding.btnPencil.performClick()
        val pencil = latestDialog()
        val opacity = pencil.findViewById<SeekBar>(R.id.seekBarOpacity)!!
        // Opacity progress 100 on the pencil dialog; dismissing the dialog afterwards keeps the
        // setting.
        shadowOf(opacity).onSeekBarChangeListener.onProgressChanged(opacity, 100, true)
        shadowOf(opacity).onSeekBarChangeListener.onStopTrackingTouch(opacity)
        pencil.dismiss()
        stroke(view, 100f)
        // Opacity 100 draws at alpha 150; blended in again on every frame, the stroke would near 255.
        assertEquals(150f, Color.alpha(pixel(view, 40, 100)).toFloat(), 10f)
    }

    @Test
    fun thePickedColourIsTheStrokeColour() {
        val desk = launch()
        desk.binding.btnColorPicker.performClick()
        idle()
        // The picker is a dialog fragment added under this tag; its own AlertDialog holds the
        // controls.
        val picker = desk.supportFragmentManager.findFragmentByTag("doodle_color_picker") as ColorPickerDialog
        val dialog = picker.dialog as AlertDialog
        var hex: EditText? = null
        // Breadth-first search of the dialog's views for the first EditText, the hex field.
        val pending = ArrayDeque<View>(listOf(dialog.window!!.decorView))
        while (hex == null) {
            val v = pending.removeFirst()
            if (v is EditText) hex = v else if (v is android.view.ViewGroup) (0 until v.childCount).forEach { pending.add(v.getChildAt(it)) }
        }
        // Focus is given and taken back around setText, then the positive button confirms 00FF00.
        hex.requestFocus()
        hex.setText("00FF00")
        hex.clearFocus()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()

        val view = desk.binding.myDrawView
        stroke(view, 120f)
        // OR-ing in full alpha compares only the colour channels, since the stroke pixel may be
        // partly transparent; 00FF00 is Color.GREEN.
        assertEquals(Color.GREEN, pixel(view, 150, 120) or 0xFF000000.toInt())
    }

    @Test
    fun undoRemovesTheStroke_redoBringsItBack_andTheUndoLimitIsToldWhenNothingIsLeft() {
        val desk = launch()
        val view = desk.binding.myDrawView
        stroke(view, 100f)
        // Waits for the stroke's history entry so undo cannot act before it exists.
        settle { view.paintList.size > 1 }
        desk.binding.btnUndo.performClick()
        // Undo and redo redraw asynchronously, so the pixel is polled until clear and then until
        // drawn.
        settle { Color.alpha(pixel(view, 150, 100)) == 0 }
        assertEquals(0, Color.alpha(pixel(view, 150, 100)))
        desk.binding.btnRedo.performClick()
        settle { Color.alpha(pixel(view, 150, 100)) != 0 }
        assertNotEquals(0, Color.alpha(pixel(view, 150, 100)))

        // Reset empties the page; undo straight after shows the limit toast instead of restoring
        // anything.
        desk.binding.btnReset.performClick()
        assertTrue(view.isDrawingEmpty)
        desk.binding.btnUndo.performClick()
        assertEquals("you can't undo more than 10 steps.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSignatureGoesHalvedToTheBottomRight_andIsOfferedNextTime() {
        val desk = launch()
        desk.binding.btnSignature.performClick()
        idle()
        val dialog = latestDialog()
        val pad = dialog.findViewById<DoodleDeskDrawerView>(R.id.signature_pad)!!
        // The pad in the dialog gets no layout pass, so it is measured and laid out at 300×200 px
        // by hand, then polled until its bitmap exists.
        pad.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        pad.layout(0, 0, 300, 200)
        settle { pad.bitmap != null }
        // A stroke across the pad at y 100, then Add signature places it on the page.
        stroke(pad, 100f)
        dialog.findViewById<View>(R.id.btnAddSignature)!!.performClick()
        val view = desk.binding.myDrawView
        settle { !view.isDrawingEmpty }

        assertFalse(view.isDrawingEmpty)
        assertTrue(desk.signatureFile.exists())
        val bitmap = view.bitmap
        // Rows holding any non-transparent pixel; the first lies below half the page height, so
        // the whole signature sits in the bottom half.
        val drawnRows = (0 until bitmap.height).filter { y -> (0 until bitmap.width).any { Color.alpha(bitmap.getPixel(it, y)) != 0 } }
        assertTrue(drawnRows.first() > bitmap.height / 2)

        // Opening the pad again offers the saved signature: the new pad fills with no stroke
        // drawn.
        desk.binding.btnSignature.performClick()
        idle()
        val again = latestDialog().findViewById<DoodleDeskDrawerView>(R.id.signature_pad)!!
        again.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        again.layout(0, 0, 300, 200)
        settle { !again.isDrawingEmpty }
        assertFalse(again.isDrawingEmpty)
    }

    @Test
    fun theSavedSignatureIsAsWideAndTallAsWhatWasDrawn() {
        val desk = launch()
        desk.binding.btnSignature.performClick()
        idle()
        val pad = latestDialog().findViewById<DoodleDeskDrawerView>(R.id.signature_pad)!!
        pad.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        pad.layout(0, 0, 300, 200)
        settle { pad.bitmap != null }
        stroke(pad, 100f)
        val drawn = pad.bitmap
        // Bounding box of the drawn pixels, read before adding: the saved file must be cropped to
        // it, last − first + 1 columns wide and likewise rows tall.
        val columns = (0 until drawn.width).filter { x -> (0 until drawn.height).any { drawn.getPixel(x, it) != Color.TRANSPARENT } }
        val rows = (0 until drawn.height).filter { y -> (0 until drawn.width).any { drawn.getPixel(it, y) != Color.TRANSPARENT } }
        latestDialog().findViewById<View>(R.id.btnAddSignature)!!.performClick()

        val saved = BitmapFactory.decodeFile(desk.signatureFile.absolutePath)
        assertEquals(columns.last() - columns.first() + 1, saved.width)
        assertEquals(rows.last() - rows.first() + 1, saved.height)
    }

    @Test
    fun clearThenOneStroke_undoTakesTheStrokeAway() {
        val desk = launch()
        val view = desk.binding.myDrawView
        desk.binding.btnReset.performClick()
        // Step count after reset; the stroke must add one before undo is tapped.
        val steps = view.paintList.size
        stroke(view, 100f)
        settle { view.paintList.size > steps }
        desk.binding.btnUndo.performClick()
        // Undo takes away the stroke rather than the reset, so the page is blank at the stroke's
        // middle.
        settle { Color.alpha(pixel(view, 150, 100)) == 0 }
        assertEquals(0, Color.alpha(pixel(view, 150, 100)))
    }

    @Test
    fun moreSpaceGrowsThePageUnderTheDrawing_showsIt_andTwoFingersMoveThePageBack() {
        val desk = launch()
        val view = desk.binding.myDrawView
        val before = view.bitmap.height
        // More space doubles the page: bitmap and layout height both go from before to 2×before,
        // and the scroll view moves down by before pixels to show the new part.
        desk.binding.btnBlankSpaceFiller.performClick()
        idle()
        assertEquals(before * 2, view.bitmap.height)
        assertEquals(before * 2, view.layoutParams.height)
        val scroll = desk.binding.scrollview
        assertEquals(before, scroll.scrollY)

        // One finger down, a second joins at pointer index 1, both move 30 px a step from y 60 to
        // 300, then both lift: a two-finger drag.
        scroll.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 60f, 0))
        scroll.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60f))
        for (i in 1..8) scroll.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 60f + i * 30))
        scroll.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 300f))
        scroll.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100f, 300f, 0))
        idle()
        // Dragging down scrolls back up, and column x 100 stays transparent, so the gesture drew
        // nothing.
        assertTrue(scroll.scrollY < before)
        assertTrue((0 until view.bitmap.height).all { Color.alpha(pixel(view, 100, it)) == 0 })
    }

    @Test
    fun redoAfterMoreSpaceKeepsTheGrownPage() {
        val desk = launch()
        val view = desk.binding.myDrawView
        stroke(view, 100f)
        settle { view.paintList.size > 1 }
        desk.binding.btnBlankSpaceFiller.performClick()
        idle()
        // Height after growing; undo and redo of the earlier stroke must not shrink it.
        val grown = view.bitmap.height
        desk.binding.btnUndo.performClick()
        settle { Color.alpha(pixel(view, 150, 100)) == 0 }
        desk.binding.btnRedo.performClick()
        settle { Color.alpha(pixel(view, 150, 100)) != 0 }
        assertEquals(grown, view.bitmap.height)
    }

    @Test
    fun theFirstPencilStrokeAfterThePenIsDrawn() {
        val desk = launch()
        val view = desk.binding.myDrawView
        // A pen stroke first, then the pencil with its dialog dismissed; the pencil's first stroke
        // at y 200 must still leave ink.
        stroke(view, 100f)
        desk.binding.btnPencil.performClick()
        latestDialog().dismiss()
        stroke(view, 200f)
        assertNotEquals(0, Color.alpha(pixel(view, 150, 200)))
    }

    @Test
    fun theInstructionVideoShowsOnTheFirstVisitOnly() {
        // Resets the flag set in instructionSeen so this launch counts as the first visit.
        app.preferences.setBoolean(KEY_IS_DOODLE_VIDEO_INSTRUCTION_PLAYED, false)
        val first = launch()
        assertEquals(View.VISIBLE, first.binding.rlInstruction.visibility)
        first.binding.btnUnderstand.performClick()
        assertEquals(View.GONE, first.binding.rlInstruction.visibility)
        // A second launch reads what the first visit left in preferences and keeps the video
        // hidden.
        assertEquals(View.GONE, launch().binding.rlInstruction.visibility)
    }

    @Test
    fun recordingWritesTheFramesToAFile_refusedPermissionRecordsNothing() {
        val desk = launch()
        desk.binding.btnRecording.performClick()
        // The button starts an activity for result; answering RESULT_CANCELED, the refusal, leaves
        // the recorder idle.
        val request = shadowOf(desk).nextStartedActivityForResult
        shadowOf(desk).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertFalse(desk.recorder.isBusyRecording)

        desk.binding.btnRecording.performClick()
        // An OK answer with an empty intent starts recording and shows the stop button.
        shadowOf(desk).receiveResult(shadowOf(desk).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        assertEquals(View.VISIBLE, desk.binding.btnStopRecording.visibility)
        // 350 ms of looper time lets the recorder write frames before it is stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350))
        desk.binding.btnStopRecording.performClick()
        idle()

        val video = File(desk.recorder.filePath).readBytes()
        // The file must begin with bytes FF D8 and contain the pair FF D9 at least three times,
        // which the test counts as three frames.
        assertEquals(0xFF.toByte(), video[0])
        assertEquals(0xD8.toByte(), video[1])
        assertTrue((0 until video.size - 1).count { video[it] == 0xFF.toByte() && video[it + 1] == 0xD9.toByte() } >= 3)
        // After stopping, the record button shows again.
        assertEquals(View.VISIBLE, desk.binding.btnRecording.visibility)
    }

    @Test
    fun shareSavesTheDoodleAndSendsIt() {
        val desk = launch()
        stroke(desk.binding.myDrawView, 100f)
        // Sharing saves first: the chooser wraps a send intent and the store holds one record.
        desk.binding.btnShare.performClick()
        val chooser = shadowOf(desk).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(1, app.ddPastDrawingModelBox.count())
    }

    @Test
    fun aFountainStrokeBesideTheRulerFollowsItsEdge() {
        val desk = launch()
        val view = desk.binding.myDrawView
        desk.binding.btnFountain.performClick()
        latestDialog().dismiss()
        // The ruler appears as a sticker; a second tap on the ruler button removes it.
        desk.binding.ivRuler.performClick()
        assertEquals(1, desk.binding.stickerView.stickerCount)
        // The ruler stands in the middle of the page, 80 px wide.
        val edge = desk.binding.stickerView.width / 2 - 40
        val middle = desk.binding.stickerView.height / 2
        // Traced at the page's middle row: the finger reaches it at step 4, at x edge − 26, yet
        // the ink is found at the ruler's edge and not under the finger.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, edge - 30f, middle - 80f, 0))
        for (i in 1..8) view.dispatchTouchEvent(MotionEvent.obtain(0, i * 16L, MotionEvent.ACTION_MOVE, edge - 30f + i, middle - 80f + i * 20, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 150, MotionEvent.ACTION_UP, edge - 22f, middle + 80f, 0))
        idle()

        assertNotEquals(0, Color.alpha(pixel(view, edge, middle)))
        assertEquals(0, Color.alpha(pixel(view, edge - 26, middle)))
        desk.binding.ivRuler.performClick()
        assertEquals(0, desk.binding.stickerView.stickerCount)
    }

    @Test
    fun aTextFromMoreOptionsIsPlacedOnThePage() {
        val desk = launch()
        // More options opens a dialog whose add-text button shows the text editor; typing Hi and
        // saving puts one sticker on the view with its controller shown.
        desk.binding.btnMoreOptions.performClick()
        latestDialog().findViewById<View>(R.id.btnAddText)!!.performClick()
        idle()
        val editor = desk.supportFragmentManager.fragments.filterIsInstance<TextEditorDialogFragment>().single()
        editor.binding.addTextEditText.setText("Hi")
        editor.binding.saveChange.performClick()
        idle()
        assertEquals(View.VISIBLE, desk.binding.textStickerController.visibility)
        assertEquals(1, desk.binding.stickerView.stickerCount)

        // Saving the sticker draws it into the page: the condition samples every second pixel both
        // ways for any ink, then the sticker and controller are gone.
        desk.binding.tvSaveSticker.performClick()
        val view = desk.binding.myDrawView
        settle { !view.isDrawingEmpty && view.bitmap.let { b -> (0 until b.height step 2).any { y -> (0 until b.width step 2).any { Color.alpha(b.getPixel(it, y)) != 0 } } } }
        assertFalse(view.isDrawingEmpty)
        assertEquals(View.GONE, desk.binding.textStickerController.visibility)
        assertEquals(0, desk.binding.stickerView.stickerCount)
    }
}
