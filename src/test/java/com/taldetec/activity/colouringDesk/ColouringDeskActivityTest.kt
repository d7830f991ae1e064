/*
 * Robolectric tests with native graphics drive the colouring desk's fill view and its actions:
 * filling, colour and palette choice, undo, redo, reset, saving, sharing, and the cache copy kept
 * on back. Every test launches on the circle page and waits until the view's paintList holds one
 * entry and the ring pixel reads black, then moves the clock 1100 ms. tap sends a down and an up
 * at fixed view coordinates, and pixel reads the view's bitmap at the same spot, so the inside,
 * outside and onTheLine points are checks against the page's geometry. Dialog buttons are reached
 * through ShadowDialog after a looper drain.
 */
package com.taldetec.activity.colouringDesk

import com.taldetec.forgetLastClick
import com.taldetec.clearFileProviderRoots
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.taldetec.activity.MainSalesPageActivity
import com.taldetec.application.TaldeTec
import com.taldetec.coloring_saved_count
import com.taldetec.model.CDPastDrawingModel
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ColouringDeskActivityTest {

    private val app = RuntimeEnvironment.getApplication() as TaldeTec
    /**
     * A resource URI to the circle page's drawable, passed as firebaseImageUrl the same way a page
     * from the category grid is.
     */
    private val circlePage = "android.resource://${app.packageName}/drawable/cd_page_1_1"
    /**
     * The colour the first tap fills with when no other colour was chosen.
     */
    private val red = Color.parseColor("#FF3B30")

    // The circle page (320 px, a ring of radius 120) fits the 320 x 342 px drawing view at scale 1,
    // 11 px from its top.
    private val inside = 160f to 171f
    private val outside = 10f to 20f
    private val onTheLine = 280f to 171f

    /** FileProvider keeps the folders of the first test's app in a static cache. */
    @Before
    fun forgetFileProviderRoots() {
        clearFileProviderRoots()
    }

    /** preventDoubleClick's last click time outlives the test that set it; Robolectric's clock does not. */
    @Before
    fun allowClicks() {
        forgetLastClick()
    }

    @After
    fun tearDown() = Glide.tearDown()

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun awaitTrue(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!check() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
        assertTrue(check())
    }

    /** As ColouringItemAdapter (a page) or CDPastDrawingsAdapter (a saved colouring) opens it. */
    private fun launch(intent: Intent = Intent(app, ColouringDeskActivity::class.java).putExtra("firebaseImageUrl", circlePage)): ColouringDeskActivity {
        val activity = Robolectric.buildActivity(ColouringDeskActivity::class.java, intent).setup().get()
        // Before any fill, paintList holds one entry and the ring reads black; each counted fill
        // adds one more entry.
        awaitTrue { activity.binding.myDrawView.paintList.size == 1 && pixel(activity, onTheLine) == Color.BLACK }
        idle(1100)
        return activity
    }

    private fun pixel(activity: ColouringDeskActivity, at: Pair<Float, Float>): Int =
        activity.binding.myDrawView.bitmap?.getPixel(at.first.toInt(), at.second.toInt()) ?: 0

    private fun tap(activity: ColouringDeskActivity, at: Pair<Float, Float>) {
        val view = activity.binding.myDrawView
        val time = SystemClock.uptimeMillis()
        // Both events share one down time, the up 50 ms after it, with no meta state, so the view
        // sees a single tap.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.first, at.second, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at.first, at.second, 0))
        idle()
    }

    private fun dialogView(id: Int): View {
        idle()
        // The latest dialog is the one just opened by the click before this call.
        return ShadowDialog.getLatestDialog().findViewById(id)!!
    }

    private fun RecyclerView.rowAt(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun page_isPlaced_andATapFillsTheRegionInsideTheLines() {
        val activity = launch()
        assertEquals(Color.WHITE, pixel(activity, inside))
        // Undo stays disabled until a fill has been made.
        assertFalse(activity.binding.btnUndo.isEnabled)

        tap(activity, inside)

        assertEquals(red, pixel(activity, inside))
        assertEquals(Color.WHITE, pixel(activity, outside))
        assertEquals(Color.BLACK, pixel(activity, onTheLine))
        assertTrue(activity.binding.btnUndo.isEnabled)
    }

    @Test
    fun fillRules_theLinesStay_andTheSameColourAgainTurnsWhite() {
        val activity = launch()
        // A tap on the black line adds no entry and leaves the line black.
        tap(activity, onTheLine)
        assertEquals(1, activity.binding.myDrawView.paintList.size)
        assertEquals(Color.BLACK, pixel(activity, onTheLine))

        // Filling the same region twice with the same colour turns it back to white; both taps
        // count, giving 1 + 2 = 3 entries.
        tap(activity, inside)
        tap(activity, inside)
        assertEquals(Color.WHITE, pixel(activity, inside))
        assertEquals(3, activity.binding.myDrawView.paintList.size)
    }

    @Test
    fun colourRow_choosesTheFillColour() {
        val activity = launch()
        activity.binding.rvColors.rowAt(2).performClick()
        tap(activity, inside)
        // colorList holds hex strings without '#', so the test adds it before calling parseColor.
        assertEquals(Color.parseColor("#${activity.colorList[2]}"), pixel(activity, inside))
    }

    @Test
    fun palettes_freeOneFillsTheColourRow_premiumOneOpensTheSalesPage_thePickedOneStaysSelected() {
        val activity = launch()
        activity.binding.btnColorPalletPicker.performClick()
        val palettes = dialogView(R.id.rv_color_palette_list) as RecyclerView
        // Palette row 1 is free: it replaces colorList with that palette's colours and closes the
        // dialog.
        palettes.rowAt(1).performClick()
        assertEquals(activity.paletteList[1].colors, activity.colorList)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        tap(activity, inside)
        assertEquals(Color.parseColor("#${activity.paletteList[1].colors[0]}"), pixel(activity, inside))

        idle(1100)
        activity.binding.btnColorPalletPicker.performClick()
        val again = dialogView(R.id.rv_color_palette_list) as RecyclerView
        // On reopening, the palette picked last is marked selected.
        assertTrue(again.rowAt(1).isSelected)
        // Row 2 is premium: it opens the sales page and leaves colorList unchanged.
        again.rowAt(2).performClick()
        assertEquals(MainSalesPageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(activity.paletteList[1].colors, activity.colorList)

        idle(1100)
        again.rowAt(0).performClick()
        assertEquals(activity.paletteList[0].colors, activity.colorList)
    }

    @Test
    fun undoRedo_stepThroughTheFills() {
        val activity = launch()
        tap(activity, inside)
        activity.binding.btnUndo.performClick()
        assertEquals(Color.WHITE, pixel(activity, inside))
        // After undoing the only fill, undo disables and redo enables; redoing it disables redo
        // again.
        assertFalse(activity.binding.btnUndo.isEnabled)
        assertTrue(activity.binding.btnRedo.isEnabled)

        activity.binding.btnRedo.performClick()
        assertEquals(red, pixel(activity, inside))
        assertFalse(activity.binding.btnRedo.isEnabled)
    }

    @Test
    fun reset_afterConfirming_bringsBackTheLineArt() {
        val activity = launch()
        tap(activity, inside)
        activity.binding.btnReset.performClick()
        // Reset takes effect only after tvOkayReset is clicked in the confirm dialog, and the
        // result is polled for.
        dialogView(R.id.tvOkayReset).performClick()
        awaitTrue { pixel(activity, inside) == Color.WHITE && activity.binding.myDrawView.paintList.size == 1 }
        assertEquals(Color.BLACK, pixel(activity, onTheLine))
    }

    private fun share(activity: ColouringDeskActivity, button: Int) {
        activity.binding.btnShare.performClick()
        dialogView(button).performClick()
    }

    @Test
    fun saveToPhotos_writesThePngAndTheRecord_countsIt_andSaysSo() {
        val activity = launch()
        tap(activity, inside)
        share(activity, R.id.btnSaveToPhotos)
        // The record appears later, so its count is polled for.
        awaitTrue { app.cdPastDrawingModelBox.count() == 1L }

        val record = app.cdPastDrawingModelBox.all.single()
        assertFalse(record.isSavedInCache)
        assertEquals(circlePage, record.firebaseImgUrl)
        // A real save is not a cache copy: its PNG is written under the activity's saveDirectory
        // with the fill in it, and the saved count rises to 1.
        assertTrue(File(record.uriOrPath).parentFile == activity.saveDirectory)
        val saved = android.graphics.BitmapFactory.decodeFile(record.uriOrPath)
        assertEquals(red, saved.getPixel(inside.first.toInt(), inside.second.toInt()))
        assertEquals(1, app.preferences.getInt(coloring_saved_count))
        assertEquals(app.getString(R.string.txt_artwork_save_successfully),
            (dialogView(R.id.txt_title) as TextView).text.toString())
    }

    @Test
    fun printEmailAndMore_writeThePng_andHandItOn() {
        val activity = launch()
        tap(activity, inside)
        share(activity, R.id.btnPrint)
        // printed decodes the single PNG in cacheDir, or gives null while there is none or more
        // than one.
        val printed = { activity.cacheDir.listFiles { f -> f.name.endsWith(".png") }!!.singleOrNull()?.let { android.graphics.BitmapFactory.decodeFile(it.path) } }
        awaitTrue { printed()?.getPixel(inside.first.toInt(), inside.second.toInt()) == red }
        // Print writes the PNG but starts no activity here.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())

        share(activity, R.id.btnEmail)
        awaitTrue { shadowOf(activity).peekNextStartedActivity() != null }
        // Email goes through a chooser whose wrapped intent has type image/png and a FileProvider
        // stream URI.
        val email = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", email.type)
        assertEquals("${app.packageName}.provider", email.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)

        share(activity, R.id.btnMore)
        awaitTrue { shadowOf(activity).peekNextStartedActivity() != null }
        val more = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, more.action)
        // "More" sends text that contains the package name.
        assertTrue(more.getStringExtra(Intent.EXTRA_TEXT)!!.contains(app.packageName))
    }

    @Test
    fun back_keepsUnsavedWorkAsACacheCopy_andLeavesWithAResult() {
        val untouched = launch()
        // Back with no fill finishes and stores no record.
        untouched.binding.btnBack.performClick()
        assertTrue(untouched.isFinishing)
        assertEquals(0, app.cdPastDrawingModelBox.count())

        val activity = launch()
        tap(activity, inside)
        activity.binding.btnBack.performClick()
        // Back after a fill writes a cache copy into cacheDir, stores it flagged isSavedInCache,
        // and sets RESULT_OK.
        awaitTrue { activity.isFinishing }
        val record = app.cdPastDrawingModelBox.all.single()
        assertTrue(record.isSavedInCache)
        assertEquals(activity.cacheDir, File(record.uriOrPath).parentFile)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun reopenedCacheCopy_showsItsColours_andARealSaveReplacesIt() {
        val first = launch()
        tap(first, inside)
        first.binding.btnBack.performClick()
        awaitTrue { first.isFinishing }
        val copy = app.cdPastDrawingModelBox.all.single()

        // Reopens with the same four extras the saved-list tap passes.
        val activity = launch(
            Intent(app, ColouringDeskActivity::class.java).putExtra("firebaseImageUrl", copy.firebaseImgUrl)
                .putExtra("localImgUrl", copy.uriOrPath).putExtra("dbId", copy.id).putExtra("isFromSaved", true)
        )
        assertEquals(red, pixel(activity, inside))
        share(activity, R.id.btnSaveToPhotos)
        // Saving a reopened cache copy turns that same record into a real save, keeps the count at
        // 1 and deletes the cache file.
        awaitTrue { !app.cdPastDrawingModelBox.get(copy.id).isSavedInCache }
        assertEquals(1, app.cdPastDrawingModelBox.count())
        assertFalse(File(copy.uriOrPath).exists())
    }
}
