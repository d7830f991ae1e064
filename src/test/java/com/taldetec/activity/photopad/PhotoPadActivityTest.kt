/*
 * Robolectric tests drive the Photo Pad editor through photo loading, drawing, erasing, undo and
 * redo, filters, mosaic, frames, stickers, text, clearing, saving and sharing, back, pinch zoom,
 * purchase unlocking and an unreadable photo. launch() starts the editor with a photo's file uri
 * in the "imageUrl" extra and waits until the draw view has a bitmap and a nonzero width, so
 * strokes land on a laid-out canvas. Shared helpers fetch RecyclerView items, confirm the latest
 * dialog through its btn_green button, read pixels from the draw view's bitmap and report the
 * class of the next started activity. Each test starts with the file-provider roots cleared and
 * ends by closing the box store.
 */
package com.taldetec.activity.photopad

import com.taldetec.clearFileProviderRoots
import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.taldetec.KEY_IS_SHOWCASE_DISPLAYED_PD
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.broadCastPurchaseSuccessAction
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.robolectric.shadows.ShadowToast
import com.taldetec.activity.MainSalesPageActivity
import com.taldetec.application.TaldeTec
import com.taldetec.model.PDPastDrawingModel
import com.vk.module.sticker.DrawableSticker
import com.vk.module.sticker.TextSticker
import com.vk.module.textmodule.TextEditorDialogFragment
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhotoPadActivityTest {

    private val app = RuntimeEnvironment.getApplication() as TaldeTec

    @Before
    fun setUp() = clearFileProviderRoots()

    @After
    fun closeStore() = app.boxStore.close()

    /** As the Photo Pad home opens it with a new photo. */
    private fun launch(photo: File = photoFile(app.cacheDir)): PhotoPadActivity =
        Robolectric.buildActivity(
            PhotoPadActivity::class.java,
            Intent(app, PhotoPadActivity::class.java).putExtra("imageUrl", Uri.fromFile(photo).toString())
        ).setup().get().also { editor ->
            awaitMain { editor.binding.myDrawView.bitmap != null && editor.binding.myDrawView.width > 0 }
        }

    private fun RecyclerView.item(position: Int): View {
        // Only laid-out items have view holders, so the list is scrolled first and the wait ends
        // once position has a holder bound.
        scrollToPosition(position)
        awaitMain { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun confirmDialog() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_green)!!.performClick()

    /**
     * Reads the draw layer's own bitmap, not the photo beneath it, so alpha 0 means nothing is
     * drawn there, as the undo and eraser tests rely on.
     */
    private fun drawnPixel(editor: PhotoPadActivity, x: Int, y: Int): Int = editor.binding.myDrawView.bitmap.getPixel(x, y)

    /**
     * A horizontal stroke at y = 50 from x = 20 to x = 140; the pixel checks at x = 30 and x = 80
     * both lie on it.
     */
    private fun drawLine(editor: PhotoPadActivity) = stroke(editor.binding.myDrawView, 20f to 50f, 60f to 50f, 100f to 50f, 140f to 50f)

    private fun startedClass(editor: PhotoPadActivity): String? = shadowOf(editor).nextStartedActivity?.component?.className

    @Test
    fun photoFillsTheEditorAndTheLayersTakeItsShape() {
        val editor = launch()
        assertEquals(400, editor.photoBitmap!!.width)
        assertEquals(editor.photoBitmap, editor.binding.mosaicView.sourceBitmap)
        val layers = editor.binding.relativeLayout
        // The layer container must keep the photo's shape: 400 / 300 ≈ 1.333, within 0.02.
        assertEquals(400f / 300f, layers.width.toFloat() / layers.height, 0.02f)
        assertEquals(layers.width, editor.binding.myDrawView.width)
        // The view tagged "pd_loading" must be gone once the photo has loaded.
        assertNull(editor.binding.main.findViewWithTag<View>("pd_loading"))
    }

    @Test
    fun changePhotoHintShowsOnce() {
        launch()
        // The first launch sets the showcase flag and shows a popup hint.
        assertTrue(app.preferences.getBoolean(KEY_IS_SHOWCASE_DISPLAYED_PD))
        assertNotNull(shadowOf(app).latestPopupWindow)
    }

    @Test
    fun galleryPhotoReplacesThePhotoAndClearsTheEdits() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val editor = launch()
        drawLine(editor)
        // Replacing the photo goes through ivGallery, a source dialog with btnGallery, and a
        // confirmation that the current edits will be dropped.
        editor.binding.ivGallery.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnGallery)!!.performClick()
        confirmDialog()
        pickFromGallery(editor, Uri.fromFile(photoFile(app.cacheDir, "other.jpg", Color.GREEN)))
        // The new photo is green, so the wait ends once a pixel of photoBitmap reads mostly green.
        awaitMain { Color.green(editor.photoBitmap!!.getPixel(10, 10)) > 200 }
        // paintList falls back to one entry, the same count clearGoesBackToTheOriginalPhoto
        // expects after clearing.
        assertEquals(1, editor.binding.myDrawView.paintList.size)
    }

    @Test
    fun brushAndColourDrawOnThePhoto() {
        val editor = launch()
        editor.binding.btnMarker.performClick()
        assertTrue(editor.binding.btnMarker.isSelected)
        editor.binding.rvColor.item(3).findViewById<View>(R.id.ivColor)!!.performClick()
        drawLine(editor)
        // colorList holds colour strings, so swatch 3's colour is parsed with Color.parseColor for
        // the comparison.
        val expected = Color.parseColor(editor.colorList[3])
        val drawn = drawnPixel(editor, 80, 50)
        // The marker is see-through: its colour, give or take rounding.
        assertTrue(Math.abs(Color.red(drawn) - Color.red(expected)) <= 2 && Math.abs(Color.green(drawn) - Color.green(expected)) <= 2)
        // The undo button turns fully opaque once there is a stroke to undo.
        awaitMain { editor.binding.ivUndoBrush.alpha == 1f }
    }

    @Test
    fun aMarkerStrokeStaysSeeThrough() {
        val editor = launch()
        editor.binding.btnMarker.performClick()
        drawLine(editor)
        // The marker draws at alpha 130; blended in again on every frame, the stroke would near 255.
        assertEquals(130f, Color.alpha(drawnPixel(editor, 30, 50)).toFloat(), 10f)
    }

    @Test
    fun customColourThenThePreviousSwatchAgain() {
        val editor = launch()
        editor.binding.rvColor.item(3).findViewById<View>(R.id.ivColor)!!.performClick()
        // Position 0 of the colour list holds the colour-picker button rather than a swatch.
        editor.binding.rvColor.item(0).findViewById<View>(R.id.btnColorPicker)!!.performClick()
        awaitMain { editor.supportFragmentManager.findFragmentByTag("color-picker-dialog") != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitMain { editor.colorAdapter.selectedPos == 0 }
        // The swatch chosen before the picker takes a tap again.
        editor.binding.rvColor.item(3).findViewById<View>(R.id.ivColor)!!.performClick()
        assertEquals(3, editor.colorAdapter.selectedPos)
    }

    @Test
    fun eraserWipesTheStroke() {
        val editor = launch()
        drawLine(editor)
        editor.binding.btnEraser.performClick()
        assertEquals(View.VISIBLE, editor.binding.eraserController.visibility)
        // The eraser size is set before the second pass over the same line; a pixel on that line
        // must then be fully transparent.
        editor.binding.seekBarEraser.progress = 40
        drawLine(editor)
        assertEquals(0, Color.alpha(drawnPixel(editor, 80, 50)))
    }

    @Test
    fun undoAndRedoTheLastStroke() {
        val editor = launch()
        drawLine(editor)
        editor.binding.ivUndoBrush.performClick()
        assertEquals(0, Color.alpha(drawnPixel(editor, 80, 50)))
        // After an undo, the redo button turns fully opaque.
        assertEquals(1f, editor.binding.ivRedoBrush.alpha)
        editor.binding.ivRedoBrush.performClick()
        assertNotEquals(0, Color.alpha(drawnPixel(editor, 80, 50)))
    }

    @Test
    fun freeFilterAppliesToTheWholePhotoAndLockedOneOpensTheSalesPage() {
        val editor = launch()
        editor.binding.btnEffect.performClick()
        assertEquals(View.VISIBLE, editor.binding.llEffect.visibility)
        // The filter list has 18 items.
        assertEquals(18, editor.binding.rvFilters.adapter!!.itemCount)
        editor.binding.rvFilters.item(3).findViewById<View>(R.id.filteredImageView)!!.performClick()
        assertEquals(editor.filterList[3], editor.selectedFilter)
        val before = editor.photoBitmap
        editor.binding.ivApplyFilter.performClick()
        confirmDialog()
        // Applying a filter and confirming replaces photoBitmap with a new bitmap object.
        assertNotSame(before, editor.photoBitmap)

        // Filter 6 is locked: it opens the sales page and leaves filter 3 selected.
        editor.binding.rvFilters.item(6).findViewById<View>(R.id.filteredImageView)!!.performClick()
        assertEquals(MainSalesPageActivity::class.java.name, startedClass(editor))
        assertEquals(editor.filterList[3], editor.selectedFilter)
    }

    @Test
    fun mosaicStrokesUndoAndRedo() {
        val editor = launch()
        editor.binding.btnEffect.performClick()
        // With the effect panel open, the mosaic stroke is sent to the layer container, not to
        // mosaicView itself.
        stroke(editor.binding.relativeLayout, 20f to 50f, 80f to 50f)
        assertFalse(editor.binding.mosaicView.isEmpty)
        editor.binding.ivUndoMosaic.performClick()
        assertTrue(editor.binding.mosaicView.isEmpty)
        editor.binding.ivRedoMosaic.performClick()
        assertFalse(editor.binding.mosaicView.isEmpty)
    }

    @Test
    fun framesCoverThePhotoUntilOriginalAndLockedOnesOpenTheSalesPage() {
        val editor = launch()
        editor.binding.btnFrame.performClick()
        editor.binding.rvFrames.item(1).findViewById<View>(R.id.filteredImageView)!!.performClick()
        // Frame 1 puts a drawable over the photo; item 0, "Original", removes it again.
        assertNotNull(editor.binding.mainFrameImageView.drawable)
        editor.binding.rvFrames.item(0).findViewById<View>(R.id.filteredImageView)!!.performClick()
        assertNull(editor.binding.mainFrameImageView.drawable)
        // Free count 5 after "Original": frames 1..5 are free, 6 is locked.
        editor.binding.rvFrames.item(5).findViewById<View>(R.id.filteredImageView)!!.performClick()
        assertNotNull(editor.binding.mainFrameImageView.drawable)
        editor.binding.rvFrames.item(6).findViewById<View>(R.id.filteredImageView)!!.performClick()
        assertEquals(MainSalesPageActivity::class.java.name, startedClass(editor))
    }

    @Test
    fun stickersAreAddedUntilTheFreeCount_andFlipAndGoByTheirHandles() {
        val editor = launch()
        editor.binding.btnSticker.performClick()
        // StickerFragment is added and inflated asynchronously, so its grid is looked up only
        // after its view exists.
        awaitMain { editor.supportFragmentManager.fragments.any { it is StickerFragment && it.view != null } }
        val grid = editor.supportFragmentManager.fragments.filterIsInstance<StickerFragment>().first()
            .requireView().findViewById<RecyclerView>(R.id.rvSticker)!!
        // Item 4 adds a DrawableSticker, while item 5 opens the sales page and adds nothing, so
        // the free stickers end between them.
        grid.item(4).performClick()
        awaitMain { editor.binding.stickerView.stickerCount == 1 }
        assertTrue(editor.binding.stickerView.stickers[0] is DrawableSticker)
        grid.item(5).performClick()
        assertEquals(MainSalesPageActivity::class.java.name, startedClass(editor))
        assertEquals(1, editor.binding.stickerView.stickerCount)
        // Its flip handle, at the top right corner, mirrors it; its delete handle, at the top left corner, takes it off again.
        val stickerView = editor.binding.stickerView
        frame(stickerView)
        stickerView.getStickerPoints(stickerView.stickers[0]).let { stroke(stickerView, it[2] to it[3]) }
        assertTrue(stickerView.stickers[0].isFlippedHorizontally)
        val corner = stickerView.getStickerPoints(stickerView.stickers[0])
        stroke(stickerView, corner[0] to corner[1])
        assertEquals(0, stickerView.stickerCount)
    }

    /**
     * Waits for a TextEditorDialogFragment under its TAG that has a view and is not `not`; passing
     * the first dialog makes the wait hold until the reopened one replaces it.
     */
    private fun textEditor(editor: PhotoPadActivity, not: TextEditorDialogFragment? = null): TextEditorDialogFragment {
        fun shown() = editor.supportFragmentManager.findFragmentByTag(TextEditorDialogFragment.TAG) as? TextEditorDialogFragment
        awaitMain { shown().let { it != null && it !== not && it.view != null } }
        return shown()!!
    }

    @Test
    fun textBecomesAStickerThatReopensWithItsText() {
        val editor = launch()
        editor.binding.btnAddText.performClick()
        val first = textEditor(editor)
        first.binding.addTextEditText.setText("Hello")
        first.binding.saveChange.performClick()
        awaitMain { editor.binding.stickerView.stickerCount == 1 }
        val sticker = editor.binding.stickerView.stickers[0] as TextSticker
        assertEquals("Hello", sticker.addTextProperties.text)

        val stickerView = editor.binding.stickerView
        val points = stickerView.getStickerPoints(sticker)
        // Taps the midpoint of the first and fourth corner points as the sticker's middle, away
        // from its corner handles, which reopens the text editor.
        stroke(stickerView, (points[0] + points[6]) / 2 to (points[1] + points[7]) / 2)
        val second = textEditor(editor, first)
        assertEquals("Hello", second.binding.addTextEditText.text.toString())
        second.binding.addTextEditText.setText("Bye")
        second.binding.saveChange.performClick()
        // Saving the edited text must change the one existing sticker rather than add a second.
        awaitMain { (stickerView.stickers.singleOrNull() as? TextSticker)?.addTextProperties?.text == "Bye" }
    }

    @Test
    fun clearGoesBackToTheOriginalPhoto() {
        val editor = launch()
        drawLine(editor)
        editor.binding.btnFrame.performClick()
        editor.binding.rvFrames.item(2).findViewById<View>(R.id.filteredImageView)!!.performClick()
        // Calls the broadcast handler directly with ACTION_ADD_STICKER and an asset path, adding a
        // sticker without opening the sticker grid.
        editor.onStickerBroadcast(Intent(PhotoPadActivity.ACTION_ADD_STICKER).putExtra("sticker", "Food/1.png"))
        editor.binding.btnClear.performClick()
        confirmDialog()
        assertEquals(1, editor.binding.myDrawView.paintList.size)
        assertNull(editor.binding.mainFrameImageView.drawable)
        assertEquals(0, editor.binding.stickerView.stickerCount)
        // Once cleared, the editor reports no edits.
        assertFalse(editor.hasEdits())
    }

    @Test
    fun shareSavesTheEditAsAFileAndARecordThenShares() {
        val editor = launch()
        drawLine(editor)
        editor.binding.ivShare.performClick()
        // Saving runs asynchronously, so the wait holds for both the stored record and the started
        // chooser.
        awaitMain { app.pdPastDrawingModelBox.count() == 1L && shadowOf(editor).peekNextStartedActivity() != null }
        val record = app.pdPastDrawingModelBox.all[0]
        assertTrue(File(record.uriOrPath).length() > 0)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(editor).nextStartedActivity.action)
        // Saving again keeps the same record and file.
        editor.binding.ivShare.performClick()
        awaitMain { shadowOf(editor).peekNextStartedActivity() != null }
        assertEquals(1L, app.pdPastDrawingModelBox.count())
    }

    @Test
    fun aReopenedEditIsSavedOverItsFileAndRecord() {
        val file = photoFile(app.filesDir, "PhotoPad_1.png")
        // put returns the new record's id, which the editor receives as "dbId" along with
        // "isFromPastDrawing".
        val id = app.pdPastDrawingModelBox.put(PDPastDrawingModel(0, file.absolutePath))
        val editor = Robolectric.buildActivity(
            PhotoPadActivity::class.java,
            Intent(app, PhotoPadActivity::class.java).putExtra("imageUrl", file.absolutePath)
                .putExtra("dbId", id).putExtra("isFromPastDrawing", true)
        ).setup().get()
        awaitMain { editor.binding.myDrawView.bitmap != null && editor.binding.myDrawView.width > 0 }
        drawLine(editor)
        editor.binding.ivShare.performClick()
        awaitMain { shadowOf(editor).peekNextStartedActivity() != null }
        // The box must hold exactly the original record, so the save overwrote it rather than
        // adding another.
        assertEquals(listOf(PDPastDrawingModel(id, file.absolutePath)), app.pdPastDrawingModelBox.all)
    }

    @Test
    fun backClosesAtOnceWithoutEditsElseAfterConfirming() {
        val clean = launch()
        clean.binding.ivBack.performClick()
        assertTrue(clean.isFinishing)

        val edited = launch()
        drawLine(edited)
        edited.binding.ivBack.performClick()
        // With edits, back only opens a confirmation, and the activity finishes after it is
        // confirmed.
        assertFalse(edited.isFinishing)
        confirmDialog()
        assertTrue(edited.isFinishing)
    }

    @Test
    fun twoFingersZoomThePhoto() {
        val editor = launch()
        val zoom = editor.binding.zoomLayout
        val time = SystemClock.uptimeMillis()
        // Two finger pointers with ids 0 and 1; events built with a count of 1 use only the first.
        val properties = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        // Places the pointers at x = 150 ∓ spread, y = 100; at step 10 the spread is 120, so the
        // fingers sit at 30 and 270, 240 apart instead of the starting 40.
        fun pinch(action: Int, spread: Float, count: Int): MotionEvent {
            val coords = Array(count) { i ->
                MotionEvent.PointerCoords().apply { x = 150f + (if (i == 0) -spread else spread); y = 100f; pressure = 1f; size = 1f }
            }
            return MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, count, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
        }
        zoom.dispatchTouchEvent(pinch(MotionEvent.ACTION_DOWN, 20f, 1))
        // The pointer index 1 is encoded into the action, so the second finger goes down and later
        // lifts on its own.
        zoom.dispatchTouchEvent(pinch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 20f, 2))
        for (step in 1..10) zoom.dispatchTouchEvent(pinch(MotionEvent.ACTION_MOVE, 20f + step * 10, 2))
        zoom.dispatchTouchEvent(pinch(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 120f, 2))
        zoom.dispatchTouchEvent(pinch(MotionEvent.ACTION_UP, 120f, 1))
        assertTrue(zoom.zoom > 1.2f)
    }

    @Test
    fun aPurchaseUnlocksTheFramesAtOnce() {
        val editor = launch()
        editor.binding.btnFrame.performClick()
        // Frame 6 starts locked and shows the pro badge.
        val locked = editor.binding.rvFrames.item(6)
        assertEquals(View.VISIBLE, locked.findViewById<View>(R.id.iv_pro)!!.visibility)
        // The purchase flag is set and then broadcast; the list must drop the badge without the
        // editor being relaunched.
        app.preferences.setBoolean(KEY_IS_USER_PLAN_PURCHASE, true)
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent(broadCastPurchaseSuccessAction))
        // The item is fetched again after the broadcast, so the check runs against the holder now
        // bound at position 6.
        val unlocked = editor.binding.rvFrames.item(6)
        awaitMain { unlocked.findViewById<View>(R.id.iv_pro)!!.visibility == View.GONE }
        unlocked.findViewById<View>(R.id.filteredImageView)!!.performClick()
        assertNotNull(editor.binding.mainFrameImageView.drawable)
        // The unlocked frame applies at once, and no sales page is started.
        assertNull(shadowOf(editor).nextStartedActivity)
    }

    @Test
    fun anUnreadablePhotoLeavesTheEditorEmptyWithANotice() {
        val editor = Robolectric.buildActivity(
            PhotoPadActivity::class.java,
            Intent(app, PhotoPadActivity::class.java).putExtra("imageUrl", Uri.fromFile(File(app.cacheDir, "gone.jpg")).toString())
        ).setup().get()
        awaitMain { ShadowToast.getLatestToast() != null }
        // The failure is reported with the txt_no_photo toast, and the loading view is removed all
        // the same.
        assertEquals(app.getString(R.string.txt_no_photo), ShadowToast.getTextOfLatestToast())
        assertNull(editor.photoBitmap)
        assertNull(editor.binding.main.findViewWithTag<View>("pd_loading"))
        // Without a photo, share starts nothing.
        editor.binding.ivShare.performClick()
        assertNull(shadowOf(editor).nextStartedActivity)
    }
}
