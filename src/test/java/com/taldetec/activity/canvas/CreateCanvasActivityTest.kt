/*
 * Robolectric tests drive the sketch home activity through its real views and the application's
 * real record store, then read the intents it starts from the shadow activity. Each test seeds
 * records with saved(), which writes a small PNG and puts its record, and then calls launch(),
 * which builds the activity and drains the main looper so the lists are bound. The
 * RecyclerView.row helper forces a measure and layout so that view holders exist before a click.
 * FileProvider roots are cleared before every test and the store is closed after it, so no test
 * inherits another's folders or open store.
 */
package com.taldetec.activity.canvas

import com.taldetec.clearFileProviderRoots
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.taldetec.KEY_CANVAS_SIZE
import com.taldetec.KEY_PAST_DRAWING_PATH
import com.taldetec.KEY_PREVIOUS_SELECTED_COLOR
import com.taldetec.activity.MainSalesPageActivity
import com.taldetec.application.TaldeTec
import com.taldetec.bottom_sheet.SelectCanvasSizeBottomSheetDialogFragment
import com.taldetec.model.PastDrawingModel
import androidx.core.content.FileProvider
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import up.asdf.qwer.MultiCallbackDispatcher

/** The sketch desk home, as the home screen's sketch tile opens it, over the real store. */
@RunWith(RobolectricTestRunner::class)
class CreateCanvasActivityTest {

    /**
     * The application object is cast to the app's own class to reach its record boxes, preferences
     * and store.
     */
    private val app = RuntimeEnvironment.getApplication() as TaldeTec

    /** FileProvider keeps the roots it read first (an earlier test's folders); each test has its own. */
    @Before
    fun forgetFileProviderRoots() {
        clearFileProviderRoots()
    }

    @After
    fun closeStore() {
        // @After runs whether the test passed or failed, so the store the application opened is
        // always closed before the next test builds its own application.
        app.boxStore.close()
    }

    /**
     * Runs every task already queued on the main looper, so posted adapter updates and click
     * handlers take effect before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A saved drawing: its PNG file and its record. */
    private fun saved(type: String, color: Int = Color.RED): PastDrawingModel {
        // System.nanoTime in the file name keeps the files of several saved() calls in one test
        // apart.
        val file = File(app.filesDir, "Sketch_${System.nanoTime()}.png")
        // Writes a real 4 x 4 PNG so the file exists on disk; the delete test later checks that it
        // is gone.
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Every record gets the size "4:5"; the reopen test expects that size back as
        // KEY_CANVAS_SIZE and the colour back as KEY_PREVIOUS_SELECTED_COLOR.
        val model = PastDrawingModel(0, file.absolutePath, "4:5", color, type)
        app.pastDrawingModelBox.put(model)
        return model
    }

    /**
     * setup() takes the activity through create, start, resume and visible; idle() then drains the
     * looper so the list adapters already hold their data.
     */
    private fun launch(): CreateCanvasActivity =
        Robolectric.buildActivity(CreateCanvasActivity::class.java, Intent(app, CreateCanvasActivity::class.java))
            .setup().get().also { idle() }

    private fun RecyclerView.row(position: Int): View {
        // An exact 1000 x 2000 px measure and a layout make the RecyclerView create holders for
        // the rows on screen; without them findViewHolderForAdapterPosition returns null and the
        // !! throws.
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 2000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun newDrawingTile_opensTheSizeSheet_aSizeStartsTheCanvas() {
        val activity = launch()
        // Row 0 of the past-drawing list is the new-drawing tile, even with no saved drawings.
        activity.binding.rvPastDrawing.row(0).performClick()
        idle()
        // The sheet is looked up by the tag it is added under; a failed cast here means it never
        // showed.
        val sheet = activity.supportFragmentManager.findFragmentByTag("select_canvas_size") as SelectCanvasSizeBottomSheetDialogFragment
        val sizes = sheet.requireView().findViewById<RecyclerView>(R.id.rvBackgroundListImage)!!
        // Row 4 of the sheet's size list is expected to start the canvas with "9:16".
        sizes.row(4).performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(CanvasActivity::class.java.name, started.component?.className)
        assertEquals("9:16", started.getStringExtra(KEY_CANVAS_SIZE))
        // Picking a size also removes the sheet.
        assertFalse(sheet.isAdded)

        // A size of the page's own list starts the canvas too.
        activity.binding.rvCanvasSize.row(0).performClick()
        // Row 0 of the page's own size list maps to "1:1".
        assertEquals("1:1", shadowOf(activity).nextStartedActivityForResult.intent.getStringExtra(KEY_CANVAS_SIZE))
    }

    @Test
    fun drawingsAndDrafts_areListedApart_aTapReopensOneWithItsSizeAndColour() {
        val first = saved(CanvasActivity.DRAWING_TYPE_FINAL)
        saved(CanvasActivity.DRAWING_TYPE_FINAL)
        // Only the newest final is blue, so the reopen check can tell it from the two red ones.
        val newest = saved(CanvasActivity.DRAWING_TYPE_FINAL, Color.BLUE)
        saved(CanvasActivity.DRAWING_TYPE_DRAFT)
        val activity = launch()
        // The new-drawing tile and the two newest drawings; "See more" holds the rest.
        assertEquals(3, activity.binding.rvPastDrawing.adapter!!.itemCount)
        // Three finals but only two shown, so "See more" is visible; the single draft fits, so the
        // draft row's button stays gone.
        assertEquals(View.VISIBLE, activity.binding.layoutMyDrawing.btnMore.visibility)
        assertEquals(1, activity.binding.rvPastDrawingDraft.adapter!!.itemCount)
        assertEquals(View.GONE, activity.binding.layoutDraftDrawing.btnMore.visibility)

        // Row 1 holds the newest drawing, so the list runs newest first; the tap goes to the row's
        // image view, not the row itself.
        activity.binding.rvPastDrawing.row(1).findViewById<View>(R.id.imgView)!!.performClick()
        val reopened = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(newest.uriOrPath, reopened.getStringExtra(KEY_PAST_DRAWING_PATH))
        assertEquals("4:5", reopened.getStringExtra(KEY_CANVAS_SIZE))
        assertEquals(Color.BLUE, reopened.getIntExtra(KEY_PREVIOUS_SELECTED_COLOR, 0))

        activity.binding.layoutMyDrawing.btnMore.performClick()
        // "See more" opens a dialog listing all three finals, newest first, so its row 2 is the
        // oldest one.
        val all = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvBackgroundListImage)!!
        assertEquals(3, all.adapter!!.itemCount)
        all.row(2).findViewById<View>(R.id.imgView)!!.performClick()
        assertEquals(first.uriOrPath, shadowOf(activity).nextStartedActivityForResult.intent.getStringExtra(KEY_PAST_DRAWING_PATH))
    }

    @Test
    fun drawingMenu_sharesTheFile_deleteRemovesFileAndRecord_draftRowHidesWhenEmpty() {
        val draft = saved(CanvasActivity.DRAWING_TYPE_DRAFT)
        val activity = launch()
        // The draft row is visible while at least one draft is stored.
        assertEquals(View.VISIBLE, activity.binding.rvPastDrawingDraft.visibility)

        // The row's menu (an AppCompat PopupMenu, which Robolectric does not track): its items
        // reach the adapter as the popup's listener hands them on.
        val more = activity.binding.rvPastDrawingDraft.row(0).findViewById<View>(R.id.btn_more)!!
        more.performClick()
        val menu = androidx.appcompat.widget.PopupMenu(activity, more).menu
        activity.menuInflater.inflate(R.menu.share_or_delete_menu, menu)
        // choose builds a MultiCallbackDispatcher from the draft adapter, the single stored record
        // and 24, and passes it the menu item with the given id.
        val choose = { id: Int ->
            MultiCallbackDispatcher(activity.binding.rvPastDrawingDraft.adapter!!, app.pastDrawingModelBox.all.single(), 24)
                .onMenuItemClick(menu.findItem(id))
        }
        choose(R.id.menu_share)
        // Share starts a chooser; the ACTION_SEND intent it wraps sits in EXTRA_INTENT and carries
        // the file as EXTRA_STREAM.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.hasExtra(Intent.EXTRA_STREAM))

        choose(R.id.menu_delete)
        // Delete first asks in a dialog titled for drafts; btn_green confirms.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.delete_draft_title), dialog.findViewById<android.widget.TextView>(R.id.txt_title)!!.text.toString())
        dialog.findViewById<View>(R.id.btn_green)!!.performClick()
        // After confirming, the file and the record are both gone, a toast reports it, and the
        // draft row hides because no draft is left.
        assertFalse(File(draft.uriOrPath).exists())
        assertEquals(0, app.pastDrawingModelBox.count())
        assertEquals(activity.getString(R.string.txt_delete_successfully), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.binding.rvPastDrawingDraft.visibility)
    }

    @Test
    fun unlockCard_opensTheSalesPage_homeLeaves() {
        val activity = launch()
        activity.binding.btnGetPremium.performClick()
        assertEquals(MainSalesPageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        activity.binding.btnHome.performClick()
        // The home button finishes the activity instead of starting another.
        assertTrue(activity.isFinishing)
    }
}
