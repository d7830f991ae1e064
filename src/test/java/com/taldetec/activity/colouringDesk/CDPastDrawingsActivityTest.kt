/*
 * Robolectric tests with native graphics exercise the list of saved colourings: newest-first
 * loading, the empty note, reopening in the desk, delete with confirmation, and share. saved()
 * writes a 40 x 40 red PNG, stores its record and copies the assigned id back onto the model.
 * launch() builds the activity and polls until the list, read off the UI thread, has landed. Menu
 * choices bypass the popup: chooseFromMenu clicks the row's menu button and then calls the
 * adapter's companion handler with a RoboMenuItem, so the record at a position must match the row
 * at that position.
 */
package com.taldetec.activity.colouringDesk

import com.taldetec.clearFileProviderRoots
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.PdItemPastCreatedImageBinding
import com.taldetec.activity.colouringDesk.adapter.CDPastDrawingsAdapter
import com.taldetec.application.TaldeTec
import com.taldetec.model.CDPastDrawingModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CDPastDrawingsActivityTest {

    private val app = RuntimeEnvironment.getApplication() as TaldeTec

    /** FileProvider keeps the folders of the first test's app in a static cache. */
    @Before
    fun forgetFileProviderRoots() {
        clearFileProviderRoots()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A saved colouring: a PNG file and its record. */
    private fun saved(name: String): CDPastDrawingModel {
        // The file is named after the argument, so two saved() calls in one test need different
        // names.
        val file = File(app.filesDir, "$name.png")
        val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // put returns the id the box assigned, which is written back so tests can compare ids and
        // intent extras against it.
        return CDPastDrawingModel(0, file.absolutePath, "android.resource://x/drawable/$name", false)
            .also { it.id = app.cdPastDrawingModelBox.put(it) }
    }

    /** As ColouringCategoryActivity opens it; waits for the list read off the UI thread. */
    private fun launch(): CDPastDrawingsActivity {
        val activity = Robolectric.buildActivity(CDPastDrawingsActivity::class.java).setup().get()
        // Wall time bounds the wait at 20 s; each round sleeps 10 ms and drains the looper until
        // the empty note shows or the list has items. Past the deadline it returns anyway, and the
        // assertions fail instead.
        val end = System.currentTimeMillis() + 20000
        while (activity.binding.llNoDrawings.visibility == View.GONE && activity.allFilesFromStorage.isEmpty() &&
            System.currentTimeMillis() < end
        ) {
            Thread.sleep(10)
            idle()
        }
        // A final drain lets the adapter bind rows posted after the list arrived.
        idle()
        return activity
    }

    /**
     * Binds the row's item view to its generated binding to reach imgView and btnMore; the !!
     * fails if that row has no holder yet.
     */
    private fun row(activity: CDPastDrawingsActivity, position: Int) = PdItemPastCreatedImageBinding.bind(
        activity.binding.rvPastDrawings.findViewHolderForAdapterPosition(position)!!.itemView
    )

    /** Opens the row's menu, then picks [item] as its popup's click listener would. */
    private fun chooseFromMenu(activity: CDPastDrawingsActivity, position: Int, item: Int) {
        row(activity, position).btnMore.performClick()
        // The same position picks both the row and the record in allFilesFromStorage, which relies
        // on the adapter showing that list in order.
        CDPastDrawingsAdapter.onPopupMenuItemClick(activity.adapter, activity.allFilesFromStorage[position], RoboMenuItem(item))
        idle()
    }

    @Test
    fun list_showsSavedColouringsNewestFirst_orTheEmptyNote() {
        val empty = launch()
        assertEquals(View.VISIBLE, empty.binding.llNoDrawings.visibility)
        // With no records the empty note shows, and the close button finishes the activity.
        empty.binding.btnClose.performClick()
        assertTrue(empty.isFinishing)

        val older = saved("older")
        val newer = saved("newer")
        val activity = launch()
        assertEquals(View.GONE, activity.binding.llNoDrawings.visibility)
        // newer was saved second yet comes first, so the list is ordered newest first.
        assertEquals(listOf(newer.id, older.id), activity.allFilesFromStorage.map { it.id })
        // A drawable on the row's image shows the PNG was loaded into it.
        assertNotNull((row(activity, 0).imgView as ImageView).drawable)
    }

    @Test
    fun tapDrawing_reopensItInTheDesk() {
        val drawing = saved("page")
        val activity = launch()
        row(activity, 0).imgView.performClick()
        val desk = shadowOf(activity).nextStartedActivity
        assertEquals(ColouringDeskActivity::class.java.name, desk.component!!.className)
        // The desk gets the file path, the resource URI, the record id and isFromSaved as extras.
        assertEquals(drawing.uriOrPath, desk.getStringExtra("localImgUrl"))
        assertEquals(drawing.firebaseImgUrl, desk.getStringExtra("firebaseImageUrl"))
        assertEquals(drawing.id, desk.getLongExtra("dbId", 0))
        assertTrue(desk.getBooleanExtra("isFromSaved", false))
    }

    @Test
    fun deleteLast_removesFileAndRecord_tellsAllDeleted_andShowsTheEmptyNote() {
        val drawing = saved("only")
        var allDeleted = false
        // The receiver sets allDeleted when the activity sends ACTION_ALL_CD_DRAWING_DELETE; it is
        // registered before launch so the broadcast cannot be missed.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                allDeleted = true
            }
        }, IntentFilter(ColouringCategoryActivity.ACTION_ALL_CD_DRAWING_DELETE))
        val activity = launch()

        chooseFromMenu(activity, 0, R.id.menu_delete)
        // The delete choice opens a confirm dialog; btn_green confirms it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_green)!!.performClick()
        idle()

        assertFalse(File(drawing.uriOrPath).exists())
        assertEquals(0, app.cdPastDrawingModelBox.count())
        assertEquals(0, activity.binding.rvPastDrawings.adapter!!.itemCount)
        assertEquals(app.getString(R.string.txt_delete_successfully), ShadowToast.getTextOfLatestToast())
        // Removing the last record both sends the all-deleted broadcast and brings back the empty
        // note.
        assertTrue(allDeleted)
        assertEquals(View.VISIBLE, activity.binding.llNoDrawings.visibility)
    }

    @Test
    fun share_sendsTheImageThroughTheFileProvider() {
        saved("shared")
        val activity = launch()
        chooseFromMenu(activity, 0, R.id.menu_share)
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The shared URI's authority is the package name plus ".provider", which shows the image
        // went through the FileProvider and not as a raw file path.
        assertEquals("${app.packageName}.provider", uri.authority)
    }
}
