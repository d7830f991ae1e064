/*
 * Drives the sketch canvas under Robolectric with real bitmaps. Strokes are sent as touch events
 * into the layer stack, and the results are read back as pixels of each layer's DrawerView bitmap,
 * where index 0 of paintModelList is the bottom layer. launch marks the store as used so
 * closeStore closes it afterwards, and FileProvider roots are cleared before each test. Other
 * helpers pick a colour through the colour picker fragment, answer the gallery request and find
 * views in the latest dialog. Most steps are followed by idle, because clicks post their work to
 * the main looper.
 */
package com.taldetec.activity.canvas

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
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.taldetec.KEY_CANVAS_SIZE
import com.taldetec.KEY_PAST_DRAWING_PATH
import com.taldetec.KEY_PREVIOUS_SELECTED_COLOR
import com.taldetec.activity.MainSalesPageActivity
import com.taldetec.application.TaldeTec
import com.taldetec.cutom_view.DrawerView
import com.taldetec.sketch_saved_count
import com.vk.module.sticker.AddTextProperties
import com.vk.module.sticker.TextSticker
import com.vk.module.textmodule.TextEditorDialogFragment
import androidx.core.content.FileProvider
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The sketch canvas as CreateCanvasActivity starts it (the saved drawings are in the real store). */
@RunWith(RobolectricTestRunner::class)
class CanvasActivityTest {

    /**
     * The application's pastDrawingModelBox is where saved drawings and drafts are checked.
     */
    private val app = RuntimeEnvironment.getApplication() as TaldeTec
    /**
     * launch sets this flag, so closeStore only closes the box store after a test that started the
     * activity.
     */
    private var storeUsed = false

    /** FileProvider keeps the roots it read first (an earlier test's folders); each test has its own. */
    @Before
    fun forgetFileProviderRoots() {
        clearFileProviderRoots()
    }

    @After
    fun closeStore() {
        if (storeUsed) app.boxStore.close()
    }

    /**
     * Runs every task queued on the paused main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Picks [colour] in the toolbar's colour picker, as a user does. */
    private fun pickColour(activity: CanvasActivity, colour: Int) {
        // onColorClick is called on the companion with the activity. It shows a dialog fragment
        // tagged "sketch_color_picker". Showing a DialogFragment commits asynchronously, so the
        // test idles before looking the fragment up.
        CanvasActivity.onColorClick(activity)
        idle()
        val picker = activity.supportFragmentManager.findFragmentByTag("sketch_color_picker") as com.vk.module.colorpicker.ColorPickerDialog
        // onColorChanged sets the colour, and the positive button confirms it just as a tap would.
        picker.onColorChanged(colour)
        (picker.dialog as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * By default the canvas opens at a "3:4" ratio with no past drawing.
     */
    private fun launch(intent: Intent = Intent(app, CanvasActivity::class.java).putExtra(KEY_CANVAS_SIZE, "3:4")): ActivityController<CanvasActivity> {
        storeUsed = true
        return Robolectric.buildActivity(CanvasActivity::class.java, intent).setup().also { idle() }
    }

    /**
     * This is shorthand for the selected layer's DrawerView. The !! fails the test if no layer is
     * selected.
     */
    private val CanvasActivity.drawer: DrawerView get() = selectedLayer!!.getDrawerView()

    /**
     * A one-finger stroke on the canvas. The selected layer draws a frame after each event, as
     * the screen would (Robolectric draws no frames itself).
     */
    private fun stroke(activity: CanvasActivity, from: Pair<Float, Float>, to: Pair<Float, Float>) {
        val view = activity.drawer
        // The frame bitmap matches the view's size. The pixels that count are those in the layer's
        // own bitmap, which the pixel function reads.
        val frame = Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888))
        val touch = { action: Int, x: Float, y: Float ->
            // Through the layer stack, so the layers above the selected one have their say.
            activity.binding.frameLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
            idle()
            view.draw(frame)
        }
        // Ten moves are spaced evenly between the two points. For (20, 50) to (150, 50), x
        // advances 13 per step (33, 46, … 150), and y stays at 50.
        touch(MotionEvent.ACTION_DOWN, from.first, from.second)
        for (i in 1..10) {
            touch(MotionEvent.ACTION_MOVE, from.first + (to.first - from.first) * i / 10, from.second + (to.second - from.second) * i / 10)
        }
        touch(MotionEvent.ACTION_UP, to.first, to.second)
    }

    /**
     * A layer of -1 means the selected layer. Any other value indexes paintModelList from the
     * bottom.
     */
    private fun pixel(activity: CanvasActivity, x: Int, y: Int, layer: Int = -1): Int {
        val model = if (layer == -1) activity.selectedLayer!! else activity.paintModelList[layer]
        return model.getDrawerView().bitmap.getPixel(x, y)
    }

    /**
     * The !! fails the test if the latest dialog has no view with that id.
     */
    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)!!

    @Test
    fun opensOneLayerSizedToTheRatio_aStrokeDraws_undoAndRedoAcrossLayers() {
        val activity = launch().get()
        // A new canvas starts with exactly one layer.
        assertEquals(1, activity.paintModelList.size)
        val canvas = activity.binding.zoomLayout
        // Width divided by height must be 0.75, give or take 0.02, for the "3:4" ratio.
        assertEquals(3f / 4f, canvas.width.toFloat() / canvas.height, 0.02f)
        // The layer bitmap is sized to the canvas view, so pixel coordinates match touch
        // coordinates.
        assertEquals(canvas.width, activity.drawer.bitmap.width)
        assertFalse(activity.binding.ivUndo.isEnabled)

        // The stroke runs along y = 50 from x = 20 to 150, so (80, 50) is on it and is painted in
        // the default black.
        stroke(activity, 20f to 50f, 150f to 50f)
        assertEquals(Color.BLACK, pixel(activity, 80, 50))
        assertTrue(activity.binding.ivUndo.isEnabled)

        // A stroke on a second layer: undo takes the newest step first, whatever its layer.
        activity.binding.btnAddLayer.root.performClick()
        idle()
        assertEquals(2, activity.paintModelList.size)
        // The new layer is appended on top and becomes the selected one.
        assertEquals(activity.paintModelList[1], activity.selectedLayer)
        stroke(activity, 20f to 90f, 150f to 90f)
        activity.binding.ivUndo.performClick()
        // The first undo removes only the layer-1 stroke, and the layer-0 stroke stays.
        assertEquals(0, Color.alpha(pixel(activity, 80, 90, layer = 1)))
        assertEquals(Color.BLACK, pixel(activity, 80, 50, layer = 0))
        activity.binding.ivUndo.performClick()
        assertEquals(0, Color.alpha(pixel(activity, 80, 50, layer = 0)))
        // With both steps undone, undo turns itself off.
        assertFalse(activity.binding.ivUndo.isEnabled)
        // Redo brings back the older step first, the layer-0 stroke, and leaves layer 1 empty.
        activity.binding.ivRedo.performClick()
        assertEquals(Color.BLACK, pixel(activity, 80, 50, layer = 0))
        assertEquals(0, Color.alpha(pixel(activity, 80, 90, layer = 1)))
        // A new stroke empties the redo steps.
        stroke(activity, 20f to 120f, 150f to 120f)
        // Drawing a new stroke after an undo leaves nothing to redo.
        assertFalse(activity.binding.ivRedo.isEnabled)
    }

    @Test
    fun saveWritesThePngAndItsRecord_reopeningShowsIt_andSavesOverTheSameRecord() {
        val activity = launch().get()
        stroke(activity, 20f to 50f, 150f to 50f)
        activity.binding.ivSave.performClick()
        idle()

        // single() fails unless saving wrote exactly one record.
        val saved = app.pastDrawingModelBox.all.single()
        assertEquals(CanvasActivity.DRAWING_TYPE_FINAL, saved.drawingType)
        assertEquals("3:4", saved.canvasSizeRatio)
        assertTrue(File(saved.uriOrPath).length() > 0)
        // The sketch_saved_count preference counts saves and reaches 1 here.
        assertEquals(1, activity.preferences.getInt(sketch_saved_count))
        // The success dialog's title carries the saved message.
        assertEquals(activity.getString(R.string.txt_artwork_save_successfully), (dialogView(R.id.txt_title) as TextView).text.toString())
        // The activity reports RESULT_OK to whatever started it.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        // Reopening passes the saved path and ratio, plus red as the previously selected colour.
        val reopened = launch(
            Intent(app, CanvasActivity::class.java).putExtra(KEY_PAST_DRAWING_PATH, saved.uriOrPath)
                .putExtra(KEY_CANVAS_SIZE, saved.canvasSizeRatio).putExtra(KEY_PREVIOUS_SELECTED_COLOR, Color.RED)
        ).get()
        // The old stroke is loaded into the layer.
        assertEquals(Color.BLACK, pixel(reopened, 80, 50))
        stroke(reopened, 20f to 90f, 150f to 90f)
        // New strokes use the colour passed in KEY_PREVIOUS_SELECTED_COLOR.
        assertEquals(Color.RED, pixel(reopened, 80, 90))
        reopened.binding.ivSave.performClick()
        idle()
        // Saving a reopened drawing updates the same record (same id) rather than adding a second
        // one.
        assertEquals(1, app.pastDrawingModelBox.count())
        assertEquals(saved.id, app.pastDrawingModelBox.all.single().id)
    }

    @Test
    fun rules_anUnreadableRatioIsSquare_aMissingPastFileOpensEmpty_anEmptyPdfNameKeepsTheDefault() {
        // "wide" is not a readable ratio, so the canvas falls back to a square.
        val square = launch(Intent(app, CanvasActivity::class.java).putExtra(KEY_CANVAS_SIZE, "wide")).get()
        assertEquals(square.binding.zoomLayout.width, square.binding.zoomLayout.height)

        // The past-drawing path points to a file that does not exist.
        val missing = launch(
            Intent(app, CanvasActivity::class.java).putExtra(KEY_PAST_DRAWING_PATH, File(app.filesDir, "gone.png").path)
                .putExtra(KEY_CANVAS_SIZE, "3:4")
        ).get()
        // The activity still opens with one empty layer.
        assertEquals(1, missing.paintModelList.size)
        assertTrue(missing.selectedLayer!!.getDrawerView().isDrawingEmpty)

        // The export menu is a popup window, reached through the shadow application's
        // latestPopupWindow.
        CanvasActivity.onExportClick(missing)
        shadowOf(app).latestPopupWindow!!.contentView.findViewById<View>(R.id.btnExportAsPDF)!!.performClick()
        idle()
        (dialogView(R.id.etPdfName) as TextView).text = "  "
        // The name field holds only spaces.
        dialogView(R.id.btnExportAsPDF).performClick()
        // PDFs go to Documents/SketchDesk in the external files folder. listFiles is null if that
        // folder was never made.
        val pdfs = File(missing.getExternalFilesDir(android.os.Environment.DIRECTORY_DOCUMENTS), "SketchDesk").listFiles()!!
        // A blank name falls back to a default of "Sketch_" followed by digits and ".pdf".
        assertTrue(pdfs.single().name.matches(Regex("Sketch_\\d+\\.pdf")))
    }

    @Test
    fun leaving_withChangesAsksFirst_draftIsKept_discardKeepsNothing() {
        val untouched = launch().get()
        untouched.binding.ivBack.performClick()
        // With no changes, back closes the screen without asking.
        assertTrue(untouched.isFinishing)

        val discarded = launch().get()
        stroke(discarded, 20f to 50f, 150f to 50f)
        discarded.binding.ivBack.performClick()
        // With a stroke drawn, back only shows a dialog.
        assertFalse(discarded.isFinishing)
        // btn_blue discards: the screen closes and no record is written.
        dialogView(R.id.btn_blue).performClick()
        assertTrue(discarded.isFinishing)
        assertEquals(0, app.pastDrawingModelBox.count())

        val kept = launch().get()
        stroke(kept, 20f to 50f, 150f to 50f)
        // The system back dispatcher leads to the same question as ivBack.
        kept.onBackPressedDispatcher.onBackPressed()
        // btn_green keeps the drawing, and idle lets the draft be written before the checks.
        dialogView(R.id.btn_green).performClick()
        idle()
        assertTrue(kept.isFinishing)
        // The kept record is stored as a draft, not as a final drawing.
        assertEquals(CanvasActivity.DRAWING_TYPE_DRAFT, app.pastDrawingModelBox.all.single().drawingType)
    }

    @Test
    fun pastDrawingsButton_switchesToTheChosenDrawing() {
        val first = launch().get()
        stroke(first, 20f to 50f, 150f to 50f)
        first.binding.ivSave.performClick()
        idle()
        val saved = app.pastDrawingModelBox.all.single()

        val other = launch().get()
        // The button opens a dialog that lists past drawings.
        other.binding.ivPastCreatedDrawing.performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvBackgroundListImage)!!
        // The dialog's list is measured and laid out at 600 by 600 by hand, so that position 0 has
        // a view holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 600, 600)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imgView)!!.performClick()
        // Choosing a drawing closes this canvas and starts a new one with the chosen drawing's
        // path.
        assertTrue(other.isFinishing)
        assertEquals(saved.uriOrPath, shadowOf(other).nextStartedActivity.getStringExtra(KEY_PAST_DRAWING_PATH))
    }

    @Test
    fun layers_selectHideReorderDelete_theViewsFollowTheList_andTheLastLayerStays() {
        val activity = launch().get()
        activity.binding.ivLayers.performClick()
        activity.binding.btnAddLayer.root.performClick()
        idle()
        // Index 0 is the original bottom layer, and index 1 is the new top layer, which is
        // selected.
        val (bottom, top) = activity.paintModelList
        stroke(activity, 20f to 50f, 150f to 50f)
        assertEquals(Color.BLACK, pixel(activity, 80, 50, layer = 1))
        // The stroke lands on the selected top layer only.
        assertEquals(0, Color.alpha(pixel(activity, 80, 50, layer = 0)))

        val rows = activity.binding.recLayer
        // Each lookup measures and lays out the layer list again, because clicks change its rows.
        val row = { i: Int ->
            rows.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 300, 800)
            rows.findViewHolderForAdapterPosition(i)!!.itemView
        }
        // Row 0 is the bottom layer, and tapping its card selects it.
        row(0).findViewById<View>(R.id.cvCard)!!.performClick()
        assertEquals(bottom, activity.selectedLayer)
        row(1).findViewById<View>(R.id.btnShowHideLayer)!!.performClick()
        // Hiding a layer sets its view's alpha to 0 and marks it hidden.
        assertEquals(0f, top.getDrawerView().alpha)
        assertTrue(top.isLayerHidden())
        // Shown again, the top layer does not take the strokes meant for the selected one.
        row(1).findViewById<View>(R.id.btnShowHideLayer)!!.performClick()
        stroke(activity, 20f to 120f, 150f to 120f)
        // The stroke goes to the selected bottom layer, and the top layer stays transparent there.
        assertEquals(Color.BLACK, pixel(activity, 80, 120, layer = 0))
        assertEquals(0, Color.alpha(pixel(activity, 80, 120, layer = 1)))
        // The top layer is hidden again before the reorder.
        row(1).findViewById<View>(R.id.btnShowHideLayer)!!.performClick()

        // A drag moves the adapter's copy; the drop brings the layers and their views along.
        activity.layerListAdapter.moveItem(1, 0)
        // The drop reports moving from 1 to 0 with the top layer as the item. This reorders
        // paintModelList to match.
        rows.getDragListener<Any>().onItemDropped(1, 0, top)
        assertEquals(listOf(top, bottom), activity.paintModelList)
        // FrameLayout draws its children in index order, so the top layer's view now sits at index
        // 0, at the bottom.
        assertEquals(top.getDrawerView(), activity.binding.frameLayout.getChildAt(0))
        // The selection stays on the layer it was on.
        assertEquals(bottom, activity.selectedLayer)

        // Options of the selected layer: opacity and delete.
        row(1).findViewById<View>(R.id.cvCard)!!.performClick()
        (dialogView(R.id.seekBarOpacity) as SeekBar).progress = 40
        row(1)
        // Opacity progress 40 gives the layer view an alpha of 0.4.
        assertEquals(0.4f, bottom.getDrawerView().alpha, 0.01f)
        dialogView(R.id.btnDeleteLayer).performClick()
        // Deleting the selected layer leaves only the other one.
        assertEquals(listOf(top), activity.paintModelList)
        // Two children remain for a single layer, the same count the reset test sees.
        assertEquals(2, activity.binding.frameLayout.childCount)
        // The remaining layer becomes the selected one.
        assertEquals(top, activity.selectedLayer)

        // Deleting the only layer is refused with a toast.
        activity.layerListAdapter.performDelete(0, top)
        assertEquals(listOf(top), activity.paintModelList)
        assertEquals("last layer cannot be removed.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun layerOptions_duplicateCopiesTheDrawing_lockStopsStrokes_clearEmptiesIt() {
        val activity = launch().get()
        stroke(activity, 20f to 50f, 150f to 50f)
        val first = activity.selectedLayer!!
        // The adapter is pointed at layer 0 before its options are opened.
        activity.layerListAdapter.setSelectedPos(0, first)
        // onItemOptionClick on the companion opens the options dialog for position 0 and that
        // layer.
        CanvasActivity.onItemOptionClick(activity, 0, first, activity.binding.root)
        dialogView(R.id.btnDuplicateLayer).performClick()
        idle()
        // The duplicate is added at index 1 and selected, carrying the black pixel at (80, 50).
        assertEquals(2, activity.paintModelList.size)
        val copy = activity.selectedLayer!!
        assertEquals(Color.BLACK, pixel(activity, 80, 50, layer = 1))
        stroke(activity, 20f to 90f, 150f to 90f)
        // A stroke on the copy leaves the original layer untouched.
        assertEquals(0, Color.alpha(pixel(activity, 80, 90, layer = 0)))

        CanvasActivity.onItemOptionClick(activity, 1, copy, activity.binding.root)
        dialogView(R.id.btnLockLayer).performClick()
        stroke(activity, 20f to 120f, 150f to 120f)
        // A locked layer takes no new strokes.
        assertEquals(0, Color.alpha(pixel(activity, 80, 120, layer = 1)))

        CanvasActivity.onItemOptionClick(activity, 0, first, activity.binding.root)
        dialogView(R.id.btnClearLayer).performClick()
        // Clearing empties layer 0, including its first stroke.
        assertEquals(0, Color.alpha(pixel(activity, 80, 50, layer = 0)))
    }

    @Test
    fun reset_afterConfirmLeavesOneEmptyLayer() {
        val activity = launch().get()
        stroke(activity, 20f to 50f, 150f to 50f)
        activity.binding.btnAddLayer.root.performClick()
        activity.binding.ivRest.performClick()
        // Cancelling the reset keeps both layers.
        dialogView(R.id.tvCancelReset).performClick()
        assertEquals(2, activity.paintModelList.size)
        activity.binding.ivRest.performClick()
        dialogView(R.id.tvOkayReset).performClick()
        idle()
        // A confirmed reset leaves one layer.
        assertEquals(1, activity.paintModelList.size)
        assertEquals(2, activity.binding.frameLayout.childCount)
        stroke(activity, 20f to 90f, 150f to 90f)
        // The remaining layer draws new strokes, and the old one is gone.
        assertEquals(Color.BLACK, pixel(activity, 80, 90))
        assertEquals(0, Color.alpha(pixel(activity, 80, 50)))
    }

    @Test
    fun brushes_aProBrushOpensTheSalesPageWhileUnpaid_aFreeOneStampsItsPicture() {
        val activity = launch().get()
        activity.binding.ivBrush.performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvBrushListImage)!!
        // A 20000-pixel height lays out every brush row, so any index has a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 300, 20000)
        // This is the first premium brush in brushList.
        val proIndex = activity.brushList.indexOfFirst { it.isPremium }
        list.findViewHolderForAdapterPosition(proIndex)!!.itemView.performClick()
        // In this unpaid test app, a premium brush opens the sales page.
        assertEquals(MainSalesPageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        activity.binding.ivBrush.performClick()
        // The index of HB_Pencil_2 is looked up in brushList.
        val pencil = activity.brushList.indexOfFirst { it.brushType == com.taldetec.BrushType.HB_Pencil_2 }
        val again = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvBrushListImage)!!
        again.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        again.layout(0, 0, 300, 20000)
        again.findViewHolderForAdapterPosition(pencil)!!.itemView.performClick()
        // Picking it closes the brush dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        stroke(activity, 20f to 50f, 150f to 50f)
        // The brush stamps a picture, which may leave gaps, so either of two neighbouring pixels
        // on the line may carry the paint.
        assertTrue(Color.alpha(pixel(activity, 80, 50)) > 0 || Color.alpha(pixel(activity, 81, 50)) > 0)
    }

    @Test
    fun widthEraserAndShape_changeWhatTheStrokeDraws() {
        val activity = launch().get()
        activity.binding.ivWidth.performClick()
        (dialogView(R.id.seekBarWidth) as SeekBar).progress = 40
        // Dismissing the dialog keeps the width that was set.
        ShadowDialog.getLatestDialog().dismiss()
        stroke(activity, 20f to 50f, 150f to 50f)
        // At width 40, a pixel 15 px below the line at y = 50 is still black.
        assertEquals(Color.BLACK, pixel(activity, 80, 65))

        activity.binding.ivEraser.performClick()
        (dialogView(R.id.seekBarEraser) as SeekBar).progress = 20
        // ivArrow closes the eraser panel and leaves the eraser on.
        dialogView(R.id.ivArrow).performClick()
        // A vertical erase at x = 80 crosses the black line at (80, 50), and the line at x = 40
        // stays black.
        stroke(activity, 80f to 20f, 80f to 90f)
        assertEquals(0, Color.alpha(pixel(activity, 80, 50)))
        assertEquals(Color.BLACK, pixel(activity, 40, 50))

        activity.binding.ivShape.performClick()
        // The filled rectangle is dragged from (20, 120) to (120, 200), so its centre (70, 160) is
        // black.
        dialogView(R.id.ivRectFill).performClick()
        stroke(activity, 20f to 120f, 120f to 200f)
        assertEquals(Color.BLACK, pixel(activity, 70, 160))
    }

    @Test
    fun aSeeThroughStrokeKeepsItsOpacity() {
        val activity = launch().get()
        activity.binding.ivWidth.performClick()
        (dialogView(R.id.seekBarOpacity) as SeekBar).progress = 100
        ShadowDialog.getLatestDialog().dismiss()
        // The pixel at x = 23, near the start, is checked to within ±10 of 150.
        stroke(activity, 20f to 50f, 150f to 50f)
        // Opacity 100 draws at alpha 150; blended in again on every frame, the stroke would near 255.
        assertEquals(150f, Color.alpha(pixel(activity, 23, 50)).toFloat(), 10f)
    }

    @Test
    fun colourPaperZoomAndFullScreen() {
        val activity = launch().get()
        pickColour(activity, Color.BLUE)
        stroke(activity, 20f to 50f, 150f to 50f)
        assertEquals(Color.BLUE, pixel(activity, 80, 50))

        // The old drawable is kept so that replacing the paper can be checked by identity.
        val before = activity.binding.ivCanvasBackground.drawable
        activity.binding.ivBackgroundImage.performClick()
        val papers = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvBackgroundListImage)!!
        // The paper list is laid out by hand so that position 0 has a holder.
        papers.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        papers.layout(0, 0, 1000, 100)
        papers.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(before !== activity.binding.ivCanvasBackground.drawable)
        (dialogView(R.id.seekBarOpacity) as SeekBar).progress = 50
        // Paper opacity 50 gives the background view an alpha of 0.5.
        assertEquals(0.5f, activity.binding.ivCanvasBackground.alpha)

        // The canvas opens whole, at its own size.
        assertEquals(1f, activity.binding.zoomLayout.realZoom, 0.01f)
        // ivScale zooms to 2, and a second press returns to 1 once the looper has idled.
        activity.binding.ivScale.performClick()
        assertEquals(2f, activity.binding.zoomLayout.realZoom, 0.01f)
        activity.binding.ivScale.performClick()
        idle()
        assertEquals(1f, activity.binding.zoomLayout.realZoom, 0.01f)
        // Full screen hides the top bar and shows the button that returns to normal.
        activity.binding.ivfullScreen.performClick()
        assertEquals(View.GONE, activity.binding.llTopView.visibility)
        assertEquals(View.VISIBLE, activity.binding.ivNormalScreen.visibility)
        activity.binding.ivNormalScreen.performClick()
        assertEquals(View.VISIBLE, activity.binding.llBottom.visibility)
    }

    @Test
    fun textFromTheEditor_isAStickerOnTheLayer_undoTakesItAway() {
        val activity = launch().get()
        activity.binding.ivAddText.performClick()
        idle()
        val editor = activity.supportFragmentManager.fragments.filterIsInstance<TextEditorDialogFragment>().single()
        val properties = AddTextProperties.getDefaultProperties()
        properties.text = "Hello"
        // onDone is called directly with the editor, as the editor would call it when done.
        activity.onDone(properties, editor)
        val stickers = activity.selectedLayer!!.getStickerView().stickers
        assertTrue((stickers.single() as TextSticker).addTextProperties.text == "Hello")
        activity.binding.ivUndo.performClick()
        // Undo removes the text sticker.
        assertTrue(activity.selectedLayer!!.getStickerView().stickers.isEmpty())
    }

    @Test
    fun theTextEditorOpensInThePickedColour_andItsTextKeepsIt() {
        val activity = launch().get()
        pickColour(activity, Color.BLUE)
        idle()
        activity.binding.ivAddText.performClick()
        idle()
        val editor = activity.supportFragmentManager.fragments.filterIsInstance<TextEditorDialogFragment>().single()
        // The editor's preview opens in the colour picked on the canvas.
        assertEquals(Color.BLUE, editor.binding.previewEffectText.currentTextColor)
        editor.binding.addTextEditText.setText("Hi")
        // This time the editor's own save button adds the text.
        editor.binding.saveChange.performClick()
        idle()
        assertEquals(Color.BLUE, (activity.selectedLayer!!.getStickerView().stickers.single() as TextSticker).addTextProperties.textColor)
    }

    @Test
    fun save_theSelectedTextIsSavedWithoutItsFrameAndHandles() {
        val activity = launch().get()
        activity.binding.ivAddText.performClick()
        idle()
        val properties = AddTextProperties.getDefaultProperties()
        properties.text = "Hello"
        activity.onDone(properties, activity.supportFragmentManager.fragments.filterIsInstance<TextEditorDialogFragment>().single())
        val stickerView = activity.selectedLayer!!.getStickerView()
        // getStickerPoints returns the corners of the selected sticker, and [0] and [1] are the
        // first corner's x and y.
        val corner = stickerView.getStickerPoints(stickerView.currentSticker)
        activity.binding.ivSave.performClick()
        idle()
        val saved = BitmapFactory.decodeFile(app.pastDrawingModelBox.all.single().uriOrPath)
        // 12 px left of that corner, the saved PNG is white.
        assertEquals(Color.WHITE, saved.getPixel(corner[0].toInt() - 12, corner[1].toInt()))
    }

    private fun pickFromGallery(activity: CanvasActivity, bitmap: Bitmap) {
        // The picked image is written as a PNG to the cache. The pending activity-for-result
        // request is then answered with the file's URI.
        val file = File(activity.cacheDir, "picked.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
        idle()
    }

    @Test
    fun galleryImage_fillsTheLayer_orIsPlacedAsASticker() {
        val activity = launch().get()
        // The image is a solid red bitmap, 30 by 40 px.
        val red = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        activity.binding.ivImagePicker.performClick()
        pickFromGallery(activity, red)
        // The image picker fills the selected layer, so (10, 10) turns red.
        assertEquals(Color.RED, pixel(activity, 10, 10))

        activity.binding.ivRest.performClick()
        dialogView(R.id.tvOkayReset).performClick()
        idle()
        // ivAdd places the image as a sticker, and the save bar appears until the sticker is
        // committed.
        activity.binding.ivAdd.performClick()
        pickFromGallery(activity, red)
        assertEquals(View.VISIBLE, activity.binding.llSaveSticker.visibility)
        activity.binding.tvSaveSticker.performClick()
        assertEquals(View.GONE, activity.binding.llSaveSticker.visibility)
        val center = activity.drawer.bitmap
        // The committed sticker lands at the centre of the layer.
        assertEquals(Color.RED, center.getPixel(center.width / 2, center.height / 2))
    }

    @Test
    fun export_quickSharesThePng_pdfIsWrittenUnderTheChosenName() {
        val activity = launch().get()
        stroke(activity, 20f to 50f, 150f to 50f)
        CanvasActivity.onExportClick(activity)
        val popup = shadowOf(app).latestPopupWindow!!
        popup.contentView.findViewById<View>(R.id.btnQuickExport)!!.performClick()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals("image/*", share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)

        CanvasActivity.onExportClick(activity)
        shadowOf(app).latestPopupWindow!!.contentView.findViewById<View>(R.id.btnExportAsPDF)!!.performClick()
        idle()
        (dialogView(R.id.etPdfName) as TextView).text = "my sketch"
        dialogView(R.id.btnExportAsPDF).performClick()
        val pdf = File(activity.getExternalFilesDir(android.os.Environment.DIRECTORY_DOCUMENTS), "SketchDesk/my sketch.pdf")
        // The file named after the field starts with the PDF signature "%PDF-".
        assertTrue(pdf.readBytes().decodeToString(0, 5) == "%PDF-")
        // After writing the PDF, an activity is started.
        assertNotNull(shadowOf(activity).nextStartedActivity)
    }
}
