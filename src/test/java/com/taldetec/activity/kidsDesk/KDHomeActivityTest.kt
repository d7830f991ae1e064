/*
 * Drives the Kids home screen through Robolectric against the application's real drawing store.
 * Each test writes a PNG into the app's files folder and a KDPastDrawingModel row, then launches
 * the home. It lays out the list of past drawings to reach the first card, clicks buttons on it,
 * and checks the started intents, dialogs, files and row count. launch idles the main looper after
 * setup, so the list is filled before card measures it.
 */
package com.taldetec.activity.kidsDesk

import com.taldetec.clearFileProviderRoots
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.KdItemPastDrawingBinding
import com.taldetec.application.TaldeTec
import com.taldetec.model.KDPastDrawingModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.io.File
import java.io.FileOutputStream

/**
 * The Kids home over the real ObjectBox store (x86-64 only), in native graphics mode: the one
 * Robolectric sandbox that loads the store's native library.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KDHomeActivityTest {

    /**
     * Cast to TaldeTec to reach kdPastDrawingModelBox, the box saveDrawing fills and the delete
     * tests count.
     */
    private val app = RuntimeEnvironment.getApplication() as TaldeTec

    /** FileProvider keeps the folders of the first test's app; each test has folders of its own. */
    @Before
    fun forgetFileProviderRoots() =
        clearFileProviderRoots()

    /**
     * Runs the tasks queued on Robolectric's paused main looper, so posted work such as list
     * refreshes and dialog callbacks finishes before the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Writes a blank 40 × 40 PNG under filesDir and puts a row pointing at it; the template path
     * is only passed on as a string, and no file is written for it.
     */
    private fun saveDrawing(name: String): KDPastDrawingModel {
        val file = File(app.filesDir, name)
        FileOutputStream(file).use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return KDPastDrawingModel(0, file.absolutePath, "${app.filesDir}/template.png").also { app.kdPastDrawingModelBox.put(it) }
    }

    /**
     * setup takes the activity through create, start, resume and visible, and the idle after it
     * lets the list adapter receive its rows.
     */
    private fun launch(): KDHomeActivity =
        Robolectric.buildActivity(KDHomeActivity::class.java, Intent(app, KDHomeActivity::class.java)).setup().get().also { idle() }

    /**
     * Robolectric does not lay views out by itself, so the list is measured and laid out at 600 ×
     * 1600 px before any view holder exists; position 0 is the card of the single saved drawing,
     * and the !! fails the test if no holder was bound.
     */
    private fun card(home: KDHomeActivity): View {
        val rv = home.binding.rvPastDrawings
        rv.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 600, 1600)
        return rv.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun noDrawingsOffersANewOne_aSavedDrawingReopensWithItsTemplate() {
        // With an empty store the empty-state image shows, and its create button starts the canvas
        // setup screen.
        val empty = launch()
        assertEquals(View.VISIBLE, empty.binding.ivNoDrawings.visibility)
        empty.binding.btnCreateNewNoDrawing.performClick()
        assertEquals(CreateKDCanvasActivity::class.java.name, shadowOf(empty).nextStartedActivity.component!!.className)

        // The home is launched a second time after the save, so it reads a store that holds one
        // row.
        val saved = saveDrawing("Kids_1.png")
        val home = launch()
        assertEquals(View.GONE, home.binding.ivNoDrawings.visibility)
        card(home).performClick()
        // Tapping the card opens the desk with the drawing's path, its template path and the
        // past-drawing flag as intent extras.
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(KidsDeskActivity::class.java.name, opened.component!!.className)
        assertEquals(saved.uriOrPath, opened.getStringExtra("imageUrl"))
        assertEquals(saved.initialBitmapPath, opened.getStringExtra("initialBitmap"))
        assertTrue(opened.getBooleanExtra("isFromPastDrawing", false))
        home.binding.btnCreateNew.performClick()
        assertEquals(CreateKDCanvasActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun deleteAfterConfirming_removesFileAndRecord_andShowsTheEmptyView() {
        val saved = saveDrawing("Kids_2.png")
        val home = launch()
        // The card's delete button opens a confirmation AlertDialog, and its btn_green view
        // confirms; idling then lets the deletion and the list refresh run.
        KdItemPastDrawingBinding.bind(card(home)).btnDelete.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.btn_green)!!.performClick()
        idle()
        // Confirming removes the PNG from disk and the row from the box, and with no rows left the
        // empty-state image returns.
        assertFalse(File(saved.uriOrPath).exists())
        assertEquals(0, app.kdPastDrawingModelBox.count())
        assertEquals(View.VISIBLE, home.binding.ivNoDrawings.visibility)
    }

    @Test
    fun theDeleteQuestionClosesWithItsCloseIcon_deletingNothing() {
        val saved = saveDrawing("Kids_4.png")
        val home = launch()
        KdItemPastDrawingBinding.bind(card(home)).btnDelete.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The close icon must be shown, not only present in the layout, before it is clicked;
        // closing keeps both the file and the single row.
        val close = dialog.findViewById<View>(R.id.img_close_dialog)!!
        assertTrue(close.isShown)
        close.performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertTrue(File(saved.uriOrPath).exists())
        assertEquals(1, app.kdPastDrawingModelBox.count())
    }

    @Test
    fun shareSendsThePictureThroughTheFileProvider() {
        // Share wraps an ACTION_SEND in a chooser whose stream Uri comes from FileProvider and
        // ends with the file name, which is why the provider roots are cleared before each test.
        saveDrawing("Kids_3.png")
        val home = launch()
        KdItemPastDrawingBinding.bind(card(home)).btnShare.performClick()
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        assertTrue(send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.path!!.endsWith("Kids_3.png"))
    }
}
