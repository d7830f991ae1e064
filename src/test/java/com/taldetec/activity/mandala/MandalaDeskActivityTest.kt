/*
 * Drives the Mandala desk in native graphics mode, drawing real strokes on its view and reading
 * alpha and colour from its bitmap. launch keeps the ActivityController for pausing and resuming,
 * and waits until the view's paintList holds one entry. stroke sends a press, eight moves and a
 * release, then waits until paintList's last entry changes. settle idles the main looper and
 * advances its clock in 25 ms steps, so delayed tasks run as well.
 */
package com.taldetec.activity.mandala

import com.taldetec.clearFileProviderRoots
import com.taldetec.forgetLastClick
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogBrushMdBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogReflinesMdBinding
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.activity.MainSalesPageActivity
import com.taldetec.application.TaldeTec
import com.taldetec.broadCastPurchaseSuccessAction
import com.taldetec.mandala_saved_count
import com.taldetec.model.SymmetryType
import com.vk.module.colorpicker.ColorPickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The Mandala desk as the Mandala home opens it, drawing on its own view. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MandalaDeskActivityTest {

    private val app = RuntimeEnvironment.getApplication() as TaldeTec
    private val box = app.mdPastDrawingModelBox
    /**
     * Replaced by each launch, so pause and resume act on the most recently launched desk.
     */
    private lateinit var controller: ActivityController<MandalaDeskActivity>

    /** FileProvider keeps the folders of the first test run in this sandbox; each test has its own. */
    @Before
    fun forgetProviderFolders() {
        clearFileProviderRoots()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Moves the main looper's clock forward by ms and runs the tasks posted with delays up to that
     * time.
     */
    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Lets the view's background bitmap copies finish and reach the main thread, as time goes by. */
    private fun settle(done: () -> Boolean) {
        // Each of up to 800 rounds idles, sleeps 25 ms of real time and moves the looper clock 25
        // ms, about 20 s of each; on timeout it returns without failing.
        for (i in 0 until 800) {
            idle()
            if (done()) return
            Thread.sleep(25)
            advance(25)
        }
    }

    private fun launch(intent: Intent = Intent(app, MandalaDeskActivity::class.java)): MandalaDeskActivity {
        controller = Robolectric.buildActivity(MandalaDeskActivity::class.java, intent).setup()
        val a = controller.get()
        // A fresh desk holds one paintList entry; after twelve strokes the undo test allows at
        // most eleven, this entry plus ten steps.
        settle { a.binding.myDrawView.paintList.size == 1 }
        return a
    }

    /** A finger drawn from (x0, y0) to (x1, y1), with a frame drawn after each move as the screen would. */
    private fun stroke(a: MandalaDeskActivity, x0: Float, y0: Float, x1: Float, y1: Float) {
        val view = a.binding.myDrawView
        // The last entry is compared by identity after the release, so the wait ends once a new
        // entry has been appended or has replaced it.
        val last = view.paintList.lastOrNull()
        val frame = Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888))
        // Event times start at the current uptime; moves come 16 ms apart and the release comes at
        // +200 ms.
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0))
        for (i in 1..8) {
            // Each move covers one more eighth of the way; from x 100 to 400 the moves land at
            // 137.5, 175 and so on up to 400.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 8, y0 + (y1 - y0) * i / 8, 0))
            view.draw(frame)
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x1, y1, 0))
        settle { view.paintList.lastOrNull() !== last }
    }

    private fun w(a: MandalaDeskActivity) = a.binding.myDrawView.width.toFloat()
    private fun h(a: MandalaDeskActivity) = a.binding.myDrawView.height.toFloat()
    private fun pixel(a: MandalaDeskActivity, x: Float, y: Float) = a.binding.myDrawView.bitmap.getPixel(x.toInt(), y.toInt())
    /**
     * The tests read an alpha of 0 as unpainted page and any other alpha as paint.
     */
    private fun alphaAt(a: MandalaDeskActivity, x: Float, y: Float) = Color.alpha(pixel(a, x, y))

    /** A stroke across the upper left quarter, at a quarter of the height. */
    private fun upperStroke(a: MandalaDeskActivity) = stroke(a, w(a) * 0.1f, h(a) * 0.25f, w(a) * 0.4f, h(a) * 0.25f)

    /**
     * Lays the list out at 2000 × 200 px so that holders exist for the rows the tests click, as
     * far as position 16; the !! fails the test if a row has no holder.
     */
    private fun row(rv: RecyclerView, position: Int): View {
        rv.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 2000, 200)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The cast fails the test if the newest dialog is not an AlertDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun startedFrom(a: MandalaDeskActivity): Intent? = shadowOf(a).nextStartedActivity

    @Test
    fun aStrokeIsRepeatedRotatedAboutTheCentre() {
        val a = launch()
        // With the default symmetry, a stroke around (0.25w, 0.25h) must also appear opposite the
        // centre at (0.75w, 0.75h), but not at (0.75w, 0.25h).
        upperStroke(a)
        assertNotEquals(0, alphaAt(a, w(a) * 0.25f, h(a) * 0.25f))
        assertNotEquals(0, alphaAt(a, w(a) * 0.75f, h(a) * 0.75f))
        assertEquals(0, alphaAt(a, w(a) * 0.75f, h(a) * 0.25f))
    }

    @Test
    fun symmetryPopup_radialWithFourParts_thenNone() {
        val a = launch()
        // The popup opens with the X axis switch on; turning radial on sets RADIAL and turns the X
        // axis switch off.
        a.binding.ivRefLines.performClick()
        val popup = DialogReflinesMdBinding.bind(a.refLinesTooltip.element!!.contentView)
        assertTrue(popup.switchXAxis.isChecked)
        popup.switchRadial.isChecked = true
        assertEquals(SymmetryType.RADIAL, a.symmetryType)
        assertFalse(popup.switchXAxis.isChecked)
        // After two minus clicks the count shows 4, and a short stroke 100 px above the centre
        // must also appear 100 px to the right and to the left of it.
        popup.ivMinus.performClick()
        popup.ivMinus.performClick()
        assertEquals("4", popup.tvNumber.text.toString())
        val cx = w(a) / 2
        val cy = h(a) / 2
        stroke(a, cx - 10, cy - 100, cx + 10, cy - 100)
        assertNotEquals(0, alphaAt(a, cx + 100, cy))
        assertNotEquals(0, alphaAt(a, cx - 100, cy))

        // With radial off the type is NONE, so a stroke 60 px above the centre leaves the point 60
        // px below it blank.
        popup.switchRadial.isChecked = false
        assertEquals(SymmetryType.NONE, a.symmetryType)
        stroke(a, cx - 10, cy - 60, cx + 10, cy - 60)
        assertNotEquals(0, alphaAt(a, cx, cy - 60))
        assertEquals(0, alphaAt(a, cx, cy + 60))
    }

    @Test
    fun radialPartsStayBetweenThreeAndSixteen() {
        val a = launch()
        a.binding.ivRefLines.performClick()
        val popup = DialogReflinesMdBinding.bind(a.refLinesTooltip.element!!.contentView)
        // Ten minus clicks stop at 3 and twenty add clicks stop at 16, whatever number the popup
        // started from.
        repeat(10) { popup.ivMinus.performClick() }
        assertEquals("3", popup.tvNumber.text.toString())
        repeat(20) { popup.ivAdd.performClick() }
        assertEquals("16", popup.tvNumber.text.toString())
    }

    @Test
    fun undoTakesTheStrokeOff_redoPutsItBack_nothingToUndoSaysSo() {
        val a = launch()
        // With nothing drawn, undo shows the toast and its button stays at half alpha; after a
        // stroke it is at full alpha.
        a.binding.btnUndo.performClick()
        assertEquals("you can't undo more than 10 steps.", ShadowToast.getTextOfLatestToast())
        assertEquals(0.5f, a.binding.btnUndo.alpha)

        upperStroke(a)
        assertEquals(1f, a.binding.btnUndo.alpha)
        a.binding.btnUndo.performClick()
        // settle waits for the pixel to clear before the check; after redo, with nothing left to
        // redo, the redo button returns to half alpha.
        settle { alphaAt(a, w(a) * 0.25f, h(a) * 0.25f) == 0 }
        assertEquals(0, alphaAt(a, w(a) * 0.25f, h(a) * 0.25f))
        assertEquals(1f, a.binding.btnRedo.alpha)

        a.binding.btnRedo.performClick()
        settle { alphaAt(a, w(a) * 0.25f, h(a) * 0.25f) != 0 }
        assertNotEquals(0, alphaAt(a, w(a) * 0.25f, h(a) * 0.25f))
        assertEquals(0.5f, a.binding.btnRedo.alpha)
    }

    @Test
    fun undoHoldsAtMostTenSteps() {
        val a = launch()
        // Twelve strokes at y = 10 to 120 px; paintList may not grow beyond eleven entries.
        for (i in 1..12) stroke(a, w(a) * 0.1f, i * 10f, w(a) * 0.3f, i * 10f)
        assertTrue(a.binding.myDrawView.paintList.size <= 11)
    }

    @Test
    fun brushPopup_patternStampsInTheColour_glitterKeepsItsOwn() {
        val a = launch()
        // The brush popup lists three brushes, and colour row 5 must give #70309F as the pen's
        // colour.
        a.binding.ivFountain.performClick()
        val popup = DialogBrushMdBinding.bind(a.brushTooltip.element!!.contentView)
        assertEquals(3, popup.rvBrushListImage.adapter!!.itemCount)
        row(a.binding.rvColor, 5).findViewById<View>(R.id.ivColor)!!.performClick()
        assertEquals(Color.parseColor("#70309F"), a.selectColorForFountain)

        // Brush row 1 shows the pattern list in place of the colours and closes the popup. The
        // stroke drawn with pattern row 2 is checked for the chosen colour, with alpha forced to
        // 255 by or-ing 0xFF000000.
        row(popup.rvBrushListImage, 1).performClick()
        assertEquals(View.VISIBLE, a.binding.clPattern.visibility)
        assertEquals(View.GONE, a.binding.clColor.visibility)
        assertFalse(a.brushTooltip.element!!.isShowing)
        row(a.binding.rvPattern, 2).findViewById<View>(R.id.ivColor)!!.performClick()
        assertTrue(a.patternList[2].isSelected)
        upperStroke(a)
        assertEquals(Color.parseColor("#70309F"), pixel(a, w(a) * 0.25f, h(a) * 0.25f) or 0xFF000000.toInt())

        a.binding.ivFountain.performClick()
        val again = DialogBrushMdBinding.bind(a.brushTooltip.element!!.contentView)
        // Brush row 2 shows the glitter list; the stroke's centre pixel must equal the centre
        // pixel of glitter 0's own image, whatever colour is selected.
        row(again.rvBrushListImage, 2).performClick()
        assertEquals(View.VISIBLE, a.binding.clGlitter.visibility)
        val glitter = android.graphics.BitmapFactory.decodeResource(a.resources, a.glitterList[0].brushImage)
        stroke(a, w(a) * 0.1f, h(a) * 0.1f, w(a) * 0.4f, h(a) * 0.1f)
        assertEquals(glitter.getPixel(glitter.width / 2, glitter.height / 2), pixel(a, w(a) * 0.25f, h(a) * 0.1f) or 0xFF000000.toInt())
    }

    @Test
    fun proColourOrPatternOpensTheSalesPageForANonBuyer_aPurchaseThereUnlocksThem() {
        val a = launch()
        // Row 16 of both lists shows the pro badge. For a non-buyer, a click opens the sales page
        // and leaves the colour black and the pattern unselected.
        assertEquals(View.VISIBLE, row(a.binding.rvColor, 16).findViewById<View>(R.id.iv_pro)!!.visibility)
        row(a.binding.rvColor, 16).findViewById<View>(R.id.ivColor)!!.performClick()
        val sales = startedFrom(a)!!
        assertEquals(MainSalesPageActivity::class.java.name, sales.component?.className)
        assertEquals(Color.BLACK, a.selectColorForFountain)

        row(a.binding.rvPattern, 16).findViewById<View>(R.id.ivColor)!!.performClick()
        assertEquals(MainSalesPageActivity::class.java.name, startedFrom(a)?.component?.className)
        assertFalse(a.patternList[16].isSelected)

        // On the sales page the colour opened, the store reports the purchase of its default plan.
        val page = Robolectric.buildActivity(MainSalesPageActivity::class.java, sales).setup().get()
        forgetLastClick()
        advance(1100)
        page.findViewById<View>(R.id.btnContinue)!!.performClick()
        // The billing manager gets an OK result with one purchase of the yearly product. After
        // idling, colour row 16 loses its badge, and a click on it selects that colour.
        app.billingManager.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            listOf(Purchase("""{"orderId":"GPA.t","productId":"yearly","purchaseToken":"t","purchaseState":0}""", "sig")))
        idle()
        assertEquals(View.GONE, row(a.binding.rvColor, 16).findViewById<View>(R.id.iv_pro)!!.visibility)
        row(a.binding.rvColor, 16).findViewById<View>(R.id.ivColor)!!.performClick()
        assertEquals(Color.parseColor(a.colorList[16].brushColor), a.selectColorForFountain)
    }

    @Test
    fun colourPickerGivesThePenItsColour() {
        val a = launch()
        // The picker is a dialog fragment found by its tag. onColorChanged sets red and the
        // positive button hands it to the desk, which shows it in ivColorPicker and paints with
        // it.
        a.binding.btnColorPicker.performClick()
        idle()
        val picker = a.supportFragmentManager.findFragmentByTag("mandala_color_picker") as ColorPickerDialog
        picker.onColorChanged(Color.RED)
        (picker.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(Color.RED, a.selectColorForFountain)
        assertEquals(Color.RED, (a.binding.ivColorPicker.drawable as ColorDrawable).color)
        upperStroke(a)
        assertEquals(Color.RED, pixel(a, w(a) * 0.25f, h(a) * 0.25f) or 0xFF000000.toInt())
    }

    @Test
    fun eraserClearsWhatItCrosses() {
        val a = launch()
        upperStroke(a)
        // The eraser button becomes selected, and the same stroke drawn again clears the earlier
        // pixels to alpha 0.
        a.binding.ivEraser.performClick()
        assertTrue(a.binding.ivEraser.isSelected)
        upperStroke(a)
        assertEquals(0, alphaAt(a, w(a) * 0.25f, h(a) * 0.25f))
    }

    @Test
    fun reset_confirmedClearsTheDrawing_cancelledKeepsItAndDrawingGoesOn() {
        val a = launch()
        upperStroke(a)
        // btn_blue cancels the reset: the drawing stays and new strokes still draw. btn_green
        // confirms it: the view is empty, the pixel is clear and redo is dimmed.
        a.binding.btnReset.performClick()
        latestDialog().findViewById<View>(R.id.btn_blue)!!.performClick()
        idle()
        assertNotEquals(0, alphaAt(a, w(a) * 0.25f, h(a) * 0.25f))
        stroke(a, w(a) * 0.1f, h(a) * 0.1f, w(a) * 0.4f, h(a) * 0.1f)
        assertNotEquals(0, alphaAt(a, w(a) * 0.25f, h(a) * 0.1f))

        a.binding.btnReset.performClick()
        latestDialog().findViewById<View>(R.id.btn_green)!!.performClick()
        idle()
        assertTrue(a.binding.myDrawView.isDrawingEmpty)
        assertEquals(0, alphaAt(a, w(a) * 0.25f, h(a) * 0.25f))
        assertEquals(0.5f, a.binding.btnRedo.alpha)
    }

    @Test
    fun resetQuestion_spansTheScreenWithItsButtonsInsideItsWindow() {
        val a = launch()
        a.binding.btnReset.performClick()
        idle()
        // The dialog window must span at least 90% of the screen width, and each button, located
        // with getLocationInWindow, must lie fully inside it.
        val window = latestDialog().window!!.decorView
        assertTrue(window.width >= a.resources.displayMetrics.widthPixels * 0.9)
        for (id in listOf(R.id.btn_green, R.id.btn_blue)) {
            val button = window.findViewById<View>(id)!!
            val at = IntArray(2).also { button.getLocationInWindow(it) }
            assertTrue(at[0] >= 0 && at[0] + button.width <= window.width && at[1] + button.height <= window.height)
        }
    }

    @Test
    fun darkModeClearsTheDrawingAndTurnsTheBackgroundBlack_andIsSavedWithIt() {
        val a = launch()
        upperStroke(a)
        // Confirming dark mode clears the drawing and turns the background black; a save after 500
        // ms of looper time must store darkMode true in the row.
        a.binding.ivDarkMode.performClick()
        latestDialog().findViewById<View>(R.id.btn_green)!!.performClick()
        idle()
        assertTrue(a.isDarkMode)
        assertTrue(a.binding.myDrawView.isDrawingEmpty)
        assertEquals(Color.BLACK, (a.binding.parent.background as ColorDrawable).color)

        upperStroke(a)
        a.binding.btnShare.performClick()
        advance(500)
        assertTrue(box.all.single().darkMode)
    }

    @Test
    fun rulerSnapsStrokesToItsEdge_andGoesAgain() {
        val a = launch()
        // The ruler is the single sticker, and mappedBoundPoints[0] is read as the x of its edge.
        // A stroke drawn 40 px to the left must land on that edge and not where the finger went; a
        // second click removes the ruler.
        a.binding.ivScale.performClick()
        assertTrue(a.isRulerDisplay)
        assertEquals(1, a.binding.stickerView.stickerCount)
        val edge = a.binding.stickerView.stickers[0].mappedBoundPoints[0]
        val cy = h(a) / 2
        stroke(a, edge - 40, cy, edge - 40, cy + 40)
        assertNotEquals(0, alphaAt(a, edge, cy + 20))
        assertEquals(0, alphaAt(a, edge - 40, cy + 20))

        a.binding.ivScale.performClick()
        assertFalse(a.isRulerDisplay)
        assertEquals(0, a.binding.stickerView.stickerCount)
    }

    @Test
    fun fullScreenHidesTheBars_normalScreenBringsThemBack() {
        val a = launch()
        // Full screen hides both bars and shows ivNormalScreen; isShown also requires every
        // ancestor to be visible.
        a.binding.btnFull.performClick()
        assertEquals(View.GONE, a.binding.llTopView.visibility)
        assertEquals(View.GONE, a.binding.llUIView.visibility)
        assertTrue(a.binding.ivNormalScreen.isShown)
        a.binding.ivNormalScreen.performClick()
        assertTrue(a.binding.llTopView.isShown)
        assertTrue(a.binding.llUIView.isShown)
        assertFalse(a.binding.ivNormalScreen.isShown)
    }

    @Test
    fun saveWritesThePngAndItsRow_showsSuccess_thenShares_andAsksForARating() {
        val a = launch()
        upperStroke(a)
        // At 300 ms of looper time the share button is expected to be disabled while the save
        // runs; it is enabled again once the success dialog is dismissed.
        a.binding.btnShare.performClick()
        advance(300)
        assertFalse(a.binding.btnShare.isEnabled)
        advance(300)

        // The PNG is named filename in mandalaDeskDirectory, the row points at it, dbId takes the
        // row's id and the saved count becomes 1; dismissing the success dialog starts the share
        // chooser.
        val file = File(a.mandalaDeskDirectory, a.filename)
        assertTrue(file.exists())
        val row = box.all.single()
        assertEquals(file.absolutePath, row.uriOrPath)
        assertFalse(row.isSavedInCache)
        assertEquals(row.id, a.dbId)
        assertEquals(1, app.preferences.getInt(mandala_saved_count))
        assertEquals(a.getString(R.string.txt_artwork_save_successfully), (latestDialog().findViewById<android.widget.TextView>(R.id.txt_title))!!.text.toString())

        latestDialog().dismiss()
        idle()
        assertTrue(a.binding.btnShare.isEnabled)
        val chooser = startedFrom(a)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)

        // Pausing and resuming after the share brings up the rating dialog, found by its rating
        // bar.
        controller.pause().resume()
        idle()
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.simpleRatingBar))

        // A second save of the same drawing replaces its file and row.
        a.binding.btnShare.performClick()
        // The second save leaves one row, while the saved count rises to 2.
        advance(600)
        assertEquals(1, box.count())
        assertEquals(2, app.preferences.getInt(mandala_saved_count))
    }

    @Test
    fun aGrantedSavePermissionSavesAsTheSaveButtonDoes() {
        val a = launch()
        upperStroke(a)
        // Granting the save permission saves into mandalaDeskDirectory, the same place the share
        // button uses.
        a.onPermissionAllow("save")
        advance(600)
        assertTrue(File(a.mandalaDeskDirectory, a.filename).exists())
        assertFalse(box.all.single().isSavedInCache)
        assertEquals(a.getString(R.string.txt_artwork_save_successfully), (latestDialog().findViewById<android.widget.TextView>(R.id.txt_title))!!.text.toString())
    }

    @Test
    fun withoutThePermissionTheDrawingIsKeptInTheCacheAndShared() {
        val a = launch()
        upperStroke(a)
        // With the permission denied, the PNG goes under cacheDir and the row is marked as cached;
        // the chooser still starts after the dialog is dismissed.
        a.onPermissionDenied("save")
        advance(600)
        val row = box.all.single()
        assertTrue(row.isSavedInCache)
        assertTrue(row.uriOrPath.startsWith(a.cacheDir.absolutePath))
        assertTrue(File(row.uriOrPath).exists())
        latestDialog().dismiss()
        idle()
        assertEquals(Intent.ACTION_CHOOSER, startedFrom(a)!!.action)
    }

    @Test
    fun leavingKeepsANewDrawingInTheCache_aProperSaveLaterDropsTheCacheCopy() {
        val a = launch()
        // Leaving a blank desk finishes without a row; leaving after a stroke writes a cached row
        // within 100 ms of looper time.
        a.binding.btnBack.performClick()
        assertTrue(a.isFinishing)
        assertEquals(0, box.count())

        val b = launch()
        upperStroke(b)
        b.binding.btnBack.performClick()
        advance(100)
        assertTrue(b.isFinishing)
        val cached = box.all.single()
        assertTrue(cached.isSavedInCache)

        // Reopening the cached drawing with its id and cache flag and then saving keeps the same
        // row id, clears the flag, writes the file outside the cache and deletes the cached copy.
        val c = launch(
            Intent(app, MandalaDeskActivity::class.java).putExtra("imageUrl", cached.uriOrPath).putExtra("dbId", cached.id)
                .putExtra("isSavedInCache", true).putExtra("isFromPastDrawing", true).putExtra("isDarkMode", false)
        )
        c.binding.btnShare.performClick()
        advance(600)
        val saved = box.all.single()
        assertEquals(cached.id, saved.id)
        assertFalse(saved.isSavedInCache)
        assertFalse(File(cached.uriOrPath).exists())
        assertTrue(File(saved.uriOrPath).exists())
    }

    @Test
    fun reopeningADrawingShowsItOnTheDeskInItsMode() {
        val file = File(app.filesDir, "Mandala_3.png")
        // A 40 × 40 solid red PNG is reopened in dark mode. The desk waits for its progress view
        // to go and for the centre pixel to turn red, and it takes filename from the path.
        val png = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        file.outputStream().use { png.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val a = launch(
            Intent(app, MandalaDeskActivity::class.java).putExtra("imageUrl", file.absolutePath).putExtra("dbId", 0L)
                .putExtra("isSavedInCache", false).putExtra("isFromPastDrawing", true).putExtra("isDarkMode", true)
        )
        settle { a.binding.relProgress.visibility == View.GONE }
        settle { pixel(a, w(a) / 2, h(a) / 2) == Color.RED }
        assertEquals(Color.RED, pixel(a, w(a) / 2, h(a) / 2))
        assertFalse(a.binding.myDrawView.isDrawingEmpty)
        assertEquals("Mandala_3.png", a.filename)
        assertTrue(a.isDarkMode)
        assertEquals(Color.BLACK, (a.binding.parent.background as ColorDrawable).color)
    }

    @Test
    fun aPurchaseOnTheSalesPageHidesTheProBadge() {
        val a = launch()
        assertEquals(View.VISIBLE, a.binding.ivPro.visibility)
        // The purchase flag is set before the broadcast is sent through LocalBroadcastManager, and
        // idling delivers the broadcast, after which the pro badge is hidden.
        app.preferences.setBoolean(KEY_IS_USER_PLAN_PURCHASE, true)
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent(broadCastPurchaseSuccessAction))
        idle()
        assertEquals(View.GONE, a.binding.ivPro.visibility)
    }
}
